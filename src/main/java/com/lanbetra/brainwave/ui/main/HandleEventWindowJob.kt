/*
 * WINDOW_DIALOG popup job: handle shows the window dialog with the config's alert_window, which
 * may be null, and close dismisses activity.windowDialog.
 */
package com.lanbetra.brainwave.ui.main

import com.lanbetra.brainwave.storge.Config
import com.lanbetra.brainwave.utils.job.ISingleJob

class HandleEventWindowJob(private val activity: MainActivity) : ISingleJob {

    override suspend fun handle() = activity.showWindowDialog(Config.getConfig()?.alert_window)

    override fun close() {
        activity.windowDialog.dismiss()
    }

}
