package com.lanbetra.brainwave

import android.app.Application
import android.content.ContentProvider
import android.content.Context
import android.content.pm.PackageManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.app.JobIntentService
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowApplication
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import stubserver.BackendServer
import java.nio.file.Files
import java.time.Duration

/**
 * Plays the parts of a device that Robolectric leaves out when the app starts: the app's backend
 * (the local replacement in stubs/server, which the base_url/cdn_url settings point at), the
 * manifest's content providers, and the job scheduler that runs JobIntentService work.
 */
object AppHost {
    val server: BackendServer by lazy {
        BackendServer.start(0, Files.createTempDirectory("backend")).also {
            System.setProperty("base_url", it.baseUrl())
            System.setProperty("cdn_url", it.cdnUrl())
            System.setProperty("main_old_jump_url", it.baseUrl() + "web/old_user_gift.html")
        }
    }

    /** Runs the main looper, and lets background work go on, until [done] holds (at most 30 s). */
    fun waitFor(done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(100)
        }
        throw AssertionError("timed out")
    }

    /** The texts on screen under [view], depth first. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}

/** The job scheduler's part for JobIntentService: the enqueued work runs on a worker thread. */
@Implements(JobIntentService::class)
class ShadowJobIntentService {
    companion object {
        @JvmStatic
        @Implementation
        fun enqueueWork(context: Context, cls: Class<*>, jobId: Int, work: Intent) {
            @Suppress("UNCHECKED_CAST")
            val service = Robolectric.buildService(cls as Class<JobIntentService>).create().get()
            val handle = JobIntentService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java)
            handle.isAccessible = true
            Thread { handle.invoke(service, work) }.start()
        }
    }
}

/**
 * The manifest's content providers (startup initializers, Firebase, files), installed before the
 * application's own onCreate code runs, as the system does when it starts the process.
 */
@Implements(Application::class)
class ShadowHostApplication : ShadowApplication() {
    @Implementation
    protected fun onCreate() {
        val app = RuntimeEnvironment.getApplication()
        val providers = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
        for (info in providers.sortedByDescending { it.initOrder }) {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(info.name) as Class<ContentProvider>).create(info)
        }
    }
}
