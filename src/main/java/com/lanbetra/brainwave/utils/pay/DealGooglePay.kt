/*
 * Pays for an Order through Google Play Billing by driving a GooglePayManager through callbacks.
 * doPay chooses a subscription or one-time product type, registers a listener, then starts an
 * async SKU details query. A successful query launches the purchase flow. The purchase update then
 * consumes or acknowledges the purchase, logs revenue and reports success, cancel or error to the
 * caller's PayResultListener. The listener keeps the SKU detail it last launched so revenue can be
 * computed when the purchase returns.
 */
package com.lanbetra.brainwave.utils.pay

import androidx.appcompat.app.AppCompatActivity

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.lanbetra.brainwave.entity.db.Order
import com.lanbetra.brainwave.storge.Account
import com.lanbetra.brainwave.utils.CollectData

import kotlinx.coroutines.runBlocking

class DealGooglePay : PayStrategy {

    override suspend fun doPay(
        activity: AppCompatActivity,
        order: Order,
        payResultListener: PayResultListener
    ) {
        // A buyType of 1 selects a subscription; every other value is treated as a one-time in-app
        // product.
        val skuType = if (order.buyType == 1) BillingClient.SkuType.SUBS else BillingClient.SkuType.INAPP

        val skuIds: MutableList<String> = ArrayList()
        skuIds.add(order.googlePayId)


        val payManager = GooglePayManager()

        // The listener must be set before the query at the end of doPay, because every later step
        // runs from its callbacks.
        payManager.setPayListener(object : PayListener {
            // This is written when the purchase flow starts and read when purchases return; if it
            // is still null, the revenue event is skipped but success is still reported.
            var buySkuDetail: SkuDetails? = null
            override fun googleServiceError(errorCode: Int) {
                payResultListener.onGoogleServiceError(errorCode)
            }

            override fun onGooglePurchasesUpdated(
                resultCode: BillingResult,
                purchases: List<Purchase>?
            ) {
                if (resultCode.responseCode == BillingClient.BillingResponseCode.OK) {
                    var orderToken = ""
                    var purchased = false
                    if (purchases != null) {
                        for (purchase in purchases) {
                            // The token is overwritten for each purchase, so it ends as the last
                            // purchase's token. It is stored on the order only if some purchase
                            // reached PURCHASED.
                            orderToken = purchase.purchaseToken
                            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                                //成功
                                purchased = true
                                // One-time products are consumed and subscriptions are
                                // acknowledged. runBlocking holds the callback thread until that
                                // call finishes.
                                if (skuType == BillingClient.SkuType.INAPP) {
                                    runBlocking { payManager.consume(purchase) }
                                    buySkuDetail?.let {
                                        order.payTime
                                        // Revenue converts micros to currency units and keeps 85%;
                                        // for example, 4990000 micros becomes 4.99 and then about
                                        // 4.24.
                                        CollectData.onPayEvent(
                                            activity,
                                            order.buyType,
                                            order.googlePayId,
                                            CollectData.Revenue(
                                                it.priceAmountMicros / 1000000.0 * 0.85,
                                                it.priceCurrencyCode
                                            )
                                        )
                                    }
                                } else {
                                    runBlocking {
                                        payManager.acknowledgePurchase(purchase)
                                        buySkuDetail?.let {
                                            CollectData.onPayEvent(
                                                activity,
                                                order.buyType,
                                                order.googlePayId,
                                                CollectData.Revenue(
                                                    it.priceAmountMicros / 1000000.0 * 0.85,
                                                    it.priceCurrencyCode
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // An OK result with a null list, or with no purchase in the PURCHASED state,
                    // is still reported as an error, carrying the OK response code.
                    if (purchased) {
                        order.googleOrderToken = orderToken
                        payResultListener.onPaySuccess(order)
                    } else {
                        payResultListener.onPayError(resultCode.responseCode)
                    }
                } else if (resultCode.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {//用户取消
                    payResultListener.onPayCancel()
                } else {
                    payResultListener.onPayError(resultCode.responseCode)
                    // Handle any other error codes.
                }
            }

            override fun queryGoogleSkuDetailsSuccess(skuDetails: List<SkuDetails>) {

                // Each returned SKU fires onPayStart and starts its own purchase flow, and
                // buySkuDetail ends up holding the last one. Only one id is requested.
                for (skuDetail in skuDetails) {
                    payResultListener.onPayStart()
                    val userId = Account.getUserId()
                    this.buySkuDetail = skuDetail
                    runBlocking {
                        payManager.initiatePurchaseFlow(
                            activity, skuDetail, userId,order.orderId
                        )
                    }
                }
            }

            override fun queryGoogleSkuDetailsError(errorCode: Int) {
                payResultListener.onPayError(errorCode)
            }

        })

        // Only exceptions thrown while starting the query map to -1000. Failures reported later
        // arrive through queryGoogleSkuDetailsError.
        try {
            payManager.querySkuDetailsAsync(skuType, skuIds)
        } catch (e: Exception) {
            payResultListener.onPayError(-1000)
        }
    }
}
