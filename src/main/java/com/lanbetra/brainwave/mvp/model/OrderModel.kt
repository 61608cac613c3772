/*
 * Syncs the user's purchases into a local order repository from two sources: Google Play
 * subscriptions queried on the device, and server endpoints for one-time purchases and for the
 * server-side subscription. Each sync calls a repository delete method for its kind of order, then
 * inserts freshly built Order rows. Google subscriptions become buyType 1 orders with
 * googleService set. Server package names become buyType 2 to 5 orders, and the server
 * subscription becomes one buyType 1 order with googleService cleared. A successful uploadOrder
 * triggers getUserOrder, so confirmed purchases are re-read from the server. Server responses are
 * parsed inside GlobalScope coroutines, and parse errors are swallowed without logging.
 */
package com.lanbetra.brainwave.mvp.model

import android.content.Context
import android.util.Log

import com.android.billingclient.api.Purchase
import com.lanbetra.baselibrary.net.HttpCallback
import com.lanbetra.baselibrary.net.NetUtils
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.bean.Order
import com.lanbetra.brainwave.bean.OrderNoRepeat
import com.lanbetra.brainwave.bean.Subscribe
import com.lanbetra.brainwave.net.NetExpandUtils
import com.lanbetra.brainwave.repository.OrderRepository
import com.lanbetra.brainwave.utils.formatDateToLong
import com.lanbetra.brainwave.utils.getCurrentTimeAddMonth
import com.lanbetra.brainwave.utils.getCurrentTimeSeconds
import com.lanbetra.brainwave.utils.getGooglePurchaseTime
import com.lanbetra.brainwave.utils.getUserInfo
import com.lanbetra.brainwave.utils.pay.GooglePayManager
import com.lanbetra.brainwave.utils.pay.QueryPurchaseListener

import com.google.gson.Gson

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.json.JSONArray
import org.json.JSONObject

class OrderModel {

    /**
     * Created on first use and shared by every sync method, so all reads and writes go through one
     * repository instance.
     */
    private val orderRepository by lazy { OrderRepository() }

    /**
     * 获取google 订阅时长
     */
    fun getSubscribeOrder(context: Context) {
        GooglePayManager.getInstance().querySubPurchase(object : QueryPurchaseListener {
            override fun queryPurchase(purchasesList: MutableList<Purchase>) {
                val orderList = mutableListOf<Order>()
                for (purchase in purchasesList) {
                    val order = Order()
                    var startTime = purchase.purchaseTime
                    // If no sku branch below matches, the order keeps the raw purchaseTime as
                    // payTime, the current seconds as expiry, and no describe text.
                    var endTime = getCurrentTimeSeconds()
                    val skuId = purchase.sku

                    when {
                        // The branches are checked in order and the first contains match wins, so
                        // an sku holding both "year_subscription" and "month_subscription" is
                        // treated as yearly.
                        skuId.contains("year_subscription") -> {
                            // startTime is rewritten by getGooglePurchaseTime using the period in
                            // months, and the expiry is then computed from that rewritten start
                            // rather than from the raw purchase time.
                            startTime = getGooglePurchaseTime(startTime, 12)
                            endTime = getCurrentTimeAddMonth(startTime, 12, 0)
                            order.describe = context.getString(R.string.yearly)
                        }

                        skuId.contains("month_subscription") ||
                                skuId.contains("monthly_subscribe_special_offer") -> {
                            startTime = getGooglePurchaseTime(startTime, 1)
                            endTime = getCurrentTimeAddMonth(startTime, 1, 0)
                            order.describe = context.getString(R.string.month)
                        }

                        // The week branch passes the same 1 as the month branch to
                        // getGooglePurchaseTime, but passes 0 and 7 instead of a month count when
                        // computing the end.
                        skuId.contains("week_subscription") -> {
                            startTime = getGooglePurchaseTime(startTime, 1)
                            endTime = getCurrentTimeAddMonth(startTime, 0, 7)
                            order.describe = context.getString(R.string.week)
                        }
                    }

                    order.buyType = 1
                    order.payTime = startTime
                    order.googlePayId = skuId
                    order.googleOrderToken = purchase.purchaseToken
                    order.expiresTime = endTime
                    order.googleService = true
                    orderList.add(order)
                }

                // The delete runs even when the query returns an empty list, so no Google-service
                // orders remain stored in that case.
                orderRepository.deleteGoogleServiceOrder()
                orderRepository.insert(orderList)
            }
        })
    }

