/*
 * Runs a Google Play purchase for one order as a single cold flow. It queries product details,
 * picks an offer index for each product, launches the billing flow, then consumes or acknowledges
 * purchased items and stores the token on the order. One GooglePayManager5 instance serves every
 * stage. The catch stage turns exceptions into listener callbacks and ends the flow without
 * emitting, so onPaySuccess runs only when no stage threw.
 */
package com.lanbetra.brainwave.utils.pay

import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.Purchase
import com.lanbetra.brainwave.entity.db.Order
import com.lanbetra.brainwave.storge.Account
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * Google Play Billing 支付处理类
 * 基于协程和Flow实现异步支付流程，支持订阅和内购商品
 */
class DealGooglePay5 : PayStrategy {

    /**
     * 执行Google支付流程
     * 支付流程：查询商品详情 → 发起支付 → 处理支付结果 → 回调支付状态
     *
     * @param activity 宿主Activity，用于启动支付弹窗
     * @param order 包含商品信息的订单对象
     * @param payResultListener 支付结果回调
     */
    override suspend fun doPay(activity: AppCompatActivity, order: Order, payResultListener: PayResultListener) {
        // Fires before any billing work, so every later outcome callback follows it, including
        // failures.
        payResultListener.onPayStart()

        // A fresh manager per call, shared by the query, purchase and consume/acknowledge stages
        // below.
        val googlePayManager = GooglePayManager5()
        // 类型：subs（订阅） | inapp（内购）
        val productType = if (order.buyType == 1) BillingClient.ProductType.SUBS else BillingClient.ProductType.INAPP
        // 商品列表
        val products = mutableListOf<Pair<String, String>>()
        products.add(productType to order.googlePayId)

        flow {
            // 查询商品详情
            val productDetails = googlePayManager.queryProductDetails(products)
            emit(productDetails)
        }.map { productDetailsList ->

            // 解析查询结果

            val productDetailsWithOfferList = productDetailsList.map { productDetail ->
                // 找到subscriptionOfferDetails中offerToken不为空的索引
                val firstTokenIndex = productDetail.subscriptionOfferDetails?.let { offers ->
                    offers.indexOfFirst { offer ->
                        offer.offerToken.isNotEmpty()
                    }
                }
                // The index is null when a product has no subscription offers, as for one-time
                // products, and -1 when no offer carries a non-empty token.
                GooglePayManager5.ProductDetailWithOffer(productDetail, firstTokenIndex)
            }

            productDetailsWithOfferList
        }.map { productDetailsWithOfferList ->
            // 发起支付流程
            val userId = Account.getUserId()
            val outTradeNo = order.orderId
            // A null result skips the loop, leaving the stored token empty.
            val result = googlePayManager.initiatePurchaseFlow(
                productDetailsWithOfferList,
                userId,
                activity,
                outTradeNo
            )

            // 处理支付结果
            var orderId = ""
            result?.onEach {
                // With several purchases the last token wins, and it is kept even when the
                // purchase is not yet PURCHASED.
                orderId = it.purchaseToken
                // Pending or other states are neither consumed nor acknowledged.
                if (it.purchaseState == Purchase.PurchaseState.PURCHASED) {
                    if (productType == BillingClient.ProductType.INAPP) {
                        // 支付成功，消耗商品
                        googlePayManager.consume(it)
                    } else {
                        // 支付成功，确认订阅
                        googlePayManager.acknowledgePurchase(it)
                    }
                }
            }
            order.googleOrderToken = orderId
        }.catch { exception ->
            // 捕获支付异常并回调
            when (exception) {
                // 自定义支付错误
                is PayError -> {
                    // Cancellation gets its own callback rather than onPayError.
                    if (exception.code == BillingResponseCode.USER_CANCELED) {
                        Log.i("DealGooglePay5", "支付取消")
                        payResultListener.onPayCancel()
                    } else {
                        payResultListener.onPayError(exception.code)
                    }
                }
                // Google服务异常
                is GooglePayClientManager.PayInitError -> {
                    payResultListener.onGoogleServiceError(exception.code)
                }
                // 其他未知异常
                else -> {
                    Log.e("DealGooglePay5", "未知的支付异常", exception)
                    // -1000 marks exceptions that are neither billing nor init errors.
                    payResultListener.onPayError(-1000)
                }
            }
        }.collect {
            // 支付成功
            payResultListener.onPaySuccess(order)
        }
    }
}
