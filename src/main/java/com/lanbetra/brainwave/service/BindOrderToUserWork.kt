/*
 * A background worker that, once the user is logged in, uploads locally stored purchase orders to
 * the server and records the current user id on each order saved locally. If the input data
 * carries "googleOrderToken", only the order matching that token is processed; otherwise every
 * local order is. Uploads run one after another. Afterwards the worker asks the order view model
 * for service subscription orders and posts event 8.
 */
package com.lanbetra.brainwave.service

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.lanbetra.brainwave.api.Api
import com.lanbetra.brainwave.common.EnvLIb
import com.lanbetra.brainwave.entity.db.Order
import com.lanbetra.brainwave.storge.Account
import com.lanbetra.brainwave.viewmodel.OrderViewModel
import com.ok.common.base.BaseEvent
import com.ok.common.ext.observer
import com.ok.common.utils.EventUtils

class BindOrderToUserWork(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    private val orderViewModel: OrderViewModel = OrderViewModel()

    override suspend fun doWork(): ListenableWorker.Result {
        // Returning success rather than retry means WorkManager will not reschedule this run while
        // logged out.
        if (!Account.isLogin()) return ListenableWorker.Result.success()
        // 有订单token时只绑定该订单，否则绑定本地全部订单
        val orderToken = inputData.getString("googleOrderToken")
        if (orderToken != null) {
            EnvLIb.orderProxy.queryOrderByGoogleOrderToken(orderToken)?.let {
                consumerOrderWithUser(it)
            }
        } else {
            EnvLIb.orderProxy.allOrder.forEach {
                consumerOrderWithUser(it)
            }
        }
        orderViewModel.getServiceSubscribeOrder()
        EventUtils.sendEvent(BaseEvent(8))
        return ListenableWorker.Result.success()
    }

    private suspend fun consumerOrderWithUser(
        order: Order
    ) {
        // A buyType of 1 uploads as "autoSubscription"; any other value, such as 0 or 2, uploads
        // as "product".
        val type = when (order.buyType) {
            1 -> "autoSubscription"
            else -> "product"
        }
        Api.get().uploadGoogleSubscribeOrderNew(
            type = type,
            productId = order.googlePayId,
            purchaseToken = order.googleOrderToken
        )
            .observer().collect {
                // 成功后同步下订单到本地，更新user_id
                order.user_id = Account.getUserId()
                // This runs once for each value the upload flow emits, so the order is saved only
                // after the server responds.
                EnvLIb.orderProxy.notConsumeOrderToUser(order)
            }
    }

}
