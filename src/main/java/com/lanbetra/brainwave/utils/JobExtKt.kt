/*
 * Queues a web-page popup as a job under the ADV_DIALOG level of the shared job manager.
 * addPopJob(jobLevel) sends that level to addAdvJob, which builds an ISingleJob. Its handle checks
 * the config, the URL and the target user. It then opens DialogWebViewActivity on the main thread
 * and stays suspended until that page emits ON_STOP. close finishes the page from outside.
 */
package com.lanbetra.brainwave.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.lanbetra.brainwave.common.App
import com.lanbetra.brainwave.common.EnvLIb
import com.lanbetra.brainwave.storge.Account
import com.lanbetra.brainwave.storge.Config
import com.lanbetra.brainwave.ui.common.DialogWebViewActivity
import com.lanbetra.brainwave.utils.job.ISingleJob
import com.lanbetra.brainwave.utils.job.JobManager
import com.ok.common.utils.VLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

private fun LifecycleOwner.addAdvJob() {
    addPopJob(JobManager.ADV_DIALOG, object : ISingleJob {
        override suspend fun handle(): Boolean {
            // Each early return gives true at once, so a missing config, empty URL or non-target
            // user skips the popup without suspending.
            val adv = Config.config?.open_app_popup_page ?: return true
            val htmlUrl = adv.htmlUrl
            if (htmlUrl.isNullOrEmpty()) {
                return true
            }

            val checkTargetUser = Account.checkTargetUser(adv.targetUser)
            if (!checkTargetUser) {
                return true
            }

            // Every path that resumes the coroutine below resumes it with true, so the job's
            // result is always true.
            return withContext(Dispatchers.Main) {
                suspendCancellableCoroutine { cont ->

                    val collectJob = launch { //监听页面关闭
                        DialogWebViewActivity.onEvent.collect {
                            if (it == Lifecycle.Event.ON_STOP) {
                                cont.resume(true)
                                cancel()
                            }
                        }
                    }

                    //弹出界面
                    VLog.d("继续启动运营广告界面${App.INSTANCE.currentActivity()}")
                    // With no current activity there is nothing to launch from, so the collector
                    // is cancelled and the job resumes at once.
                    if (App.INSTANCE.currentActivity() == null) {
                        VLog.d("界面未存在，不弹出")
                        collectJob.cancel()
                        cont.resume(true)
                        return@suspendCancellableCoroutine
                    }
                    try {
                        DialogWebViewActivity.launch(
                            App.INSTANCE.currentActivity()!!,
                            Config.config?.open_app_popup_page!!.htmlUrl,
                            "运营位_弹出网页_展示",
                        )
                    } catch (e: Exception) {
                        // A failed launch resolves the same way, so the job does not stay
                        // suspended waiting for an ON_STOP from a page that never opened.
                        e.printStackTrace()
                        collectJob.cancel()
                        cont.resume(true)
                    }

                }
            }
        }

        // Finishes whichever DialogWebViewActivity is recorded as current, and does nothing when
        // none is.
        override fun close() {
            VLog.d("DialogWebViewActivity界面被关闭")
            val activity = DialogWebViewActivity.current
            activity?.finish()
        }
    })
}

/**
 * Only ADV_DIALOG has a built-in job here, and any other level is ignored.
 */
fun LifecycleOwner.addPopJob(jobLevel: Int) {
    if (jobLevel == JobManager.ADV_DIALOG){
        addAdvJob()
    }
}

/**
 * The job is handed to EnvLIb.jobManager under the given level, and the LifecycleOwner receiver
 * plays no part in it.
 */
fun LifecycleOwner.addPopJob(jobLevel: Int, iSingleJob: ISingleJob) {
    EnvLIb.jobManager.addJob(jobLevel, iSingleJob)
}
