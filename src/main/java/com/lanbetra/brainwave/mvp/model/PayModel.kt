/*
 * Creates a payment order on the server for one Order and fetches a payment discount, passing both
 * results back through the caller's HttpCallback. createPayOrder wraps the order in a one-item
 * list, serializes it with Gson and sends it with a buy-type string through NetUtils. On a
 * non-empty reply it writes the returned order_id into the same Order object and hands that object
 * to the caller. Loading-view show and hide events are forwarded to the caller's callback; the
 * discount request forwards only a success value.
 */
package com.lanbetra.brainwave.mvp.model

import android.text.TextUtils
import com.google.gson.Gson
import com.lanbetra.baselibrary.net.HttpCallback
import com.lanbetra.baselibrary.net.NetUtils
import com.lanbetra.brainwave.bean.CreatePayPalOrder
import com.lanbetra.brainwave.bean.Order
import com.lanbetra.brainwave.net.NetExpandUtils
import org.json.JSONObject

class PayModel {
    fun createPayOrder(order: Order, callback: HttpCallback<Order>){
        val list = ArrayList<CreatePayPalOrder>()
        val createPayPalOrder = CreatePayPalOrder()
        createPayPalOrder.name = order.englishName
        // buyType is the order kind sent to the API; the item type is only set for known buy types
        var buyType = ""
        // Mapping: buyType 2 sends "subcat_package" with item type "product", 3 sends
        // "subcat_package" for both, 4 sends "custom_package" for both, and any other value sends
        // "subcat_package" and leaves the item type at its default.
        when(order.buyType){
            2 ->{
                buyType = "subcat_package"
                createPayPalOrder.type = "product"
            }
            3 ->{
                buyType = "subcat_package"
                createPayPalOrder.type = buyType
            }
            4 ->{
                buyType = "custom_package"
                createPayPalOrder.type = buyType
            }
            else ->{
                buyType = "subcat_package"
            }
        }
        list.clear()
        // The request body is always a JSON array holding exactly this one item.
        list.add(createPayPalOrder)

        var gson: Gson = Gson()
        val json: String = gson.toJson(list)
        // The inner String callback adapts the raw reply to the caller's HttpCallback<Order>,
        // which only ever receives the updated order.
        NetUtils.getInstance().execute(NetExpandUtils.getService().createPayPalOrders(buyType,json),object:HttpCallback<String>(){
            override fun showLoadingView() {
                super.showLoadingView()
                callback.showLoadingView()
            }

            override fun onFailure() {

            }

            override fun hideLoadingView() {
                super.hideLoadingView()
                callback.hideLoadingView()
            }

            override fun onError(code: Int, message: String) {

            }



            override fun onSuccess(response: String) {
               // An empty reply never reaches the caller's onSuccess. With org.json, optString
               // gives "" when order_id is absent, so the order can come back with an empty id.
               if(!TextUtils.isEmpty(response)){
                   var obj = JSONObject(response)
                   var orderId = obj.optString("order_id")
                   // The caller's own Order instance is changed in place, not copied.
                   order.orderId = orderId
                   callback.onSuccess(order)
               }
            }
        })
    }

    /**
     * Calls the caller's onSuccess only when the reply is non-empty and has a "discount" key.
     * optDouble falls back to 0.0 when that value is not numeric.
     */
    fun payPalDiscount(callback: HttpCallback<Double>){
        NetUtils.getInstance().execute(NetExpandUtils.getService().payPalDiscount(),object:HttpCallback<String>(){
            override fun onSuccess(response: String) {
                if(!TextUtils.isEmpty(response)){
                    var obj = JSONObject(response)
                    if(obj.has("discount")){
                        val orderId = obj.optDouble("discount",0.0)
                        callback.onSuccess(orderId)
                    }
                }
            }

            override fun onFailure() {

            }
            override fun onError(code: Int, message: String) {

            }
        })
    }
}
