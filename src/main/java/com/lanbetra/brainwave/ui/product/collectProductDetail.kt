package com.lanbetra.brainwave.ui.product

import android.annotation.SuppressLint
import com.lanbetra.brainwave.viewmodel.ProductDetailViewModel

/**
 * UI layer: observe the productDetail SharedFlow.
 */
@SuppressLint("NotifyDataSetChanged")
suspend fun ProductDetailActivity.collectProductDetail() {
    (mViewModel as ProductDetailViewModel).productDetail.collect(ProductDetailFlowCollector(this))
}
