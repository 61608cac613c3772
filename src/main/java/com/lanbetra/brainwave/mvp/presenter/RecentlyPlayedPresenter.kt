/*
 * Loads the user's recently played list on a background coroutine through RecentlyPlayedModel,
 * then switches to the main dispatcher to hand it to the attached view.
 */
package com.lanbetra.brainwave.mvp.presenter

import com.lanbetra.baselibrary.mvp.BasePresenter
import com.lanbetra.brainwave.mvp.model.RecentlyPlayedModel
import com.lanbetra.brainwave.mvp.view.RecentlyPlayedView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class RecentlyPlayedPresenter : BasePresenter<RecentlyPlayedView>() {
    private val recentlyPlayedModel by lazy { RecentlyPlayedModel() }

    fun getUserRecentlyPlayed() {
        GlobalScope.launch {
            val data = recentlyPlayedModel.getUserRecentlyPlayed()
            // The view is only touched from the main thread; if getView() returns null by then,
            // the data is dropped.
            launch(Dispatchers.Main) {
                getView()?.getRecentlyPlayed(data)
            }

        }
    }
}
