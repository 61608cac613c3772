/*
 * Adds one callback telling the view whether isCollection is true or false.
 */
package com.lanbetra.brainwave.mvp.view

import com.lanbetra.baselibrary.mvp.IView

interface PlayDetailView : IView {

    fun isUserCollection(isCollection: Boolean)
}
