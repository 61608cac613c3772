/*
 * Gives PlaylistCourseEditView a BasePresenter with nothing added: no models, requests or fields.
 */
package com.lanbetra.brainwave.mvp.presenter

import com.lanbetra.baselibrary.mvp.BasePresenter
import com.lanbetra.brainwave.mvp.view.PlaylistCourseEditView

class PlaylistCourseEditPresenter : BasePresenter<PlaylistCourseEditView>() {
}
