package com.lanbetra.brainwave

import android.app.Application
import android.app.job.JobInfo
import android.app.job.JobParameters
import android.content.ContentProvider
import android.content.Context
import android.content.pm.PackageManager
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.app.JobIntentService
import androidx.startup.AppInitializer
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.background.systemjob.SystemJobService
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowApplication
import org.robolectric.shadows.ShadowJobScheduler
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import stubserver.BackendServer
import java.nio.file.Files
import java.time.Duration

/** The category of the tests that wait on billing (pom.xml runs them in a JVM of their own). */
interface WaitsOnBilling

/**
 * Plays the parts of a device that Robolectric leaves out when the app starts: the app's backend
 * (the local replacement in stubs/server, which the base_url/cdn_url settings point at), the
 * manifest's content providers, a connected network, and the job scheduler that runs JobIntentService
 * work and WorkManager's jobs.
 */
object AppHost {
    val server: BackendServer by lazy {
        BackendServer.start(0, Files.createTempDirectory("backend")).also {
            System.setProperty("base_url", it.baseUrl())
            System.setProperty("cdn_url", it.cdnUrl())
            System.setProperty("main_old_jump_url", it.baseUrl() + "web/old_user_gift.html")
        }
    }

    /** Runs the main looper, and lets background work go on, until [done] holds (at most [seconds]). */
    fun waitFor(seconds: Int = 30, done: () -> Boolean) {
        repeat(seconds * 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(100)
        }
        throw AssertionError("timed out")
    }

    /** Billing connections that failed in this test (GooglePayClientManager logs each failure). */
    fun failedBillingConnections() = ShadowLog.getLogs().count { it.msg.contains("谷歌服务链接失败") }

    /**
     * Waits until no billing connection has failed for 1.5 s, after [atLeast] did. With billing absent
     * each billing call takes its 3 s limit, one call at a time in the JVM, so the order syncs that
     * sign-ins and starts of earlier [WaitsOnBilling] tests left running are waited out here.
     */
    fun billingSettled(atLeast: Int = 0) {
        var seen = -1
        var since = 0L
        waitFor(120) {
            val now = failedBillingConnections()
            if (now != seen) since = System.currentTimeMillis().also { seen = now }
            now >= atLeast && System.currentTimeMillis() - since > 1500
        }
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
 * The job scheduler's part for WorkManager's jobs (its SystemJobScheduler): such a job runs once, in
 * SystemJobService on the main thread, when its delay has passed; the network it may ask for is the
 * host's, which is always connected. Other jobs are only recorded.
 */
@Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
class ShadowHostJobScheduler : ShadowJobScheduler.ShadowJobSchedulerImpl() {
    @Implementation
    override fun schedule(job: JobInfo): Int = super.schedule(job).also {
        if (job.service.className != SystemJobService::class.java.name) return@also
        Handler(Looper.getMainLooper()).postDelayed({ if (getPendingJob(job.id) === job) run(job) }, job.minLatencyMillis)
    }

    private fun run(job: JobInfo) {
        cancel(job.id)
        val service = Robolectric.buildService(SystemJobService::class.java).create().get()
        val network = service.getSystemService(ConnectivityManager::class.java).activeNetwork
        service.onStartJob(JobParameters(null, null, job.id, job.extras, job.transientExtras, job.clipData,
            job.clipGrantFlags, false, false, false, null, null, network))
    }
}

/**
 * The device the process starts on: the process is named after the package, a validated Wi-Fi network
 * is up, and the manifest's content providers (startup initializers, Firebase, files) are installed
 * before the application's own onCreate code runs, as the system does when it starts the process. Each
 * test is a new process, though the JVM keeps the process-wide instances of androidx.startup and
 * WorkManager: they are dropped here, so that the startup initializers run for this start.
 */
@Implements(Application::class)
class ShadowHostApplication : ShadowApplication() {
    @Implementation
    protected fun onCreate() {
        val app = RuntimeEnvironment.getApplication()
        app.applicationInfo.processName = app.applicationInfo.processName ?: app.packageName
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).apply {
            addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        WorkManagerImpl.setDelegate(null)
        val providers = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
        for (info in providers.sortedByDescending { it.initOrder }) {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(info.name) as Class<ContentProvider>).create(info)
        }
    }
}
