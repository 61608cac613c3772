/*
 * Plays a queue of the whole catalogue in PlayerDetailActivity, opens the current-queue dialog,
 * and checks its RecyclerView. The visible rows must show the queue's song names in order, with
 * exactly the playing row marked. Tapping another row plays it and moves the mark there. Scrolling
 * to the end and back, which recycles rows, must not leave a stale mark. Tapping the playing row a
 * second time pauses.
 */
package com.lanbetra.brainwave.ui.dialog

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanbetra.brainwave.AppHost
import com.lanbetra.brainwave.Playback
import com.lanbetra.brainwave.Playback.player
import com.lanbetra.brainwave.Playback.song
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.repository.ProductDetailRepository
import com.lanbetra.brainwave.ui.player.PlayerDetailActivity
import com.lanbetra.brainwave.utils.video.PlayUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The current queue lists what plays, marks the playing row and plays the row tapped. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h800dp") // a phone's height: the list shows more rows than RecyclerView keeps spare
class CurrentPlaylistDialogTest {
    @Test
    fun theQueueMarksThePlayingRowAndPlaysTheRowTapped() {
        Playback.catalogue()
        val free = listOf("AlphaStudy", "BetaEnergy")
        // The two free sessions go first at indices 0 and 1, followed by every other catalogue
        // product once. Starting at 0 then plays AlphaStudy, and row 1 is BetaEnergy.
        val queue = (free + ProductDetailRepository().queryAllProduct().map { it.englishname }.minus(free)).map { song(it) }
        val detail = Robolectric.buildActivity(PlayerDetailActivity::class.java).setup().get()
        PlayUtils.instance.startPlaylist(detail, queue, 0, false)
        AppHost.waitFor { player.isCurrMusicIsPlaying("AlphaStudy") }
        detail.findViewById<View>(R.id.iv_player_list).performClick()
        val rv = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recycler_view)
        // Only rows that are laid out have a view holder, so this is used after the row is on
        // screen.
        fun row(i: Int) = rv.findViewHolderForAdapterPosition(i)!!.itemView
        // Adapter positions of the laid-out rows whose playing icon is visible. Rows off screen
        // are not counted.
        fun marked() = (0 until rv.childCount).map { rv.getChildAt(it) }
            .filter { it.findViewById<View>(R.id.iv_playlist_play_playing).visibility == View.VISIBLE }.map { rv.getChildAdapterPosition(it) }
        // Waits until more than two rows are laid out, so the text check covers more than the two
        // free sessions.
        AppHost.waitFor { rv.childCount > 2 }
        // The texts shown are the first childCount song names, in queue order.
        assertEquals(queue.map { it.songName }.take(rv.childCount), AppHost.texts(rv))
        assertEquals(listOf(0), marked())

        row(1).performClick()
        AppHost.waitFor { player.isCurrMusicIsPlaying("BetaEnergy") && marked() == listOf(1) }
        // Scrolling to the last row and back makes rows get recycled and rebound, so row 0 is
        // drawn again from a reused view.
        rv.scrollToPosition(queue.lastIndex)
        AppHost.waitFor { rv.findViewHolderForAdapterPosition(queue.lastIndex) != null }
        rv.scrollToPosition(0)
        AppHost.waitFor { rv.findViewHolderForAdapterPosition(0) != null }
        // After rebinding, only row 1 is marked. A reused view must not keep the mark from where
        // it was last bound.
        assertEquals(listOf(1), marked())
        row(0).performClick()
        AppHost.waitFor { player.isCurrMusicIsPlaying("AlphaStudy") && marked() == listOf(0) }
        // A second tap on the row that is already playing pauses playback instead of restarting
        // it.
        row(0).performClick()
        AppHost.waitFor { player.isPaused }
    }
}
