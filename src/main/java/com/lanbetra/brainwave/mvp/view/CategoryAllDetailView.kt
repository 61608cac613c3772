/*
 * Marker view contract; it declares nothing beyond what IView already requires.
 */
package com.lanbetra.brainwave.mvp.view

import com.lanbetra.baselibrary.mvp.IView

interface CategoryAllDetailView : IView {
}
