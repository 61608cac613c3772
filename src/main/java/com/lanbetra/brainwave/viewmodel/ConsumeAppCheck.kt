/*
 * Consumes each in-app purchase that Google Play returns for a logged-in user and reports it to
 * the server. The upload call is chosen by whether the purchase carries a profile id. Returns true
 * if at least one purchase was consumed and uploaded without throwing, and false when the user is
 * logged out or none succeed.
 */
package com.lanbetra.brainwave.viewmodel

import com.lanbetra.brainwave.api.Api
import com.lanbetra.brainwave.storge.Account
import com.lanbetra.brainwave.utils.pay.IGoogleManager
import com.ok.common.ext.observer
import com.ok.common.utils.VLog

class ConsumeAppCheck(
    private val googlePayManager: IGoogleManager,
    private val viewModel: OrderViewModel
) {

    suspend fun consumeAll(): Boolean {
        var flag = false
        VLog.i("开始处理单曲")
        if (!Account.isLogin()) {
            return false
        }
        VLog.i("已经登录，开始查询应用内购买")
        val api = Api.get()
        googlePayManager.queryPurchaseInAppFromGooglePlay().forEach { purchase ->
            VLog.i("查询到单曲消费，准备验证${purchase}")
            try {
                val token = purchase.purchaseToken
                // Consumption happens before the upload, so a purchase whose upload throws stays
                // consumed.
                googlePayManager.consume(token)
                val appAccountId = purchase.accountIdentifiers?.obfuscatedProfileId
                when {
                    !appAccountId.isNullOrBlank() -> {
                        api.uploadOrder(
                            appAccountId,
                        ).observer(viewModel).collect(EmptyStringCollector)
                    }
                    else -> {
                        api.uploadGoogleSubscribeOrderNew(
                            type = "product",
                            productId = purchase.products.first(),
                            purchaseToken = token
                        ).observer(viewModel).collect(EmptyUploadOrderCollector)
                    }
                }

                flag = true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return flag
    }


}
