/*
 * Adds one callback that passes a ProductDetail object to the view.
 */
package com.lanbetra.brainwave.mvp.view

import com.lanbetra.baselibrary.mvp.IView
import com.lanbetra.brainwave.entity.db.ProductDetail

interface ProductDetailView : IView {
    fun productDetail(data: ProductDetail)
}
