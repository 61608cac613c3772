/*
 * Syncs purchase records between Google Play billing, the app's server and a local order table.
 * refreshOrder runs the Google query, the server order fetch and the server subscription fetch at
 * the same time on the IO dispatcher. It waits for the two server jobs, then re-uploads stored
 * orders that have no user bound yet. Server results become Order rows inserted through one lazily
 * created repository, and syncs are announced with BaseEvent broadcasts. Account login state gates
 * each server step.
 */
package com.lanbetra.brainwave.viewmodel

import com.android.billingclient.api.BillingClient
import com.lanbetra.brainwave.api.Api
import com.lanbetra.brainwave.common.EnvLIb
import com.lanbetra.brainwave.entity.OrderNoRepeat
import com.lanbetra.brainwave.entity.db.Order
import com.lanbetra.brainwave.repository.OrderRepository
import com.lanbetra.brainwave.storge.Account
import com.lanbetra.brainwave.utils.formatDateToLong
import com.lanbetra.brainwave.utils.pay.IGoogleManager
import com.ok.common.base.BaseEvent
import com.ok.common.base.BaseViewModel
import com.ok.common.ext.observer
import com.ok.common.utils.EventUtils
import com.ok.common.utils.VLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.flowOn

class OrderViewModel : BaseViewModel() {
    /**
     * Created on first use and then shared by every method, so all reads and writes go through
     * this one repository instance.
     */
    private val orderRepository by lazy {
        OrderRepository()
    }

    /**
     * Uploads the purchase token of each order that the repository reports as not bound to a user.
     * buyType 6 orders are sent only when logged in and with type "product"; all others are always
     * sent. Each order whose upload flow emits is marked uploaded, stamped with the current user
     * id and collected. The list then goes to the order proxy and, when logged in, server
     * subscriptions are refreshed.
     */
    private suspend fun reBindOrderToUser() {
        val orders = orderRepository.queryNotBindUserOrder()
        VLog.i("获取未上传成功的订单$orders")
        val uploadOrders = arrayListOf<Order>()
        // Uploads run one after another because collect suspends until each flow completes, so one
        // slow request delays every later order.
        orders.forEach { order ->
            if (order.buyType == 6) {
                if (Account.isLogin()) {
                    Api.get().uploadGoogleSubscribeOrderNew(
                        type = "product",
                        productId = order.googlePayId,
                        purchaseToken = order.googleOrderToken,
                    ).observer()
                        .collect {
                            order.isUploadSuccess = true
                            order.user_id = Account.userId
                            uploadOrders.add(order)
                        }
                }
            } else {
                Api.get()
                    .uploadGoogleSubscribeOrderNew(
                        productId = order.googlePayId,
                        purchaseToken = order.googleOrderToken
                    )
                    .observer()
                    .collect {
                        order.isUploadSuccess = true
                        order.user_id = Account.userId
                        uploadOrders.add(order)
                    }
            }
        }
        // 更新已上传的订单到 消耗队列里面
        EnvLIb.orderProxy.notConsumeOrderToUser(uploadOrders)
        // 去后台获取一下用户的订阅信息
        if (Account.isLogin()) {
            // Runs after the proxy call, so the server subscription rows are fetched once this
            // batch's uploads are done.
            getServiceSubscribeOrder()
        }
    }

    /**
     * Does nothing when isGetGoogleOrder is true. Otherwise, on the IO dispatcher, a logged-in
     * user on a non-pro build gets the VIP package's subscription and products queried and a
     * SYNC_ORDER event sent. The VM_PACKAGE subscription is queried whether or not the user is
     * logged in.
     */
    private suspend fun reTryOrderByGoogle(isGetGoogleOrder: Boolean) {
        // 去谷歌获取订阅信息
        val googleManager = IGoogleManager.getInstance()
        googleManager.let { manager ->
            if (!isGetGoogleOrder) {
                VLog.i("开始获取订单")
                withContext(Dispatchers.IO) {
                    if (Account.isLogin() && EnvLIb.isPro.not()) {
                        manager.queryVipSubscribe(IGoogleManager.VIP_PACKAGE)
                        manager.queryVipProducts(IGoogleManager.VIP_PACKAGE, listOf(IGoogleManager.VIP_PACKAGE))
                        EventUtils.sendEvent(BaseEvent(BaseEvent.SYNC_ORDER, 1))
                    }
                    manager.querySubscribe(IGoogleManager.VM_PACKAGE)
                }
            }
        }
    }

