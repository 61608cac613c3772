/*
 * ALERT_DIALOG popup job: handle shows the subscribe alert through the activity, and close
 * dismisses it via the fragment manager.
 */
package com.lanbetra.brainwave.ui.main

import com.lanbetra.brainwave.utils.LaunchUtils
import com.lanbetra.brainwave.utils.job.ISingleJob

class HandleEventSubscribeJob(private val activity: MainActivity) : ISingleJob {

    override suspend fun handle() = activity.showAlterSub()

    override fun close() {
        LaunchUtils.dismissSubscribe(activity.supportFragmentManager)
    }

}
