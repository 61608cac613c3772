/*
 * Loads sub-category lists from two sources and publishes them as shared flows for a screen to
 * collect. getAllProduct reads all product details through the repository, turns each entry into
 * its sub-category with a track count, and emits the finished list once to productSubCat.
 * getModelDetail asks the API for one category's sub-categories by id and forwards each result to
 * moduleDetail. The two paths share no state.
 */
package com.lanbetra.brainwave.viewmodel

import com.lanbetra.brainwave.api.Api
import com.lanbetra.brainwave.entity.db.ProductSubCat
import com.lanbetra.brainwave.repository.ProductDetailRepository
import com.ok.common.base.BaseViewModel
import com.ok.common.ext.observer
import com.ok.common.utils.VLog

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class SubCategoryViewModel : BaseViewModel() {

    /**
     * Replays the last list: the all-sessions list is read from Room at once, before the screen
     * starts collecting.
     */
    private val _productSubCat = MutableSharedFlow<List<ProductSubCat>>(replay = 1)
    val productSubCat: SharedFlow<List<ProductSubCat>> = _productSubCat

    /**
     * With no replay or buffer, a list emitted while nothing is collecting is dropped, so the
     * screen must collect before calling getModelDetail.
     */
    private val _moduleDetail = MutableSharedFlow<List<ProductSubCat>>()
    val moduleDetail: SharedFlow<List<ProductSubCat>> = _moduleDetail

    private val productDetailRepository by lazy { ProductDetailRepository() }

    fun getAllProduct() {
        launch {
            val allModels = productDetailRepository.queryAllProductDetail()

            val subcat = allModels.map { modules ->
                val models = modules.product
                val subcat = modules.subcat
                // A sub-category with a single track takes that track's length
                if (models.size in 1..1) {
                    subcat.length = models[0].length
                }
                // The sub-category object is changed in place; for example, three tracks set num
                // to 3 and keep its own length.
                subcat.num = models.size
                subcat
            }
            VLog.i("所有曲目获取完成")
            _productSubCat.emit(subcat)
            VLog.i("所有曲目发送完成")
        }
    }

    fun getModelDetail(id: String) {
        launch {
            Api.get().getModelDetail(cat_id = id)
                .observer(this@SubCategoryViewModel)
                .collect {
                    _moduleDetail.emit(it)
                }
        }
    }
}
