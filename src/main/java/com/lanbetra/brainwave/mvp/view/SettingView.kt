/*
 * Adds one callback for a presenter to report successful logout.
 */
package com.lanbetra.brainwave.mvp.view

import com.lanbetra.baselibrary.mvp.IView

interface SettingView : IView {

    fun onLoginOutSuccess()
}
