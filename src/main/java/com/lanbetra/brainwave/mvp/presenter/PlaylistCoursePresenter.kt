/*
 * Pairs PlaylistCourseView with BasePresenter and defines no members of its own.
 */
package com.lanbetra.brainwave.mvp.presenter

import com.lanbetra.baselibrary.mvp.BasePresenter
import com.lanbetra.brainwave.mvp.view.PlaylistCourseView

class PlaylistCoursePresenter : BasePresenter<PlaylistCourseView>() {
}