    fun getUserOrder() {
        val observable = NetExpandUtils.getService().getUserOrder()
        NetUtils.getInstance().execute(observable, object : HttpCallback<String>() {
            override fun onFailure() {
            }

            override fun onError(code: Int, message: String) {
            }

            override fun onSuccess(t: String) {
                GlobalScope.launch {
                    launch {
                        val orderList = mutableListOf<Order>()
                        try {
                            // Without stored user info the orders are saved under user_id -1.
                            val userId = getUserInfo()?.user_id ?: -1
                            val jsonArray = JSONArray(t)
                            // A set is used so entries that compare equal as OrderNoRepeat
                            // collapse into a single order; whether duplicates actually merge
                            // depends on that class's equality.
                            val orderNoRepeatSet = HashSet<OrderNoRepeat>()
                            for (i in 0 until jsonArray.length()) {
                                val orderNoRepeat = OrderNoRepeat()
                                val string = jsonArray.getString(i)
                                when {
                                    // For example "calm_bn_subcat_package" gives buyType 3,
                                    // englishName "calm_bn" and isBnSession true.
                                    string.endsWith("subcat_package") -> {
                                        orderNoRepeat.buyType = 3
                                        orderNoRepeat.isBnSession =
                                            string.replace("_subcat_package", "").trim().toString()
                                                .endsWith("_bn")
                                        orderNoRepeat.englishName =
                                            string.replace("_subcat_package", "").trim().toString()
                                    }
                                    // "all_custom_package" gives buyType 4 with englishName "all";
                                    // "calm_custom_package" gives buyType 5 with englishName
                                    // "calm".
                                    string.endsWith("custom_package") -> {
                                        if (string.startsWith("all")) {
                                            orderNoRepeat.buyType = 4
                                        } else {
                                            orderNoRepeat.buyType = 5
                                        }
                                        orderNoRepeat.englishName = string.replace("_custom_package", "")
                                    }
                                    else -> {
                                        // Any other name is stored as-is as buyType 2, for example
                                        // "sleep_bn" with isBnSession true.
                                        orderNoRepeat.buyType = 2
                                        orderNoRepeat.isBnSession = string.endsWith("_bn")
                                        orderNoRepeat.englishName = string.trim().toString()
                                    }
                                }

                                orderNoRepeatSet.add(orderNoRepeat)
                            }

                            // Only englishName and buyType are carried from the parsed entry into
                            // the stored Order.
                            for (orderNoRepeat in orderNoRepeatSet) {
                                val order = Order()
                                order.user_id = userId
                                order.uploadSuccess = true
                                order.englishName = orderNoRepeat.englishName
                                order.buyType = orderNoRepeat.buyType
                                orderList.add(order)
                            }

                            // The delete runs only after the whole array has parsed, so a
                            // malformed response throws first and leaves the stored orders
                            // untouched.
                            orderRepository.deleteNotSubscribeOrder()
                            orderRepository.insert(orderList)
                        } catch (e: Exception) {
                        }
                    }
                }
            }
        })
    }

    /**
     * Pure pass-through: each of the three outcomes is forwarded unchanged to the caller's
     * callback.
     */
    fun uploadGoogleSubscribeOrder(
        orderToken: String,
        googleId: String,
        callback: HttpCallback<String>
    ) {
        val observable =
            NetExpandUtils.getService().uploadGoogleSubscribeOrder(orderToken = orderToken, googleId = googleId)

        NetUtils.getInstance().execute(observable, object : HttpCallback<String>() {
            override fun onSuccess(t: String) {
                callback.onSuccess(t)
            }

            override fun onFailure() {
                callback.onFailure()
            }

            override fun onError(code: Int, message: String) {
                callback.onError(code, message)
            }
        })
    }

    /**
     * Logs a message at error level, split into chunks of 3072 characters.
     */
    fun e(tag: String?, msg: String?) {
        if (tag == null || tag.isEmpty()) return
        if (msg == null || msg.isEmpty()) return

        // With 3072-character segments, a 7000-character message is logged as 3072, 3072 and then
        // 856 characters; a message of 3072 or fewer is logged in a single call.
        val segmentSize = 3 * 1024
        val length = msg.length.toLong()
        if (length <= segmentSize) {
            Log.e(tag, msg)
            return
        }

        var remain: String? = msg
        // The !! cannot throw here, because remain starts as the already null-checked msg and is
        // only reassigned to substrings.
        while (remain!!.length > segmentSize) {
            val segment = remain.substring(0, segmentSize)
            // Only the leading segment is dropped from the remainder.
            remain = remain.substring(segmentSize)
            Log.e(tag, segment)
        }

        Log.e(tag, remain)
    }

    /**
     * 上传订单号到服务器
     */
    fun uploadOrder(orderId: String, callback: HttpCallback<String>? = null) {
        val observable = NetExpandUtils.getService().uploadOrder(orderId)
        NetUtils.getInstance().execute(observable, object : HttpCallback<String>() {
            override fun onSuccess(t: String) {
                try {
                    val json = JSONObject(t)
                    // Success is judged by status_code in the response body, not the HTTP result.
                    // Only a 200 refreshes local orders through getUserOrder before notifying the
                    // caller.
                    if (json.optInt("status_code") == 200) {
                        getUserOrder()
                        callback?.onSuccess(t)
                    } else {
                        // A non-200 body, an unparseable body and a transport error all reach the
                        // caller as the argument-less onError, so the code and message are not
                        // passed on.
                        callback?.onError()
                    }
                } catch (e: Exception) {
                    callback?.onError()
                }
            }

            override fun onFailure() {
                callback?.onFailure()
            }

            override fun onError(code: Int, message: String) {
                callback?.onError()
            }
        })
    }

    /**
     * 获取服务器订阅订单
     */
    fun getServiceSubscribeOrder() {
        val observable = NetExpandUtils.getService().getUserSubscribeOrder()
        NetUtils.getInstance().execute(observable, object : HttpCallback<String>() {
            override fun onSuccess(t: String) {
                GlobalScope.launch {
                    val userId = getUserInfo()?.user_id ?: -1
                    try {
                        val subscribe = Gson().fromJson(t, Subscribe::class.java)
                        // The delete happens before the deadline check, so a deadline of 0 or less
                        // clears the stored subscription without adding a new one. A null result
                        // or deadline throws after the delete and is swallowed.
                        orderRepository.deleteSubscribeOrder()
                        if (subscribe?.deadline_microtime!! > 0) {
                            val order = Order()
                            order.user_id = userId
                            order.uploadSuccess = true
                            order.describe = subscribe.title
                            order.englishName = ""
                            order.expiresTime = subscribe.deadline_date.formatDateToLong()
                            order.payTime = subscribe.paytime.formatDateToLong()
                            order.buyType = 1
                            order.googleService = false
                            orderRepository.insert(order)
                        }
                    } catch (e: Exception) {
                    }
                }
            }

            // Failures are ignored, leaving whatever subscription order is already stored.
            override fun onFailure() {
            }

            override fun onError(code: Int, message: String) {
            }
        })
    }


}
