/*
 * Drives the server side of a purchase: it builds a one-item order request, reports the server's
 * order id, and uploads Google subscription tokens and finished order ids. Each public method
 * starts its own coroutine through the base class's launch and passes the API flow through
 * observer. Each method then emits its result on its own SharedFlow. These flows keep no replay,
 * so a screen must already be collecting or the value is lost. uploadOrder also refreshes the
 * user's orders through a lazily created OrderViewModel when the server accepts.
 */
package com.lanbetra.brainwave.viewmodel

import com.google.gson.Gson
import com.lanbetra.brainwave.api.Api
import com.lanbetra.brainwave.entity.CreatePayPalOrder
import com.lanbetra.brainwave.entity.db.Order
import com.ok.common.base.BaseViewModel
import com.ok.common.ext.observer
import com.ok.common.utils.VLog
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.retry
import org.json.JSONObject

class TusPurchaseViewModel : BaseViewModel(){
    private val orderModel: OrderViewModel by lazy{
        OrderViewModel()
    }
    private val _createPayOrderSuccess = MutableSharedFlow<Order>()
    val createPayOrderSuccess: SharedFlow<Order> = _createPayOrderSuccess

    private val _uploadOrderSuccess = MutableSharedFlow<String>()
    val uploadOrderSuccess: SharedFlow<String> = _uploadOrderSuccess

    private val _uploadGoogleSubscribeOrderSuccess = MutableSharedFlow<String>()
    val uploadGoogleSubscribeOrderSuccess: SharedFlow<String> = _uploadGoogleSubscribeOrderSuccess

    fun createPayOrder(order: Order) {
        // This try only covers building the request: launch returns at once, so errors thrown
        // inside the coroutine are not caught here.
        try {
            // Only buyType 4 changes the request type, to custom_package. A buyType other than 2,
            // 3 or 4 leaves itemBean.type unset.
            var locationPurchaseType = "subcat_package"
            val itemContent: MutableList<CreatePayPalOrder> = ArrayList()
            val itemBean = CreatePayPalOrder()
            itemBean.name = order.englishName
            when(order.buyType){
                3 -> itemBean.type = "subcat_package"
                4 -> {
                    itemBean.type = "custom_package"
                    locationPurchaseType = "custom_package"
                }
                2 -> itemBean.type = "product"//buy_type = 2 与 buy_type = 3 的下单类型相同，但是itemBean.type的类型不一样。一个是subcat_package 一个是 product
            }
            itemContent.clear()
            itemContent.add(itemBean)
            // The list always holds one item, so the payload is a JSON array with a single
            // element.
            val itemContentJson = Gson().toJson(itemContent)
            launch {
                VLog.i("准备生成订单")
                Api.get().createPayPalOrders( locationPurchaseType, itemContentJson)
                    .retry(3){
                        delay(1000)
                        true
                    }
                    .observer(this@TusPurchaseViewModel)
                    .collect {
                        VLog.i("订单生成成功")
                        // The caller's Order is changed in place, so collectors get that same
                        // object with orderId filled in.
                        order.orderId = it.orderId
                        _createPayOrderSuccess.emit(order)
                    }
            }

        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    fun uploadGoogleSubscribeOrder(orderToken: String, googleId: String){
        launch {
            Api.get().uploadGoogleSubscribeOrderNew(
                productId = googleId, purchaseToken = orderToken
            )
                .observer(this@TusPurchaseViewModel)
                .collect {
                    // Emits the fixed marker "success" and ignores the response body.
                    _uploadGoogleSubscribeOrderSuccess.emit("success")
                }
        }
    }
    fun uploadOrder(orderId: String){
        launch {
            Api.get().uploadOrder(orderId)
            .observer(this@TusPurchaseViewModel)
            .collect {
                try {
                    val jsonObject = JSONObject(it)
                    val statusCode = jsonObject.optInt("status_code")
                    // If status_code is missing, optInt returns 0, which counts as failure.
                    if (statusCode == 200) {
                        orderModel.getUserOrder()
                        _uploadOrderSuccess.emit(it)
                    }else{
                        // An empty string signals failure here and also when the body is not valid
                        // JSON.
                        _uploadOrderSuccess.emit("")
                    }
                }catch (e: Exception){
                    _uploadOrderSuccess.emit("")
                }
            }
        }
    }
}
