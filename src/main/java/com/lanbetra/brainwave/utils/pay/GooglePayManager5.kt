/*
 * Wraps Google Play Billing calls for product lookup, purchase launch, purchase queries,
 * acknowledgement and consumption as suspend functions, and each one takes the shared client from
 * GooglePayClientManager. Callback APIs are turned into suspend calls with
 * suspendCancellableCoroutine, so callers get either a result or a PayError. A typical path runs
 * queryProductDetails, then initiatePurchaseFlow with the returned details, then
 * acknowledgePurchase, whose recovery sweep covers subscriptions, or consume, whose sweep covers
 * in-app items. Both post-purchase methods skip unsuitable purchases, retry transient failures
 * through exponentialRetry, sweep owned purchases on ITEM_NOT_OWNED and throw on permanent errors.
 */
package com.lanbetra.brainwave.utils.pay

import android.annotation.SuppressLint
import android.app.Activity
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.Purchase.PurchaseState
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.consumePurchase
import com.android.billingclient.api.queryProductDetails
import com.ok.common.utils.VLog
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * The class keeps no fields of its own. All billing state lives in GooglePayClientManager, so any
 * instance behaves the same.
 */
@SuppressLint("StaticFieldLeak")
class GooglePayManager5 : IGoogleManager {


    /**
     * Pairs a product with the index of the chosen entry in its subscriptionOfferDetails. A null
     * index means no offer token is set when the purchase is launched.
     */
    data class ProductDetailWithOffer(
        val productDetails: ProductDetails,
        val selectedOfferIndex: Int?
    )


    /**
     * Waits before every attempt, including the first, and returns the first result that comes
     * back without throwing; a returned BillingResult counts as success whatever its response
     * code. Example with maxTries 3, initialDelay 2000 and retryFactor 2: the first try runs after
     * 2000 ms, a second runs after 4000 ms if the first fails, then retryTime reaches 3 and a last
     * attempt runs at once.
     */
    private suspend fun <T> exponentialRetry(
        maxTries: Int,
        initialDelay: Long,
        retryFactor: Int,
        needRetryBlock: suspend () -> T
    ): T {
        var currentDelay = initialDelay
        var retryTime = 1
        while (true) {
            delay(currentDelay)

            runCatching {
                needRetryBlock.invoke()
            }.onFailure { exception ->
                VLog.e(
                    "exponentialRetry",
                    "Retry Failed -- Cause: ${exception.cause} -- Message: ${exception.message}"
                )
            }.onSuccess {
                VLog.d("exponentialRetry", "Retry succeeded")
                return it
            }
            currentDelay *= retryFactor
            retryTime += 1
            // Counts the attempt just made, so the loop makes maxTries - 1 guarded attempts. A
            // maxTries of 1 or less still makes one guarded try before the final call.
            if (retryTime >= maxTries) {
                break
            }
        }
        /**
         * Final attempt runs unguarded: unlike inside the loop, a failure here is thrown to the
         * caller instead of logged.
         */
        return needRetryBlock.invoke()
    }


    /**
     * Turns the callback-based acknowledgePurchase into a suspend call that resumes with whatever
     * BillingResult arrives. A non-OK code is returned, not thrown.
     */
    override suspend fun acknowledge(purchaseToken: String): BillingResult {
        val acknowledgePurchaseParams =
            AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build()
        val billingClient = GooglePayClientManager.getBillClient()
        val acknowledgePurchaseResult = suspendCancellableCoroutine<BillingResult> { continuation ->
            billingClient
                .acknowledgePurchase(acknowledgePurchaseParams) { acknowledge ->
                    continuation.resume(acknowledge)
                }
        }
        return acknowledgePurchaseResult
    }


    override suspend fun acknowledgePurchase(purchase: Purchase) {
        // Only purchases in PURCHASED state that are not yet acknowledged go on. Pending purchases
        // and already acknowledged ones return without any billing call.
        if (purchase.purchaseState != PurchaseState.PURCHASED) return

        //已经确认的过不必继续
        if (purchase.isAcknowledged) return

        val acknowledgePurchaseResult =
            withContext(Dispatchers.IO) { acknowledge(purchase.purchaseToken) }
        // Any response code not named in these branches falls through with no log and no error.
        when (acknowledgePurchaseResult.responseCode) {
            //Use BILLING_RESPONSE_RESPONSE_OK to handle success
            BillingResponseCode.OK -> {
                VLog.i("acknowledgePurchase", "Acknowledgement was successful")
            }

            BillingResponseCode.ITEM_NOT_OWNED -> {
                Log.d("acknowledgePurchase", "Acknowledgement failed with ITEM_NOT_OWNED")
                // Acknowledges every subscription purchase Play reports and ignores each result.
                // The list is empty when the query itself failed, so nothing is sent then.
                val list = queryPurchaseInSubFromGooglePlay()
                list.forEach { acknowledge(it.purchaseToken) }

            }

            in setOf(
                BillingResponseCode.SERVICE_DISCONNECTED,
                BillingResponseCode.ERROR,
                BillingResponseCode.SERVICE_UNAVAILABLE
            ) -> {
                VLog.d(
                    "acknowledgePurchase",
                    "Acknowledgement failed, but can be retried -- Response Code: ${acknowledgePurchaseResult.responseCode} -- Debug Message: ${acknowledgePurchaseResult.debugMessage}"
                )

                // The retried result is discarded. If the last attempt throws, that exception
                // leaves this method.
                exponentialRetry(3, 2000, 2) { acknowledge(purchase.purchaseToken) }
            }
            in setOf(
                BillingResponseCode.BILLING_UNAVAILABLE,
                BillingResponseCode.DEVELOPER_ERROR,
                BillingResponseCode.FEATURE_NOT_SUPPORTED
            ) -> {
                Log.e(
                    "acknowledgePurchase",
                    "Acknowledgement failed and cannot be retried -- Response Code: ${acknowledgePurchaseResult.responseCode}-- Debug Message : ${acknowledgePurchaseResult.debugMessage}"
                )
                // These codes are treated as permanent, so the caller gets PayError 90091 and no
                // retry is made.
                throw PayError(90091, "Failed to acknowledge the purchase!")
            }


        }
    }

