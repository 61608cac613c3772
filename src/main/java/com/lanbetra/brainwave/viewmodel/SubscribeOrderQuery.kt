/*
 * Fetches the user's active Google Play subscriptions and rewrites the locally stored Google
 * orders from them. runSubscribeOrderQuery first starts collectSubscribeOrders for the view model
 * as a concurrent coroutine. It then asks the pay manager for subscription purchases under a 3000
 * ms limit. The listener turns each Purchase into an Order, taking its purchase time, expiry and
 * label from whichever product name its SKU list contains. It reports each token and SKU through
 * the upload call, then replaces the repository's Google orders with the new list.
 */
package com.lanbetra.brainwave.viewmodel

import com.android.billingclient.api.Purchase
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.entity.db.Order
import com.lanbetra.brainwave.utils.getCurrentTimeAddMonth
import com.lanbetra.brainwave.utils.getCurrentTimeSeconds
import com.lanbetra.brainwave.utils.getGooglePurchaseTime
import com.lanbetra.brainwave.utils.pay.IGoogleManager
import com.lanbetra.brainwave.utils.pay.QueryPurchaseListener
import com.ok.common.base.AppContext
import com.ok.common.utils.VLog
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withTimeoutOrNull

internal suspend fun CoroutineScope.runSubscribeOrderQuery(
    viewModel: OrderViewModel,
    isGetGoogleOrder: Boolean,
    googlePayManager: IGoogleManager,
) {
    // The Deferred is neither stored nor awaited here, so the collection runs in the receiver
    // scope alongside the Google query below.
    async { collectSubscribeOrders(viewModel, isGetGoogleOrder) }
    // Limits the query to 3000 milliseconds; if the block is still suspended at that point it is
    // cancelled, and the null result is discarded by this function.
    withTimeoutOrNull(3000) {
        googlePayManager.querySubPurchase(object : QueryPurchaseListener {
            override fun queryPurchase(purchasesList: List<Purchase>) {
                // Filled across the whole callback and written in one insert, after the old Google
                // orders are removed.
                val googleOrderList: MutableList<Order> = java.util.ArrayList()
                for (purchase in purchasesList) {
                    val googleOrder = Order()

                    // Starts from the Billing library's purchase time in epoch milliseconds; if no
                    // branch below matches, this raw value and the current-time expiry are stored
                    // unchanged and describe is left unset.
                    var payTime: Long = purchase.purchaseTime
                    var expiresTime: Long = getCurrentTimeSeconds()
                    when {
                        // Branches are tried top to bottom against the printed SKU list, so the
                        // first substring match wins; only the half-year and quarter tests
                        // lowercase the text, and the rest are case-sensitive. For example, a list
                        // printed as [yearly_subscription_sub3] misses year_subscription, because
                        // it reads yearly_, and falls through to the sub3 branch.
                        purchase.skus.toString().lowercase(Locale.ROOT).contains("halfyear") -> {
                            payTime = getGooglePurchaseTime(payTime, 6)
                            // The month count here matches the one passed to
                            // getGooglePurchaseTime, so expiry is measured from the adjusted pay
                            // time, not from now.
                            expiresTime = getCurrentTimeAddMonth(payTime, 6, 0)
                            googleOrder.describe = "6 " + AppContext.getString(R.string.common_months)
                        }
                        purchase.skus.toString().contains("year_subscription") -> {
                            payTime = getGooglePurchaseTime(payTime, 12)
                            expiresTime = getCurrentTimeAddMonth(payTime, 12, 0)
                            googleOrder.describe = AppContext.getString(R.string.common_yearly)
                        }
                        purchase.skus.toString().contains("yearly_subscription_sub1") -> {
                            payTime = getGooglePurchaseTime(payTime, 12)
                            expiresTime = getCurrentTimeAddMonth(payTime, 12, 0)
                            googleOrder.describe = AppContext.getString(R.string.common_yearly)
                        }
                        purchase.skus.toString().contains("yearly_subscription_trial_popup") -> {
                            payTime = getGooglePurchaseTime(payTime, 12)
                            expiresTime = getCurrentTimeAddMonth(payTime, 12, 0)
                            googleOrder.describe = AppContext.getString(R.string.common_yearly)
                        }
                        purchase.skus.toString().contains("yearly_subscription_sub3") -> {
                            payTime = getGooglePurchaseTime(payTime, 12)
                            expiresTime = getCurrentTimeAddMonth(payTime, 12, 0)
                            googleOrder.describe = AppContext.getString(R.string.common_yearly)
                        }
                        purchase.skus.toString().contains("yearly_subscription_sub4") -> {
                            payTime = getGooglePurchaseTime(payTime, 12)
                            expiresTime = getCurrentTimeAddMonth(payTime, 12, 0)
                            googleOrder.describe = AppContext.getString(R.string.common_yearly)
                        }

                        purchase.skus.toString().contains("monthly_subscription_sub1") -> {
                            payTime = getGooglePurchaseTime(payTime, 1)
                            expiresTime = getCurrentTimeAddMonth(payTime, 1, 0)
                            googleOrder.describe = AppContext.getString(R.string.common_month)
                        }
                        purchase.skus.toString().contains("monthly_subscription_sub3") -> {
                            payTime = getGooglePurchaseTime(payTime, 1)
                            expiresTime = getCurrentTimeAddMonth(payTime, 1, 0)
                            googleOrder.describe = AppContext.getString(R.string.common_month)
                        }
                        purchase.skus.toString().contains("month_subscription") -> {
                            payTime = getGooglePurchaseTime(payTime, 1)
                            expiresTime = getCurrentTimeAddMonth(payTime, 1, 0)
                            googleOrder.describe = AppContext.getString(R.string.common_month)
                        }
                        purchase.skus.toString().contains("monthly_subscription_sub4") -> {
                            payTime = getGooglePurchaseTime(payTime, 1)
                            expiresTime = getCurrentTimeAddMonth(payTime, 1, 0)
                            googleOrder.describe = AppContext.getString(R.string.common_month)
                        }
                        purchase.skus.toString().contains("monthly_subscribe_special_offer") -> {
                            payTime = getGooglePurchaseTime(payTime, 1)
                            expiresTime = getCurrentTimeAddMonth(payTime, 1, 0)
                            googleOrder.describe = AppContext.getString(R.string.common_month)
                        }

                        purchase.skus.toString().contains("week_subscription") -> {
                            payTime = getGooglePurchaseTime(payTime, 1)
                            // Unlike the monthly branches, this passes 0 months and 7 as the third
                            // argument, while still giving 1 to getGooglePurchaseTime.
                            expiresTime = getCurrentTimeAddMonth(payTime, 0, 7)
                            googleOrder.describe = AppContext.getString(R.string.common_week)
                        }

                        purchase.skus.toString().lowercase(Locale.ROOT).contains("quarter") -> {
                            payTime = getGooglePurchaseTime(payTime, 3)
                            expiresTime = getCurrentTimeAddMonth(payTime, 3, 0)
                            googleOrder.describe = "3 " + AppContext.getString(R.string.common_months)
                        }

                    }
                    // These fields are set the same way for every purchase, whichever branch ran
                    // above.
                    googleOrder.buyType = (1)
                    //付款时间（利用谷歌查询记录）
                    googleOrder.payTime = (payTime)
                    //谷歌那侧关联的id
                    googleOrder.googlePayId = (purchase.skus[0])
                    //谷歌购买凭证
                    googleOrder.googleOrderToken = (purchase.purchaseToken)
                    //服务期限时间，计算所得
                    googleOrder.expiresTime = (expiresTime)
                    googleOrder.googleService = (true)

                    // A new TusPurchaseViewModel is created for each purchase to report its token
                    // and SKU.
                    TusPurchaseViewModel().uploadGoogleSubscribeOrder(
                        googleOrder.googleOrderToken,
                        googleOrder.googlePayId
                    )
                    googleOrderList.add(googleOrder)
                }
                //将查询到的最新集合进行更新，先删除原来的再添加新的
                viewModel.orderRepository.deleteGoogleServiceOrder()
                viewModel.orderRepository.insert(googleOrderList)
                VLog.i("OrderViewModel获取到用户谷歌订阅信息")
            }
        })
    }
}