    /**
     * For each record the server emits, first deletes the user's stored subscription rows, then
     * inserts a fresh row only when deadline_microtime is positive. Example: deadline_microtime 0
     * leaves the user with no subscription row and sends no event.
     */
    suspend fun getServiceSubscribeOrder() {
        Api.get().getSubscribeInfo().observer(this)
            .flowOn(Dispatchers.IO)
            .collect { order ->
                orderRepository.deleteSubscribeOrderByUser(Account.userId)
                VLog.i("OrderViewModel获取到用户服务器订阅信息$order")

                // 如果还有时间 就记录一下数据
                if (order.deadline_microtime > 0) {
                    orderRepository.insert(
                        Order().also {
                            // 如果是订阅就记录一下
                            it.user_id = Account.userId
                            it.isUploadSuccess = true
                            it.describe = order.title
                            it.englishName = ""
                            it.expiresTime = formatDateToLong(order.deadline_date)
                            it.payTime = formatDateToLong(order.paytime)
                            // Tagged buyType 1 and not Google-sourced. getUserOrder writes types 2
                            // to 5 and reBindOrderToUser checks 6, so within this class the row
                            // types don't overlap.
                            it.buyType = 1
                            it.isGoogleService = false
                        }
                    )
                    EventUtils.sendEvent(BaseEvent(0, 1))
                    VLog.i("OrderViewModel当前用户依然在订阅期${order}")
                }
            }
    }

    /**
     * 向google获取订阅、应用内购的信息
     */
    suspend fun getSubscribeOrder(isGetGoogleOrder: Boolean = false) {
        // 去谷歌获取订阅信息
        val googleManager = IGoogleManager.getInstance()
        // The launched child runs reTryOrderByGoogle alongside the history queries, and
        // withContext returns only after that child has also finished.
        withContext(Dispatchers.IO) {
            googleManager.let { manager ->
                launch {
                    reTryOrderByGoogle(isGetGoogleOrder)
                }
                if (isGetGoogleOrder) {
                    VLog.i("开始获取订单历史")
                    // state starts at ERROR and moves to OTHER_ERROR only from ERROR, while OK
                    // overrides any value. So one OK among the two history responses is enough.
                    // Example: INAPP gives OTHER_ERROR, then SUBS gives OK, and the final state is
                    // OK.
                    var state: String = PurchaseHistoryResponse.ResponseCodes.ERROR
                    manager.getPurchaseHistory(
                        BillingClient.SkuType.INAPP
                    ) {
                        when (it.responseCode) {
                            PurchaseHistoryResponse.ResponseCodes.OK -> {
                                VLog.i(" it.responseCode==OK")
                                if (state != PurchaseHistoryResponse.ResponseCodes.OK) {
                                    state = PurchaseHistoryResponse.ResponseCodes.OK
                                }
                            }
                            PurchaseHistoryResponse.ResponseCodes.OTHER_ERROR -> {
                                VLog.i(" it.responseCode==$it")
                                if (state == PurchaseHistoryResponse.ResponseCodes.ERROR) {
                                    state =
                                        PurchaseHistoryResponse.ResponseCodes.OTHER_ERROR
                                }
                            }
                        }
                    }
                    manager.getPurchaseHistory(BillingClient.SkuType.SUBS) {
                        when (it.responseCode) {
                            PurchaseHistoryResponse.ResponseCodes.OK -> {
                                VLog.i(" it.responseCode==OK")
                                if (state != PurchaseHistoryResponse.ResponseCodes.OK) {
                                    state = PurchaseHistoryResponse.ResponseCodes.OK
                                }
                            }
                            PurchaseHistoryResponse.ResponseCodes.OTHER_ERROR -> {
                                VLog.i(" it.responseCode==$it")
                                if (state == PurchaseHistoryResponse.ResponseCodes.ERROR) {
                                    state =
                                        PurchaseHistoryResponse.ResponseCodes.OTHER_ERROR
                                }
                            }
                            else -> {

                            }
                        }
                    }
                    // state is read as soon as both getPurchaseHistory calls return, and the sync
                    // event goes out only if it is OK at that moment.
                    if (state == PurchaseHistoryResponse.ResponseCodes.OK) {
                        EventUtils.sendEvent(BaseEvent(BaseEvent.SYNC_ORDER, 1))
                    }
                }
            }
        }
    }