    /**
     * Follows the same steps as acknowledgePurchase, with the same state checks, retry schedule
     * and error code, but consumes instead. Its ITEM_NOT_OWNED sweep covers in-app purchases.
     */
    override suspend fun consume(purchase: Purchase) {
        // Returns early both for non-purchased items and for purchases already acknowledged, so
        // only unacknowledged purchased items reach the consume call.
        if (purchase.purchaseState != PurchaseState.PURCHASED) return
        //已经确认的过不必继续
        if (purchase.isAcknowledged) return

        val consumePurchaseResult = withContext(Dispatchers.IO) {
            consume(purchase.purchaseToken)
        }
        when (consumePurchaseResult.responseCode) {
            //Use BILLING_RESPONSE_RESPONSE_OK to handle success
            BillingResponseCode.OK -> {
                VLog.i("consumeAsync", "consume was successful")

            }

            BillingResponseCode.ITEM_NOT_OWNED -> {
                Log.d("consumeAsync", "consume failed with ITEM_NOT_OWNED")
                val list = queryPurchaseInAppFromGooglePlay()
                // Consumes every in-app purchase token Play returns and ignores each result.
                list.forEach { consume(it.purchaseToken) }
            }

            in setOf(
                BillingResponseCode.SERVICE_DISCONNECTED,
                BillingResponseCode.ERROR,
                BillingResponseCode.SERVICE_UNAVAILABLE
            ) -> {
                VLog.d(
                    "consumeAsync",
                    "consume failed, but can be retried -- Response Code: ${consumePurchaseResult.responseCode} -- Debug Message: ${consumePurchaseResult.debugMessage}"
                )
                // Same retry schedule as acknowledgement: tries run after 2000 ms and 4000 ms,
                // then one final try whose exception propagates.
                exponentialRetry(3, 2000, 2) { consume(purchase.purchaseToken) }
            }
            in setOf(
                BillingResponseCode.BILLING_UNAVAILABLE,
                BillingResponseCode.DEVELOPER_ERROR,
                BillingResponseCode.FEATURE_NOT_SUPPORTED
            ) -> {
                Log.e(
                    "consumeAsync",
                    "consume failed and cannot be retried -- Response Code: ${consumePurchaseResult.responseCode}-- Debug Message : ${consumePurchaseResult.debugMessage}"
                )
                throw PayError(90091, "Failed to acknowledge the purchase!")
            }
        }
    }

    override suspend fun consume(purchaseToken: String): BillingResult {

        val consumeParams =
            ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build()
        // consumePurchase here is the billing-ktx suspend extension, so no manual continuation is
        // needed. Only the BillingResult part of its result is returned.
        val result = GooglePayClientManager.getBillClient().consumePurchase(consumeParams)
        return result.billingResult
    }

    /**
     * 价格装配 和 连接器
     */
    suspend fun initiatePurchaseFlow(
        products: List<ProductDetailWithOffer>,
        userId: Long,
        activity: Activity,
        orderId: String?
    ): List<Purchase>? {
        // 构建 ProductDetailsParams
        val productDetailsParams =
            products.map { pdfo: ProductDetailWithOffer ->
                BillingFlowParams.ProductDetailsParams.newBuilder().apply {
                    setProductDetails(pdfo.productDetails)
                    // An offer token is set only when selectedOfferIndex is given and the product
                    // has subscription offers. The index must lie within that list, since get
                    // throws otherwise. A product whose subscriptionOfferDetails is null gets no
                    // token.
                    pdfo.selectedOfferIndex?.let { selectedOfferIndex ->
                        pdfo.productDetails.subscriptionOfferDetails?.get(selectedOfferIndex)?.offerToken?.let {
                            setOfferToken(
                                it
                            )
                        }
                    }
                }.build()
            }

        val billFlowParamsBuild = BillingFlowParams.newBuilder().apply {
            setObfuscatedAccountId(userId.toString())
            setProductDetailsParamsList(productDetailsParams)
            orderId?.let { obfuscatedProfileId ->
                setObfuscatedProfileId(obfuscatedProfileId)
            }
        }.build()

        //拉起支付意向
        val billingClient = GooglePayClientManager.getBillClient()
        // Suspends until the purchase-update callback fires. A non-OK code resumes with a PayError
        // holding that code; OK resumes with the purchase list, which may be null.
        return suspendCancellableCoroutine { continuation ->
            //设置监听器
            val purchasesUpdatedListener =
                PurchasesUpdatedListener { result, purchases ->
                    if (result.responseCode != BillingResponseCode.OK) {
                        continuation.resumeWithException(PayError(result.responseCode, "支付未成功"))
                    } else {
                        continuation.resume(purchases)
                    }
                }
            //提前注册监听器以便后续使用
            GooglePayClientManager.setPayListener(purchasesUpdatedListener)

            //启动支付
            val billingResult = billingClient.launchBillingFlow(activity, billFlowParamsBuild)
            // A failed launch throws from inside the suspend block, so the caller gets a PayError
            // at once instead of waiting for the listener.
            if (billingResult.responseCode != BillingResponseCode.OK) {
                throw PayError(billingResult.responseCode, "支付未拉起，错误码" + billingResult.responseCode)
            }
        }
    }


