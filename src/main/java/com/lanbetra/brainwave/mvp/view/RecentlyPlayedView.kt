/*
 * Adds one callback that delivers a list of RecentlyPlayed records to the view.
 */
package com.lanbetra.brainwave.mvp.view

import com.lanbetra.baselibrary.mvp.IView
import com.lanbetra.brainwave.entity.db.RecentlyPlayed

interface RecentlyPlayedView : IView {

    fun getRecentlyPlayed(data: List<RecentlyPlayed>)

}
