/*
 * Two helpers: one moves the selected background between two text views, and the other checks
 * whether this app's package owns the top task.
 */
package com.lanbetra.brainwave.utils

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.widget.TextView
import com.lanbetra.brainwave.R

fun changeSongTypeButtonStyle(isSelectBn:Boolean, tvIsochronicTone: TextView, tvBinauralBeats:TextView) {
    // True highlights the binaural-beats view and clears the other; false does the reverse.
    if (isSelectBn) {
        tvBinauralBeats.setBackgroundResource(R.drawable.shape_product_choose_select)
        tvIsochronicTone.background = null
    } else {
        tvIsochronicTone.setBackgroundResource(R.drawable.shape_product_choose_select)
        tvBinauralBeats.background = null

    }
}

fun isAppRunning(context: Activity): Boolean {
    val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    // Only the most recent task is requested; an empty list counts as not running.
    val runningTasks = activityManager.getRunningTasks(1)
    if (runningTasks.isEmpty()) {
        return false
    }
    val topActivity = runningTasks[0].topActivity
    return topActivity?.packageName == context.packageName
}
