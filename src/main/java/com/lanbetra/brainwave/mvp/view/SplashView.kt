/*
 * Adds one callback that hands the view a FreeProductData object.
 */
package com.lanbetra.brainwave.mvp.view

import com.lanbetra.baselibrary.mvp.IView
import com.lanbetra.brainwave.bean.FreeProductData

interface SplashView : IView {

    fun freeProduct(freeProductData: FreeProductData)
}
