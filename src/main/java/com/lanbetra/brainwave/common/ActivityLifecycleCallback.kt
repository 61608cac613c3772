/*
 * Tracks how many activities are started and not yet stopped, to tell foreground from background.
 * It also remembers the most recently started non-dialog AppCompatActivity. Starting an activity
 * raises the count and fires handleOnForeground once after a background spell. Stopping lowers it
 * and, at zero, fires handleOnBackground and clears the current activity. Only one listener is
 * held at a time.
 */
package com.lanbetra.brainwave.common

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.lanbetra.brainwave.ui.common.IDialogActivity
import com.ok.common.utils.VLog

class ActivityLifecycleCallback : Application.ActivityLifecycleCallbacks {

    //已存活的应用，其实没走destroy
    private var liveActivityCount = 0
    private var currentActivity: AppCompatActivity? = null

    private var isOnBackground = false
    private var onBackgroundCallback: OnBackgroundCallback? = null

    fun setOnBackgroundCallback(onBackgroundCallback: OnBackgroundCallback?) {
        this.onBackgroundCallback = onBackgroundCallback
    }

    fun isOnBackground(): Boolean {
        return isOnBackground
    }

    /**
     * 当前顶部的Activity
     */
    fun getCurrentActivity(): AppCompatActivity? {
        return currentActivity
    }

    /**
     * 存活中的Activity的数量
     */
    fun getLiveActivityCount(): Int {
        return liveActivityCount
    }


    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
        // Dialog activities are counted but never become currentActivity, so the screen beneath
        // them stays current.
        if (activity is AppCompatActivity && activity !is IDialogActivity) {
            currentActivity = activity
        }
        liveActivityCount++
        if (isOnBackground) {
            VLog.i("应用进入前台")
            onBackgroundCallback?.handleOnForeground(activity)
            isOnBackground = false
        }
    }


    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
        liveActivityCount--
        if (liveActivityCount == 0) {
            VLog.i("应用处于后台")
            onBackgroundCallback?.handleOnBackground(activity)
            isOnBackground = true
            currentActivity = null;
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }


    override fun onActivityDestroyed(activity: Activity) {
    }

    interface OnBackgroundCallback {
        fun handleOnBackground(lastActivity: Activity?)
        fun handleOnForeground(firstActivity: Activity?)
    }

}
