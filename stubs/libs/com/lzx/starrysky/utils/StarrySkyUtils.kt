// Local replacement of StarrySky's utils (toast, process check, log hook), written from this app's calls.
@file:JvmName("StarrySkyUtils")

package com.lzx.starrysky.utils

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.widget.Toast

/** Shows a short toast; safe from any thread. */
fun Context.showToast(msg: String) {
    val app = applicationContext
    val show = Runnable { Toast.makeText(app, msg, Toast.LENGTH_SHORT).show() }
    if (Looper.myLooper() == Looper.getMainLooper()) show.run() else Handler(Looper.getMainLooper()).post(show)
}

@JvmName("showToastTo")
fun showToast(context: Context, msg: String) = context.showToast(msg)

/** True in the process named after the package (the app's default process). */
fun isMainProcess(context: Context): Boolean {
    val name = if (Build.VERSION.SDK_INT >= 28) Application.getProcessName() else {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        am.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }?.processName
    }
    return name == null || name == context.packageName
}

interface ILog {
    fun d(tag: String?, msg: String?, throwable: Throwable?)
    fun e(tag: String?, msg: String?, throwable: Throwable?)
    fun i(tag: String?, msg: String?, throwable: Throwable?)
    fun v(tag: String?, msg: String?, throwable: Throwable?)
}

/** The player's log goes to the [ILog] given to [init]; nothing is logged before that. */
object LogUtil {
    private var log: ILog? = null

    fun init(log: ILog) {
        this.log = log
    }

    fun d(msg: String) = log?.d(TAG, msg, null)
    fun e(msg: String, throwable: Throwable? = null) = log?.e(TAG, msg, throwable)

    private const val TAG = "StarrySky"
}
