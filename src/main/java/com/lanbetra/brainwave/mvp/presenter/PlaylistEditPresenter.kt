/*
 * Attaches PlaylistEditView to BasePresenter and declares no members beyond what it inherits.
 */
package com.lanbetra.brainwave.mvp.presenter

import com.lanbetra.baselibrary.mvp.BasePresenter
import com.lanbetra.brainwave.mvp.view.PlaylistEditView

class PlaylistEditPresenter : BasePresenter<PlaylistEditView>() {

}
