/*
 * An empty view contract that extends IView and adds no methods.
 */
package com.lanbetra.brainwave.mvp.view

import com.lanbetra.baselibrary.mvp.IView

interface CategoryView : IView {
}
