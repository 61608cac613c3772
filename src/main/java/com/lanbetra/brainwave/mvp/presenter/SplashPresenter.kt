/*
 * Drives the splash screen through two models. A free-product request forwards its success,
 * failure or error to the attached view. A screen-image request passes a ViewModelStoreOwner to
 * ScreenAdModel and returns nothing to the presenter.
 */
package com.lanbetra.brainwave.mvp.presenter

import androidx.lifecycle.ViewModelStoreOwner
import com.lanbetra.baselibrary.mvp.BasePresenter
import com.lanbetra.baselibrary.net.HttpCallback
import com.lanbetra.brainwave.bean.FreeProductData
import com.lanbetra.brainwave.mvp.model.FreeProductModel
import com.lanbetra.brainwave.mvp.model.ScreenAdModel
import com.lanbetra.brainwave.mvp.view.SplashView

class SplashPresenter : BasePresenter<SplashView>() {
    /**
     * Built on first use, so a presenter that never calls freeProduct never creates this model.
     */
    private val freeProductModel: FreeProductModel by lazy {
        FreeProductModel()
    }
    private val screenAdModel: ScreenAdModel by lazy {
        ScreenAdModel()
    }

    fun freeProduct() {
        freeProductModel.getFreeProduct(object : HttpCallback<FreeProductData> {
            override fun onSuccess(t: FreeProductData) {
                // The safe call means the result is dropped silently whenever no view is attached.
                view?.freeProduct(t)
            }

            override fun onFailure() {
                view?.onFailure()
            }

            override fun onError(code: Int, message: String) {
                view?.onError(code, message)
            }
        })
    }

    /**
     * 获取闪屏图
     */
    fun screenAd(owner: ViewModelStoreOwner){
        screenAdModel.getDa(owner)
    }

}
