/*
 * Connects PlayerFragmentView to BasePresenter without any added methods, models or state.
 */
package com.lanbetra.brainwave.mvp.presenter

import com.lanbetra.baselibrary.mvp.BasePresenter
import com.lanbetra.brainwave.mvp.view.PlayerFragmentView

class PlayerFragmentPresenter : BasePresenter<PlayerFragmentView>() {
}
