/*
 * Links ProductIntroductionView to BasePresenter with an empty body, so only inherited behaviour
 * exists.
 */
package com.lanbetra.brainwave.mvp.presenter

import com.lanbetra.baselibrary.mvp.BasePresenter
import com.lanbetra.brainwave.mvp.view.ProductIntroductionView

class ProductIntroductionPresenter : BasePresenter<ProductIntroductionView>() {
}
