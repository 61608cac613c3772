/*
 * Runs background data work chosen by the intent's "from" extra: an order refresh, uploading the
 * guide goal, scheduling a log upload, or by default a full data refresh. The companion helpers
 * build those intents and queue them on this service. Log uploads are not done here but handed to
 * WorkManager as network-bound one-time work.
 */
package com.lanbetra.brainwave.service

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.lanbetra.brainwave.const_.CommonConst
import com.lanbetra.brainwave.storge.Account
import com.lanbetra.brainwave.utils.CollectData
import com.lanbetra.brainwave.viewmodel.CollectionViewModel
import com.lanbetra.brainwave.viewmodel.GuideViewModel
import com.lanbetra.brainwave.viewmodel.HomeViewModel
import com.lanbetra.brainwave.viewmodel.LoginViewModel
import com.lanbetra.brainwave.viewmodel.OrderViewModel
import com.lanbetra.brainwave.viewmodel.ProductViewModel
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking

class DataService : JobIntentService() {
    private val orderModel by lazy { OrderViewModel() }
    private val loginModel by lazy { LoginViewModel() }
    private val homeModel by lazy { HomeViewModel() }
    override fun onHandleWork(intent: Intent) {
        // A missing or unknown "from" value, as from the plain enqueueWork helper, falls through
        // to the full refresh branch.
        var from = intent.getStringExtra("from")
        // Login state is read once up front, so every concurrent request in the default branch
        // sees the same value.
        var isLogin = Account.isLogin()
        // Blocking keeps onHandleWork from returning until all work is done, since
        // JobIntentService treats the return as the job finishing.
        runBlocking(Dispatchers.IO) {
            when (from) {
                "refresh" -> {
                    orderModel.refreshOrder()
                }
                "goal" -> {
                    var goal = CommonConst.goal
                    // With no goal set, nothing is uploaded and no analytics event is sent.
                    if (goal != null) {
                        GuideViewModel().setUserGoal(goal)
                        CollectData.onEvent(
                            this@DataService,
                            "引导页_目标选择",
                            mapOf("目标" to CommonConst.goal.toString())
                        )
                    }
                }
                "uploadLog" -> {
                    uploadLogFile(this@DataService)
                }
                else -> {
                    // These requests run concurrently as children of the blocking coroutine, which
                    // completes only after all of them finish.
                    async { homeModel.getConfig() }
                    async {
                        if (isLogin) loginModel.getUserInfo(true)
                    }
                    // 5 * 1000 gives a 5000 ms delay before the upload may start; this call only
                    // schedules the work and returns at once.
                    async { uploadLogFile(this@DataService, 5 * 1000) }
                    async { ProductViewModel().getProductList() }
                    async {
                        if (isLogin) CollectionViewModel().getUserCollect()
                    }
                    async { orderModel.refreshOrder() }
                }
            }
        }
    }

    companion object {
        fun enqueueWork(context: Context, work: Intent) {
            // Uses the literal 2, the same value as JOB_ID, so all callers queue under one job id
            // for this service.
            enqueueWork(context, DataService::class.java, 2, work)
        }

        private const val JOB_ID = 2
        fun refreshOrder(context: Context) {
            val intent = Intent()
            intent.putExtra("from", "refresh")
            enqueueWork(context, DataService::class.java, JOB_ID, intent)
        }

        fun uploadGoal(context: Context) {
            val intent = Intent()
            intent.putExtra("from", "goal")
            enqueueWork(context, DataService::class.java, JOB_ID, intent)
        }

        /**
         * The delay is in milliseconds; zero or negative means no initial delay.
         */
        fun uploadLogFile(context: Context, delay: Long = 0) {
            val constrains = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
            val requestBuilder = OneTimeWorkRequestBuilder<UploadLogWork>().setConstraints(constrains.build())
            if (delay > 0) {
                requestBuilder.setInitialDelay(delay, TimeUnit.MILLISECONDS)
            }
            val request = requestBuilder.build()
            WorkManager.getInstance(context)
                .beginUniqueWork("upload", ExistingWorkPolicy.APPEND, request)
                .enqueue()
        }
    }
}
