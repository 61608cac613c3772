/*
 * Fetches free product data through FreeProductModel and relays the outcome to the attached
 * SessionsFragmentView: the data on success, otherwise a failure call or the error code and
 * message.
 */
package com.lanbetra.brainwave.mvp.presenter

import com.lanbetra.baselibrary.mvp.BasePresenter
import com.lanbetra.baselibrary.net.HttpCallback
import com.lanbetra.brainwave.bean.FreeProductData
import com.lanbetra.brainwave.mvp.model.FreeProductModel
import com.lanbetra.brainwave.mvp.view.SessionsFragmentView

class SessionsFragmentPresenter : BasePresenter<SessionsFragmentView>() {
    private val freeProductModel by lazy { FreeProductModel() }

    fun freeProduct() {
        freeProductModel.getFreeProduct(object : HttpCallback<FreeProductData>() {
            override fun onSuccess(t: FreeProductData) {
                // Each callback reads getView() when the response arrives; if it returns null
                // then, nothing is delivered.
                getView()?.freeProduct(t)
            }

            override fun onFailure() {
                getView()?.onFailure()
            }

            override fun onError(code: Int, message: String) {
                getView()?.onError(code, message)
            }
        })
    }
}
