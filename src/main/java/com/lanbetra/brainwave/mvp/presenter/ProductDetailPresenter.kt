/*
 * Fetches one product's details for a ProductDetailView. getProductDetailById passes subCatId to a
 * lazily created ProductModel. It then forwards the ProductDetail, a failure, or an error code and
 * message to the view.
 */
package com.lanbetra.brainwave.mvp.presenter

import com.lanbetra.baselibrary.mvp.BasePresenter
import com.lanbetra.baselibrary.net.HttpCallback
import com.lanbetra.brainwave.bean.ProductDetail
import com.lanbetra.brainwave.mvp.model.ProductModel
import com.lanbetra.brainwave.mvp.view.ProductDetailView

class ProductDetailPresenter : BasePresenter<ProductDetailView>() {

    private val productModel: ProductModel by lazy { ProductModel() }

    /**
     * 通过商品ID查询商品详情
     * @param subCatId 商品ID
     */
    fun getProductDetailById(subCatId: String) {

        // subCatId is not checked here before the request. Each outcome reaches the view only
        // while getView() is non-null; otherwise it is lost.
        productModel.getProductDetailByID(subCatId, object : HttpCallback<ProductDetail>() {

            override fun onSuccess(t: ProductDetail) {
                getView()?.productDetail(t)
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
