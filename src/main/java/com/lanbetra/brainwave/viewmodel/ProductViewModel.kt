/*
 * Downloads the full product list from the Api and saves each emitted result through the
 * repository, while failures sent to the error callback are only logged.
 */
package com.lanbetra.brainwave.viewmodel

import com.lanbetra.brainwave.api.Api
import com.lanbetra.brainwave.repository.ProductDetailRepository
import com.ok.common.base.BaseViewModel
import com.ok.common.ext.observer
import com.ok.common.utils.VLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProductViewModel : BaseViewModel() {
    /**
     * Built on first access, which happens when the first list arrives.
     */
    private val productDetailRepository by lazy {
        ProductDetailRepository()
    }

    fun getProductList() {
        launch {
            Api.get().getProductList()
                .observer(this@ProductViewModel, error = {
                    VLog.i("获取所有曲目信息报错", it)
                })
                .collect {
                    // Runs the repository insert and success log on the IO dispatcher instead of
                    // the launching context.
                    withContext(Dispatchers.IO) {
                        productDetailRepository.insertProductList(it)
                        VLog.i("所有曲目信息获取成功")
                    }
                }
        }
    }
}
