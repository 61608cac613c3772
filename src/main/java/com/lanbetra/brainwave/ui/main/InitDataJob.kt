package com.lanbetra.brainwave.ui.main

import com.lanbetra.brainwave.utils.addPopJob
import com.lanbetra.brainwave.utils.video.PlayUtils

import kotlinx.coroutines.delay

suspend fun initDataJob(activity: MainActivity, from: String?) {
    delay(500)
    PlayUtils.instance.showFreeTimeOut(activity)
    activity.showBottomBar()
    activity.showLoginDialog()
    // Pop job 6 is skipped only when from is "guid".
    if (from != "guid") {
        activity.addPopJob(6)
    }
    // Unlike the foreground path, these two jobs are always queued here.
    activity.addPopJob(
        3,
        InitDataSubscribeJob(activity)
    )
    activity.addPopJob(
        2,
        InitDataWindowJob(activity)
    )
}
