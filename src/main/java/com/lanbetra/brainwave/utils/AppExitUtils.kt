/*
 * Handles back-to-exit with two presses. The first back press shows a toast and arms a two-second
 * window on a shared Timer. A second press inside that window finishes the activity, asks the
 * system to kill the package's background processes, and ends the process. The flags isExit and
 * hasTask are shared across calls and reset together by the timer task.
 */
package com.lanbetra.brainwave.utils

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.view.KeyEvent
import com.lanbetra.brainwave.R
import com.ok.common.ext.toast
import java.util.Timer
import java.util.TimerTask
import kotlin.system.exitProcess

object AppExitUtils {
    private var isExit = false
    private var hasTask = false
    private var tExit = Timer()
    // A TimerTask runs once, so each window gets a new one.
    private val task: TimerTask get() = object : TimerTask() {
        override fun run() {
            isExit = false
            hasTask = false
        }
    }

    /**
     * Any exception, such as a context that is not an Activity, still ends the process through
     * exitProcess(0).
     */
    fun appExit(context: Context){
        try {
            (context as Activity).finish()
            (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).killBackgroundProcesses(context.packageName)
            exitProcess(0)
        } catch (e: Exception) {
            exitProcess(0)
        }
    }

    fun onKeyDown(context: Context,keyCode:Int): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!isExit) {
                isExit = true
                context.toast(context.getString(R.string.common_exit_app))
                // Each first press opens a two-second window, after which a press warns again.
                if (!hasTask) {
                    hasTask = true
                    tExit.schedule(task, 2000)
                }
            } else {
                appExit(context)
            }
        }

        // Returns false for every key, whether or not the press was handled.
        return false
    }
}