    /**
     * In each pair, the first value is the product type and the second is the product id.
     */
    suspend fun queryProductDetails(productList: List<Pair<String, String>>): List<ProductDetails> {
        val products = productList.map { pair ->
            QueryProductDetailsParams.Product.newBuilder()
                .setProductType(pair.first) // 商品类型
                .setProductId(pair.second) // 商品id
                .build()
        }
        val params =
            QueryProductDetailsParams.newBuilder()
                .setProductList(products)
                .build()
        val queryProductDetailsResult = withContext(Dispatchers.IO) {
            GooglePayClientManager.getBillClient()
                .queryProductDetails(params)
        }

        // Both a failed query and an OK query with no products throw PayError. The empty case
        // carries the OK response code, and that code is how a caller can tell it apart from a
        // failed query.
        if (queryProductDetailsResult.billingResult.responseCode != BillingResponseCode.OK) {
            throw PayError(
                queryProductDetailsResult.billingResult.responseCode,
                "支付请求失败"
            )
        } else if (queryProductDetailsResult.productDetailsList.isNullOrEmpty()) {
            throw PayError(queryProductDetailsResult.billingResult.responseCode, "未查询到商品")
        }
        // The checks above ensure the list here is non-null and not empty.
        return queryProductDetailsResult.productDetailsList!!
    }


    /**
     * consume uses this list for its ITEM_NOT_OWNED sweep. A non-OK result gives an empty list,
     * just like having no in-app purchases, and no error is thrown.
     */
    override suspend fun queryPurchaseInAppFromGooglePlay(): List<Purchase> {
        val billingClient = GooglePayClientManager.getBillClient()
        // 等待来自 queryPurchasesAsync 的结果
        val (billingResult, purchaseList) = suspendCancellableCoroutine<Pair<BillingResult, List<Purchase>>> { continuation ->
            billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder()
                    .setProductType(BillingClient.ProductType.INAPP)
                    .build()
            ) { billingResult, purchaseList ->
                VLog.i("当前查询结果${billingResult} ${purchaseList}")
                continuation.resume(Pair(billingResult, purchaseList))

            }
        }
        val list = ArrayList<Purchase>()
        if (billingResult.responseCode == BillingResponseCode.OK) {
            list.addAll(purchaseList)
        }
        return list
    }

    /**
     * Works like the in-app query but asks for subscriptions. acknowledgePurchase uses it for its
     * ITEM_NOT_OWNED sweep.
     */
    override suspend fun queryPurchaseInSubFromGooglePlay(): List<Purchase> {
        val billingClient = GooglePayClientManager.getBillClient()
        // 1. 使用 queryPurchasesAsync() 查询已购商品
        // 等待来自 queryPurchasesAsync 的结果
        val (billingResult, purchaseList) = suspendCancellableCoroutine<Pair<BillingResult, List<Purchase>>> { continuation ->
            billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder()
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build()
            ) { billingResult, purchaseList ->
                continuation.resume(Pair(billingResult, purchaseList))

            }
        }
        val list = ArrayList<Purchase>()
        if (billingResult.responseCode == BillingResponseCode.OK) {
            list.addAll(purchaseList)
        }
        return list
    }


    /**
     * Returns as soon as the query starts, without waiting for results. The listener is called
     * later from the billing callback, and only on an OK result, so it is never called when the
     * query fails.
     */
    override suspend fun querySubPurchase(queryPurchaseListener: QueryPurchaseListener) {
        val list = ArrayList<Purchase>()
        // 启动查询 已经购买的结果
        val billingClient = GooglePayClientManager.getBillClient()
        // 1. 使用 queryPurchasesAsync() 查询已购商品
        billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        ) { billingResult, purchaseList ->

            if (billingResult.responseCode == BillingResponseCode.OK) {
                list.addAll(purchaseList)
                queryPurchaseListener.queryPurchase(list)
            }
        }

    }


}
