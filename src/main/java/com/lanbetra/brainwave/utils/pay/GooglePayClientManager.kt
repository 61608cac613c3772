package com.lanbetra.brainwave.utils.pay

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.ok.common.utils.VLog
import java.lang.ref.WeakReference
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

@SuppressLint("StaticFieldLeak")
 object GooglePayClientManager : PurchasesUpdatedListener {

    /**
     * One-at-a-time dispatcher, so concurrent callers run connection attempts one after another
     * rather than in parallel.
     */
    private val singleContext: CoroutineDispatcher = Dispatchers.IO.limitedParallelism(1)

    /**
     * init must run before the first use of pmBillingClient, because the lazy builder reads
     * context.
     */
    lateinit var  context: Context

    /**
     * GooglePay 支持
     */
    private val pmBillingClient: BillingClient by lazy {
        BillingClient.newBuilder(context)
            .enablePendingPurchases()
            .setListener(this).build()
    }

    fun destroy() {
        if (pmBillingClient.isReady) {
            pmBillingClient.endConnection()
        }
    }

    /**
     * 获取连接的 client，如果未连接，会自动连接google play
     */
    suspend fun getBillClient(): BillingClient {
        // An already-connected client is returned directly, without switching dispatcher.
        return if (pmBillingClient.isReady) {
            pmBillingClient
        } else {
            withContext(singleContext) {
                // Retries every 500 ms until setup reports OK or 3000 ms pass; on timeout isActive
                // turns false, ending the loop. While the loop never suspends (billing answers at
                // once), withTimeout then returns and the unconnected client is handed back.
                withTimeout(3000L) {
                    var start = false
                    while (!start && isActive) {
                        try {
                            start = suspendCancellableCoroutine {
                                pmBillingClient.startConnection(object : BillingClientStateListener {
                                    override fun onBillingSetupFinished(billingResult: BillingResult) {
                                        VLog.i("谷歌服务链接结束")
                                        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                                            PayInitError(
                                                billingResult.responseCode,
                                                billingResult.debugMessage
                                            ).apply {
                                                VLog.i("谷歌服务链接失败", this)
                                                // A failed setup resumes with PayInitError; the
                                                // catch below swallows it so the loop tries again.
                                                it.resumeWithException(this)
                                            }
                                        } else {
                                            it.resume(true)
                                        }
                                    }

                                    /**
                                     * 没用的回调
                                     */
                                    override fun onBillingServiceDisconnected() {
                                    }
                                })
                            }
                        } catch (e: Exception) {
                            // 连接失败时继续重试，直到超时
                            // A pause between tries; without one an absent Play service is asked
                            // thousands of times, each failure logged. It blocks billing's own
                            // single thread rather than suspending, so the timeout ends the loop
                            // as above instead of throwing out of getBillClient.
                            Thread.sleep(500)
                        }
                    }
                }
            }
            pmBillingClient
        }

    }

    /**
     * 获取版本
     * @return Int
     * 支持 PRODUCT_DETAILS 时返回 5，否则返回 1
     */
    suspend fun getVersionSupport(): Int {
        val featureResult =
            getBillClient().isFeatureSupported(BillingClient.FeatureType.PRODUCT_DETAILS)
        // Returns 5 when PRODUCT_DETAILS is supported and 1 otherwise.
        return if (featureResult.responseCode == BillingClient.BillingResponseCode.OK) {
            Log.i("googlePay","当前版本正常")
            5
        } else {
            Log.i("googlePay","当前版本低，采用低版本API")
            1
        }
    }

    /**
     * 初始化 Pay 环境变量
     * @param context Context
     */
    fun init(context: Context) {
        // Only the application context is kept, so this static object never holds an Activity.
        this.context = context.applicationContext
    }

    /**
     * 购买返回数据
     * @param resultCode BillingResult
     * @param purchases List<Purchase>?
     */
    override fun onPurchasesUpdated(resultCode: BillingResult, purchases: MutableList<Purchase>?) {
        // If no listener is set or it has been garbage-collected, the purchase update is dropped.
        payListener?.get()?.onPurchasesUpdated(resultCode, purchases)
    }


    //支付结果回调监听（弱引用持有）
    private var payListener: WeakReference<PurchasesUpdatedListener>? = null
    fun setPayListener(payListener: PurchasesUpdatedListener) {
        // Held weakly, so this object does not keep the caller alive; the caller must hold its own
        // strong reference.
        this.payListener = WeakReference(payListener)
    }

    class PayInitError(val code: Int, val debugMsg: String) : RuntimeException() {
        override fun toString(): String {
            return "google结算初始化失败 code: $code debugMsg:$debugMsg"
        }

    }


}
