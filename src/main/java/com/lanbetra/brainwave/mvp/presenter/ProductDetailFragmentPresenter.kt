/*
 * Binds ProductDetailFragmentView to BasePresenter; the empty class body adds no requests or
 * state.
 */
package com.lanbetra.brainwave.mvp.presenter

import com.lanbetra.baselibrary.mvp.BasePresenter
import com.lanbetra.brainwave.mvp.view.ProductDetailFragmentView

class ProductDetailFragmentPresenter : BasePresenter<ProductDetailFragmentView>() {

}
