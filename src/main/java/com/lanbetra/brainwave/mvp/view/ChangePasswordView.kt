/*
 * Adds one callback, onChangeSuccess, for a presenter to call after a successful change.
 */
package com.lanbetra.brainwave.mvp.view

import com.lanbetra.baselibrary.mvp.IView

interface ChangePasswordView : IView {

    fun onChangeSuccess()
}
