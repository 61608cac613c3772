/*
 * Wraps the Play Billing client obtained from GooglePayClientManager in suspend functions for
 * acknowledging, consuming and querying purchases, starting a purchase flow and fetching SKU
 * details. Callback-based client calls are bridged into coroutines with
 * suspendCancellableCoroutine, except consume, which uses the library's suspending
 * consumePurchase. Results that do not come back from a suspend call, namely purchase updates and
 * SKU details, go to the shared payListener field. setPayListener has to run before those
 * callbacks arrive, because they are silently dropped while the field is null.
 */
package com.lanbetra.brainwave.utils.pay

import android.app.Activity
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode.OK
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.consumePurchase
import com.ok.common.utils.VLog
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class GooglePayManager : PurchasesUpdatedListener, IGoogleManager {

    /**
     * Stays null until setPayListener is called, and both callbacks that read it use safe calls,
     * so events arriving before then are lost.
     */
    private var payListener: PayListener? = null

    /**
     * Calls block maxTries times in total and returns the result of the last call only.
     */
    private suspend fun <T> exponentialRetry(maxTries: Int, initialDelay: Long, retryFactor: Int, block: suspend () -> T): T {
        var currentDelay = initialDelay
        // Each of the first maxTries minus one attempts waits first, and its exception is logged,
        // not rethrown; with maxTries 3, initialDelay 2000 and factor 2, attempts start after 2000
        // ms and 4000 ms.
        repeat(maxTries - 1) {
            runCatching {
                delay(currentDelay) // suspend to prevent blocking current thread
                block()
            }.onSuccess {
                VLog.d("exponentialRetry", "Retry succeeded")
            }.onFailure {
                VLog.e("exponentialRetry", "Retry Failed -- Cause: ${it.cause} -- Message: ${it.message}")
            }
            currentDelay *= retryFactor
        }
        // The last attempt runs with no delay, and any exception it throws reaches the caller.
        return block()
    }

    /**
     * Fetches the client from GooglePayClientManager on every call instead of keeping a reference
     * in this class.
     */
    private suspend fun mBillingClient(): BillingClient {
        return GooglePayClientManager.getBillClient()
    }

    /**
     * Turns the acknowledge callback into a suspension that resumes with whatever BillingResult
     * arrives, so the caller must inspect the response code itself.
     */
    override suspend fun acknowledge(purchaseToken: String): BillingResult {
        val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchaseToken)
            .build()
        val client = GooglePayClientManager.getBillClient()
        return suspendCancellableCoroutine { continuation ->
            client.acknowledgePurchase(acknowledgePurchaseParams) { billingResult ->
                continuation.resume(billingResult)
            }
        }
    }

    /**
     * Only purchases in the PURCHASED state that are not yet acknowledged are sent; any other
     * state returns without doing anything.
     */
    override suspend fun acknowledgePurchase(purchase: Purchase) {
        if (purchase.purchaseState == Purchase.PurchaseState.UNSPECIFIED_STATE) return
        if (purchase.isAcknowledged) return
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            val billingResult = withContext(Dispatchers.IO) {
                acknowledge(purchase.purchaseToken)
            }
            // Response codes that match none of these branches end the call without a log entry or
            // an error.
            when (billingResult.responseCode) {
                OK -> {
                    VLog.i("acknowledgePurchase", "Acknowledgement was successful")
                }
                BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> {
                    Log.d("acknowledgePurchase", "Acknowledgement failed with ITEM_NOT_OWNED")
                    // Retrieve the current list of subscription purchases and acknowledge each of them again.
                    val purchaseList = queryPurchaseInSubFromGooglePlay()
                    purchaseList.forEach {
                        acknowledge(it.purchaseToken)
                    }
                }
                in setOf(6, -1, 2) -> {
                    VLog.d(
                        "acknowledgePurchase",
                        "Acknowledgement failed, but can be retried -- Response Code: ${billingResult.responseCode} " +
                                "-- Debug Message: ${billingResult.debugMessage}"
                    )
                    // Follow an exponential backoff retry policy by using coroutines + delay to postpone
                    // calls to the acknowledgePurchase API by a specified factor.
                    exponentialRetry(
                        maxTries = 3,
                        initialDelay = 2000,
                        retryFactor = 2
                    ){
                        acknowledge(purchase.purchaseToken)
                    }
                }
                in setOf(-2, 3, 5) -> {
                    Log.e(
                        "acknowledgePurchase",
                        "Acknowledgement failed and cannot be retried -- Response Code: ${billingResult.responseCode}" +
                                "-- Debug Message : ${billingResult.debugMessage}"
                    )
                    // Non-retryable codes are the only path that throws, which passes PayError up
                    // to the caller of this suspend function.
                    throw PayError(90091, "Failed to acknowledge the purchase!")
                }
            }
        }
    }

    /**
     * Follows the same branch structure as acknowledgePurchase but calls consume, and it also
     * returns early for a purchase that is already acknowledged.
     */
    override suspend fun consume(purchase: Purchase) {
        if (purchase.purchaseState == Purchase.PurchaseState.UNSPECIFIED_STATE) return
        if (purchase.isAcknowledged) return
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            val billingResult = withContext(Dispatchers.IO) {
                consume(purchase.purchaseToken)
            }
            when (billingResult.responseCode) {
                OK -> {
                    VLog.i("consumeAsync", "consume was successful")
                }
                BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> {
                    Log.d("consumeAsync", "consume failed with ITEM_NOT_OWNED")
                    // Retrieve the current list of in-app purchases and consume each of them.
                    val purchaseList = queryPurchaseInAppFromGooglePlay()
                    purchaseList.forEach {
                        consume(it.purchaseToken)
                    }
                }
                in setOf(6, -1, 2) -> {
                    VLog.d(
                        "consumeAsync",
                        "consume failed, but can be retried -- Response Code: ${billingResult.responseCode} " +
                                "-- Debug Message: ${billingResult.debugMessage}"
                    )
                    // Follow an exponential backoff retry policy by using coroutines + delay to postpone
                    // calls to the consume API by a specified factor.
                    exponentialRetry(
                        maxTries = 3,
                        initialDelay = 2000,
                        retryFactor = 2
                    ){
                        consume(purchase.purchaseToken)
                    }
                }
                in setOf(-2, 3, 5) -> {
                    Log.e(
                        "consumeAsync",
                        "consume failed and cannot be retried -- Response Code: ${billingResult.responseCode}" +
                                "-- Debug Message : ${billingResult.debugMessage}"
                    )
                    throw PayError(90091, "Failed to acknowledge the purchase!")
                }
            }
        }
    }

    /**
     * Uses the suspending consumePurchase extension and keeps only its BillingResult, dropping the
     * rest of the consume result.
     */
    override suspend fun consume(token: String): BillingResult {
        val consumeParams = ConsumeParams.newBuilder().setPurchaseToken(token).build()
        return mBillingClient().consumePurchase(consumeParams).billingResult
    }

    /**
     * 发起购买请求，[userId] 作为混淆账号 ID，[orderId] 非空时作为混淆资料 ID 传入。
     */
    suspend fun initiatePurchaseFlow(activity: Activity, skuDetails: SkuDetails, userId: Long, orderId: String?) {
        // The account ID is the decimal text of userId, for example 42 becomes "42".
        val billingFlowParamsBuilder = BillingFlowParams.newBuilder()
            .setObfuscatedAccountId(userId.toString())

        // A null, empty or whitespace-only orderId leaves the profile ID unset.
        if (!orderId.isNullOrBlank()) {
            billingFlowParamsBuilder.setObfuscatedProfileId(orderId)
        }
        val flowParams = billingFlowParamsBuilder.setSkuDetails(skuDetails).build()
        // The BillingResult returned by launchBillingFlow is ignored, and the purchase outcome
        // arrives later through onPurchasesUpdated.
        mBillingClient().launchBillingFlow(activity, flowParams) //启动购买流程
    }

    /**
     * Passes the result and the possibly null purchase list to payListener unchanged.
     */
    override fun onPurchasesUpdated(resultCode: BillingResult, purchases: MutableList<Purchase>?) {
        payListener?.onGooglePurchasesUpdated(resultCode, purchases)
    }

    override suspend fun queryPurchaseInAppFromGooglePlay(): List<Purchase> {
        val client = GooglePayClientManager.getBillClient()
        // Suspends until Play answers the in-app purchase query, then resumes with the result code
        // and the list as a pair.
        val appPurchasesResult = suspendCancellableCoroutine<Pair<BillingResult, List<Purchase>>> { continuation ->
            client.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder()
                    .setProductType(BillingClient.SkuType.INAPP)
                    .build()
            ) { billingResult, purchaseList ->
                continuation.resume(billingResult to purchaseList)
            }
        }
        // A non-OK response yields an empty list, so callers cannot tell a failed query from an
        // account with no purchases.
        val purchasesList = mutableListOf<Purchase>()
        if (appPurchasesResult.first.responseCode == OK) {
            purchasesList.addAll(appPurchasesResult.second)
        }
        return purchasesList
    }

    override suspend fun queryPurchaseInSubFromGooglePlay(): List<Purchase> {
        val client = GooglePayClientManager.getBillClient()
        // Same bridge as the in-app query, but for the subscription product type.
        val subscriptionPurchasesResult = suspendCancellableCoroutine<Pair<BillingResult, List<Purchase>>> { continuation ->
            client.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder()
                    .setProductType(BillingClient.SkuType.SUBS)
                    .build()
            ) { billingResult, purchaseList ->
                continuation.resume(billingResult to purchaseList) //恢复协程
            }
        }
        // As with the in-app query, a failure returns an empty list rather than throwing.
        val purchasesList = mutableListOf<Purchase>()
        if (subscriptionPurchasesResult.first.responseCode == OK) {
            purchasesList.addAll(subscriptionPurchasesResult.second)
        }
        return purchasesList
    }

    /**
     * 获取商品完整信息
     */
    suspend fun querySkuDetailsAsync(
        @BillingClient.SkuType itemType: String,
        skuList: List<String>
    ) {
        // Builds the request from skuList and itemType, which is annotated as a
        // BillingClient.SkuType value.
        val params = SkuDetailsParams.newBuilder()
        params.setSkusList(skuList).setType(itemType)

        val billingClient = mBillingClient()
        // The function returns as soon as the request is enqueued, and the result reaches
        // payListener only later, on the callback.
        billingClient.querySkuDetailsAsync(params.build()){ billingResult, skuDetailsList ->
            // Process the result
            if (billingResult.responseCode == OK && skuDetailsList != null) {
                payListener?.queryGoogleSkuDetailsSuccess(skuDetailsList)
            } else {
                payListener?.queryGoogleSkuDetailsError(billingResult.responseCode)
            }
        }
    }

    /**
     * Suspends until Play answers the subscription query, then hands the purchases to
     * queryPurchaseListener.
     */
    override suspend fun querySubPurchase(queryPurchaseListener : QueryPurchaseListener){
        try {
            val historyList = mutableListOf<Purchase>()
            val billingClient = mBillingClient()
            // The continuation is resumed whatever the response code, so the caller never stays
            // suspended on a failed query.
            suspendCancellableCoroutine<Boolean> { continuation ->
                billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder()
                    .setProductType("subs")
                    .build()) { response, purchasesList ->
                    if (response.responseCode == OK) {
                        historyList.addAll(purchasesList)
                        // queryPurchaseListener is called only for an OK response, and the list is
                        // created fresh on each call.
                        queryPurchaseListener.queryPurchase(historyList)
                    }
                    Log.e("=======================","size:${historyList.size}    ${historyList.toString()}")
                    continuation.resume(true)
                }
            }

        } catch (e : Exception){
            // Exceptions from the query are logged here and not rethrown, so the caller receives
            // no failure signal.
            VLog.e("谷歌订单查询失败", e)
        }

    }

    /**
     * Stores the listener first and then passes this object to
     * GooglePayClientManager.setPayListener.
     */
    fun setPayListener(payListener: PayListener) {
        this.payListener = payListener
        GooglePayClientManager.setPayListener(this)
    }
}
