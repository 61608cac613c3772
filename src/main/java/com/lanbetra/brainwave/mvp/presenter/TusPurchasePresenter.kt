/*
 * Runs the purchase flow by creating a payment order through PayModel, then reporting a finished
 * order or a Google subscription purchase through OrderModel. Each call wraps its model request in
 * an HttpCallback that forwards success, failure or error to TusPurchaseView when one is attached.
 * The methods never call one another, so the caller decides the order of creating and uploading.
 */
package com.lanbetra.brainwave.mvp.presenter

import android.util.Log
import com.lanbetra.baselibrary.mvp.BasePresenter
import com.lanbetra.baselibrary.net.HttpCallback
import com.lanbetra.brainwave.bean.Order
import com.lanbetra.brainwave.mvp.model.OrderModel
import com.lanbetra.brainwave.mvp.model.PayModel
import com.lanbetra.brainwave.mvp.view.TusPurchaseView

class TusPurchasePresenter : BasePresenter<TusPurchaseView>() {
    private val orderModel: OrderModel by lazy {
        OrderModel()
    }

    /**
     * Built lazily like orderModel, so each model is created only on its first use.
     */
    private val payMode: PayModel by lazy {
        PayModel()
    }

    fun createOrder(order: Order) {
        payMode.createPayOrder(order, object : HttpCallback<Order> {
            override fun onSuccess(t: Order) {
                // The view gets the Order delivered in the callback, which is a separate object
                // from the order argument.
                view?.createOrderSuccess(t)
            }

            override fun onFailure() {
                view?.onFailure()
            }

            override fun onError(code: Int, message: String) {
                view?.onError(code, message)
            }
        })
    }


    fun uploadOrder(orderId: String) {
        orderModel.uploadOrder(orderId, object : HttpCallback<String> {
            override fun onSuccess(t: String) {
                // The returned string is ignored, and success carries no data to the view.
                view?.uploadOrderSuccess()
            }

            override fun onFailure() {
                view?.onFailure()
            }

            override fun onError(code: Int, message: String) {
                view?.onError()
            }
        })
    }

    fun uploadGoogleSubscribeOrder(orderToken: String, googleId: String) {
        // the purchase token is a credential, so only its length is logged
        Log.e("==============================","orderToken length:"+orderToken.length)
        Log.e("==============================","googleId:"+googleId)
        orderModel.uploadGoogleSubscribeOrder(orderToken, googleId, object : HttpCallback<String> {
            override fun onSuccess(t: String) {
                view?.uploadGoogleSubscribeOrderSuccess()
            }

            override fun onFailure() {
                view?.onFailure()
            }

            override fun onError(code: Int, message: String) {
                view?.onError(code, message)
            }
        })
    }
}
