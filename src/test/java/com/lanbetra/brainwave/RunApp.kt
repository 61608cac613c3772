package com.lanbetra.brainwave

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.lanbetra.brainwave.storge.Config
import com.lanbetra.brainwave.ui.common.IDialogActivity
import com.lanbetra.brainwave.ui.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * The start command (README): starts the backend replacement, then the app from its launcher, twice
 * (a fresh install, then a start after the first run), following the screens it opens and the pop-ups
 * shown over them (each closed in turn, as a user closes it, so that the next can come); prints what
 * each shows and, under native graphics, saves it as target/screens/START/N-NAME.png.
 */
@RunWith(RobolectricTestRunner::class)
class RunApp {
    private var shots = 0

    @Test
    fun start() {
        println("backend: ${AppHost.server.baseUrl()}")
        println("== first start")
        follow("first", Intent(Intent.ACTION_MAIN).setClass(org.robolectric.RuntimeEnvironment.getApplication(), SplashActivity::class.java))
        Config.setFirstRun(false)
        println("== second start (first run done)")
        follow("second", Intent(Intent.ACTION_MAIN).setClass(org.robolectric.RuntimeEnvironment.getApplication(), SplashActivity::class.java))
    }

    /** Starts the intent's activity and each one it starts in turn, showing every screen and pop-up. */
    private fun follow(start: String, first: Intent) {
        shots = 0
        var screen = open(first)
        show(start, screen.javaClass.simpleName, screen.window.decorView, null)
        repeat(20) {
            val dialog = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }
            val intent = if (dialog == null) shadowOf(screen).nextStartedActivity else null
            when {
                dialog != null -> {
                    show(start, "${screen.javaClass.simpleName}+${name(screen, dialog)}", dialog.window!!.decorView, screen.window.decorView)
                    dialog.dismiss()
                    println("   (closed)")
                }
                intent == null -> return
                intent.component == null -> return println("-- started $intent")
                IDialogActivity::class.java.isAssignableFrom(Class.forName(intent.component!!.className)) -> {
                    // A pop-up page over the screen.
                    val controller = Robolectric.buildActivity(activityClass(intent), intent).setup()
                    idle()
                    show(start, "${screen.javaClass.simpleName}+${controller.get().javaClass.simpleName}", controller.get().window.decorView, null)
                    intent.getStringExtra("url")?.let { println("   page $it") }
                    controller.get().finish()
                    controller.pause()
                    idle()
                    controller.stop().destroy()
                    println("   (closed)")
                }
                else -> {
                    screen = open(intent)
                    show(start, screen.javaClass.simpleName, screen.window.decorView, null)
                }
            }
            idle()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun activityClass(intent: Intent) = Class.forName(intent.component!!.className) as Class<Activity>

    private fun open(intent: Intent): Activity = Robolectric.buildActivity(activityClass(intent), intent).setup().get().also { idle() }

    private fun idle() = repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(100) }

    /** The dialog fragment that owns [dialog], else the dialog's own class. */
    private fun name(screen: Activity, dialog: Dialog): String =
        ((screen as? FragmentActivity)?.supportFragmentManager?.fragments?.filterIsInstance<DialogFragment>()
            ?.firstOrNull { it.dialog === dialog } ?: dialog).javaClass.simpleName

    /** Prints [root]'s texts and saves it, drawn over the dimmed [under] when it is a pop-up. */
    private fun show(start: String, name: String, root: View, under: View?) {
        println("-- $name")
        AppHost.texts(root).forEach { println("   $it") }
        val base = under ?: root
        if (System.getProperty("robolectric.graphicsMode") != "NATIVE" || root.width == 0 || base.width == 0) return
        val bitmap = Bitmap.createBitmap(base.width, base.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        if (under != null) {
            under.draw(canvas)
            canvas.drawColor(Color.argb(140, 0, 0, 0))
            canvas.translate((base.width - root.width) / 2f, (base.height - root.height) / 2f)
        }
        root.draw(canvas)
        val file = File("target/screens/$start/${++shots}-$name.png").apply { parentFile.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   saved ${file.path}")
    }
}
