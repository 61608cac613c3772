package com.lanbetra.brainwave.utils.pay

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.lanbetra.brainwave.viewmodel.PurchaseHistoryResponse
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

interface IGoogleManager {

    companion object {
        /** Product ids of the member package contain it (JumpActivityUtils gives such ids buyType 4). */
        const val VIP_PACKAGE = "vip"
        /** Product ids of the auto-renewing plans contain it (month_subscription, year_subscription, ...). */
        const val VM_PACKAGE = "subscription"

        /**
         * Builds a new instance on every call. Only a version support of exactly 5 selects
         * GooglePayManager5; any other value falls back to GooglePayManager.
         */
        suspend fun getInstance(): IGoogleManager {
            return if (GooglePayClientManager.getVersionSupport() == 5) {
                GooglePayManager5()
            } else {
                GooglePayManager()
            }
        }
    }

    /**
     * 消耗接口,当你点击消耗后,就能再次购买一次
     */
    suspend fun consume(purchaseToken: String): BillingResult?

    /**
     * 去查询google服务器的商品信息
     */
    suspend fun querySubPurchase(queryPurchaseListener: QueryPurchaseListener)

    /**
     * Acknowledge is necessary
     */
    suspend fun acknowledge(purchaseToken: String): BillingResult?

    suspend fun consume(purchase: Purchase)

    suspend fun queryPurchaseInSubFromGooglePlay(): List<Purchase>

    suspend fun queryPurchaseInAppFromGooglePlay():List<Purchase>

    suspend fun acknowledgePurchase(purchase: Purchase)

    /** The Google Play subscriptions whose product id contains [productId]. */
    suspend fun querySubscribe(productId: String): List<Purchase> =
        queryPurchaseInSubFromGooglePlay().filter { p -> p.products.any { it.contains(productId) } }

    /** The member package bought as a subscription. */
    suspend fun queryVipSubscribe(productId: String): List<Purchase> = querySubscribe(productId)

    /** The Google Play one-time purchases of the member package [productId] or of [productIds]. */
    suspend fun queryVipProducts(productId: String, productIds: List<String>): List<Purchase> =
        queryPurchaseInAppFromGooglePlay().filter { p -> p.products.any { it.contains(productId) || it in productIds } }

    /**
     * Asks Google Play for the purchase history of [type] (INAPP or SUBS) and hands [callback] the
     * outcome: OK, OTHER_ERROR for any other answer, ERROR when no billing connection could be had.
     */
    suspend fun getPurchaseHistory(type: String, callback: (PurchaseHistoryResponse) -> Unit) {
        val code = try {
            val client = GooglePayClientManager.getBillClient()
            suspendCancellableCoroutine { continuation ->
                client.queryPurchaseHistoryAsync(
                    QueryPurchaseHistoryParams.newBuilder().setProductType(type).build()
                ) { billingResult, _ ->
                    continuation.resume(
                        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) PurchaseHistoryResponse.ResponseCodes.OK
                        else PurchaseHistoryResponse.ResponseCodes.OTHER_ERROR
                    )
                }
            }
        } catch (e: Exception) {
            PurchaseHistoryResponse.ResponseCodes.ERROR
        }
        callback(PurchaseHistoryResponse(code))
    }


}
