/*
 * Binds MainView to BasePresenter and adds no requests or state of its own.
 */
package com.lanbetra.brainwave.mvp.presenter

import com.lanbetra.baselibrary.mvp.BasePresenter
import com.lanbetra.brainwave.mvp.view.MainView

class MainPresenter : BasePresenter<MainView>() {
}
