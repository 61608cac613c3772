/*
 * After a 500 ms delay, it shows the free-timeout prompt and logs the foreground event. It always
 * queues the ad popup, but queues the subscribe and window popup jobs only when getTimeDistance on
 * the saved SUBSCRIBE_SAVE_TIME is positive.
 */
package com.lanbetra.brainwave.ui.main

import com.lanbetra.brainwave.utils.addPopJob
import com.lanbetra.brainwave.utils.currentDate
import com.lanbetra.brainwave.utils.getTimeDistance
import com.lanbetra.brainwave.utils.job.JobManager
import com.lanbetra.brainwave.utils.video.PlayUtils
import com.ok.common.utils.SpUtils
import com.ok.common.utils.VLog

import kotlinx.coroutines.delay

suspend fun handleEventJob(activity: MainActivity) {
    delay(500)
    // With no saved key, currentDate itself is measured.
    val saveTime = if (SpUtils.sp.contains("SUBSCRIBE_SAVE_TIME")) {
        SpUtils.sp.getString("SUBSCRIBE_SAVE_TIME", currentDate) as String
    } else {
        currentDate
    }
    // apply calls showFreeTimeOut on every run and still yields the distance unchanged.
    val saveTimeLong = getTimeDistance(saveTime).apply {
        PlayUtils.instance.showFreeTimeOut(activity)
    }
    VLog.i("应用从后台进入前台")

    activity.addPopJob(JobManager.ADV_DIALOG)
    if (saveTimeLong > 0) {
        // Storing currentDate before queuing means the next run measures from this moment.
        SpUtils.set("SUBSCRIBE_SAVE_TIME", currentDate)
        activity.addPopJob(
            JobManager.ALERT_DIALOG,
            HandleEventSubscribeJob(activity)
        )
        activity.addPopJob(
            JobManager.WINDOW_DIALOG,
            HandleEventWindowJob(activity)
        )
    }
}
