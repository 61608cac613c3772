/*
 * Loads the products of one brain state, each paired with its sub category image path, into a
 * StateFlow, and turns a chosen product into a one-off sub category event on a SharedFlow.
 */
package com.lanbetra.brainwave.viewmodel

import com.lanbetra.brainwave.const_.FilePathConst
import com.lanbetra.brainwave.entity.WaveDetail
import com.lanbetra.brainwave.entity.db.Product
import com.lanbetra.brainwave.entity.db.ProductSubCat
import com.lanbetra.brainwave.repository.ProductDetailRepository
import com.ok.common.base.BaseViewModel

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

class WaveDetailViewModel : BaseViewModel() {

    private val productDetailRepository by lazy { ProductDetailRepository() }

    /**
     * Null until the first getPlayDetail result arrives; each later result replaces the whole
     * list.
     */
    private val waveDetailSend = MutableStateFlow<List<WaveDetail>?>(null)
    private val waveDetailFlow: StateFlow<List<WaveDetail>?> = waveDetailSend

    /**
     * With no replay or buffer, an event emitted while nothing collects is dropped, and emit waits
     * for active collectors.
     */
    private val toProductDetailSend = MutableSharedFlow<ProductSubCat>()
    private val toProductDetail: SharedFlow<ProductSubCat> = toProductDetailSend

    /**
     * Walks product, its cat_id (-1 when the product is missing), the product detail for that id
     * and its subcat; any null step yields an empty string. Each call runs two repository queries.
     */
    fun getPlaylistImgUrl(englishName: String): String {
        val product = productDetailRepository.queryProductByEnglishName(englishName)
        val subCat =
            productDetailRepository.queryProductDetailByCatId(product?.cat_id ?: -1)?.subcat
        return subCat?.let {
            FilePathConst.getImagePath(it.version_subcat_img)
        } ?: ""
    }

    fun getPlayDetail(brainstate: String) {
        launch {
            val productByBrainState = ProductDetailRepository()
                .queryProductByBrainstate(brainstate)
            waveDetailSend.emit(productByBrainState.map {
                WaveDetail(it, getPlaylistImgUrl(it.englishname))
            })
        }
    }

    fun getToProductDetail(): SharedFlow<ProductSubCat> = toProductDetail

    fun getWaveDetailFlow() = waveDetailFlow

    fun jumpProDetail(product: Product) {
        launch {
            val productEntity =
                productDetailRepository.queryProductByEnglishName(product.englishname)
            // A product no longer found by its English name emits nothing.
            productEntity ?: return@launch
            val subCats = productDetailRepository.querySubCatByCatId(productEntity.cat_id ?: -1)
            toProductDetailSend.emit(subCats)
        }
    }

}
