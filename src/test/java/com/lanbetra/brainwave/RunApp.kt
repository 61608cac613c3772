package com.lanbetra.brainwave

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import com.lanbetra.brainwave.storge.Config
import com.lanbetra.brainwave.ui.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * The start command (README): starts the backend replacement, then the app from its launcher, twice
 * (a fresh install, then a start after the first run), following the screens it opens; prints what
 * each screen shows and, under native graphics, saves it as target/screens/NAME.png.
 */
@RunWith(RobolectricTestRunner::class)
class RunApp {

    @Test
    fun start() {
        println("backend: ${AppHost.server.baseUrl()}")
        println("== first start")
        follow(Intent(Intent.ACTION_MAIN).setClass(org.robolectric.RuntimeEnvironment.getApplication(), SplashActivity::class.java))
        Config.setFirstRun(false)
        println("== second start (first run done)")
        follow(Intent(Intent.ACTION_MAIN).setClass(org.robolectric.RuntimeEnvironment.getApplication(), SplashActivity::class.java))
    }

    /** Starts the intent's activity and each one it starts in turn, showing every screen. */
    private fun follow(first: Intent) {
        var intent: Intent? = first
        while (intent != null) {
            if (intent.component == null) {
                println("-- started $intent")
                return
            }
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(cls, intent).setup().get()
            repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(100) }
            show(activity)
            intent = shadowOf(activity).nextStartedActivity
        }
    }

    private fun show(activity: Activity) {
        val root = activity.window.decorView
        println("-- ${activity.javaClass.simpleName}")
        AppHost.texts(root).forEach { println("   $it") }
        if (System.getProperty("robolectric.graphicsMode") == "NATIVE" && root.width > 0) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val file = File("target/screens/${activity.javaClass.simpleName}.png").apply { parentFile.mkdirs() }
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("   saved ${file.path}")
        }
    }
}
