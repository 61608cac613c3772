/*
 * Fetches one product detail by sub-category id from Api and re-emits each result into the shared
 * flow that the UI collects.
 */
package com.lanbetra.brainwave.viewmodel

import com.lanbetra.brainwave.api.Api
import com.lanbetra.brainwave.entity.db.ProductDetail
import com.lanbetra.brainwave.repository.ProductDetailRepository
import com.ok.common.base.BaseViewModel
import com.ok.common.ext.observer
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class ProductDetailViewModel : BaseViewModel(){
    private val productDetailRepository by lazy { ProductDetailRepository() }
    /**
     * Created with no replay, so a collector that subscribes later does not get earlier details.
     */
    internal val _productDetail = MutableSharedFlow<ProductDetail>()
    val productDetail : SharedFlow<ProductDetail> = _productDetail

    /**
     * 获取单个产品详情
     */
    fun getProductDetailById(subCatId: String) {
        launch {
            Api.get().getProductDetailById(subCatId = subCatId)
                .observer(this@ProductDetailViewModel).collect(_productDetail)
        }
    }

}