    /**
     * 获取用户服务器订单并保存到本地
     */
    suspend fun getUserOrder() {
        VLog.i("aaaa", "获取用户订单")
        Api.get().getUserOrder().observer(this)
            .flowOn(Dispatchers.IO)
            .collect {
                try {
                    val result = arrayListOf<Order>()
                    val userId = Account.userId
                    // 去除重复
                    val englishNameWorry = hashSetOf<OrderNoRepeat>()
                    it.forEach {
                        val orderNoRepeat = OrderNoRepeat()
                        // Product ids are sorted by suffix. Example: "focus_bn_subcat_package"
                        // gives buyType 3, englishName "focus_bn" and isBnSession true, while a
                        // plain id ending "_bn" gives buyType 2.
                        if (it.endsWith("subcat_package", ignoreCase = false)) { // 添加分类订阅
                            orderNoRepeat.buyType = 3
                            orderNoRepeat.isBnSession = it.replace(
                                "_subcat_package",
                                ""
                            ).trim().endsWith("_bn", ignoreCase = false)
                            orderNoRepeat.englishName =
                                it.replace("_subcat_package", "").trim()
                        } else if (it.endsWith("custom_package", ignoreCase = false)) {
                            // Any id ending in "custom_package" that starts with "all" counts as
                            // the whole-catalog package; every other custom id gets type 5.
                            if (it.startsWith("all")) {
                                orderNoRepeat.buyType = 4    // 全部订阅
                            } else {
                                orderNoRepeat.buyType = 5    // 自定义订阅
                            }
                            orderNoRepeat.englishName =
                                it.replace("_custom_package", "")
                        } else {
                            orderNoRepeat.buyType = 2
                            orderNoRepeat.isBnSession = it.endsWith("_bn")
                            orderNoRepeat.englishName = it.trim()
                        }
                        englishNameWorry.add(orderNoRepeat)
                    }
                    englishNameWorry.forEach {
                        result.add(
                            Order().also { order ->
                                order.user_id = userId
                                order.isUploadSuccess = true
                                order.englishName = it.englishName
                                order.buyType = it.buyType
                            }
                        )
                    }
                    // 记录数据
                    orderRepository.insert(result)
                    VLog.i("OrderViewModel获取到用户服务器订阅信息$result")
                } catch (e: Exception) {
                    // Any exception while parsing or inserting is logged and swallowed here, so a
                    // bad server payload does not fail refreshOrder.
                    e.printStackTrace()
                    VLog.i("OrderViewModel获取到用户服务器订阅信息报错", e)
                }
            }
    }

    /**
     * Public entry point that only delegates to the private re-upload routine.
     */
    suspend fun reUploadUserOrderWhereNotUploadSuccess() {
        reBindOrderToUser()
    }

    /**
     * 同步订单到本地
     */
    suspend fun refreshOrder(getGoogleOrder: Boolean = false) {
        // isLogin is read once, so all three jobs see the same login state even if it changes
        // while they run. The first Deferred isn't kept, but withContext still waits for that
        // child before returning.
        withContext(Dispatchers.IO) {
            val isLogin = Account.isLogin()
            // 获取google 订阅信息
            async {
                getSubscribeOrder(getGoogleOrder)
            }
            val async2 = async {
                if (isLogin) {
                    getUserOrder()
                }
            }
            val async3 = async {
                if (isLogin) {
                    getServiceSubscribeOrder()
                }
            }
            // Awaiting both server jobs ensures reBindOrderToUser starts only after server orders
            // and subscriptions are stored. The Google job may still be running at that point.
            async3.await()
            async2.await()
            reBindOrderToUser()
        }
    }
}
