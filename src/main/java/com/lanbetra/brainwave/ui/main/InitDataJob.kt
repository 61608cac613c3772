/*
 * After a 500 ms delay, it shows the free-timeout prompt, bottom bar and login dialog. It queues
 * the ad popup unless from is "guid", then always queues the subscribe and window popup jobs.
 */
package com.lanbetra.brainwave.ui.main

import com.lanbetra.brainwave.utils.addPopJob
import com.lanbetra.brainwave.utils.job.JobManager
import com.lanbetra.brainwave.utils.video.PlayUtils

import kotlinx.coroutines.delay

suspend fun initDataJob(activity: MainActivity, from: String?) {
    delay(500)
    PlayUtils.instance.showFreeTimeOut(activity)
    activity.showBottomBar()
    activity.showLoginDialog()
    if (from != "guid") {
        activity.addPopJob(JobManager.ADV_DIALOG)
    }
    activity.addPopJob(
        JobManager.ALERT_DIALOG,
        InitDataSubscribeJob(activity)
    )
    activity.addPopJob(
        JobManager.WINDOW_DIALOG,
        InitDataWindowJob(activity)
    )
}
