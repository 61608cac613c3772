/*
 * Tests the recently played history of a newly registered user. Plays are stored in
 * RecentlyPlayedRepository newest first, listed by RecentlyPlayedActivity and played again from
 * its rows, and the newest entry seeds the main screen's play bar. The @Before step registers a
 * new address for each test, using System.nanoTime, and waits for a positive user id; player and
 * song come from Playback.
 */
package com.lanbetra.brainwave.ui.profile

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanbetra.brainwave.AppHost
import com.lanbetra.brainwave.Playback
import com.lanbetra.brainwave.Playback.player
import com.lanbetra.brainwave.Playback.song
import com.lanbetra.brainwave.Playback.started
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.repository.RecentlyPlayedRepository
import com.lanbetra.brainwave.storge.Account
import com.lanbetra.brainwave.storge.Config
import com.lanbetra.brainwave.ui.main.MainActivity
import com.lanbetra.brainwave.ui.player.PlayerDetailActivity
import com.lanbetra.brainwave.utils.video.PlayUtils
import com.lanbetra.brainwave.viewmodel.LoginViewModel
import com.lanbetra.brainwave.viewmodel.RecentlyPlayedViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** What a signed-in user plays is kept, newest first, listed, played again, and seeds the play bar. */
@RunWith(RobolectricTestRunner::class)
class RecentlyPlayedActivityTest {
    @Before
    fun signedIn() {
        Playback.catalogue()
        LoginViewModel().register("listener${System.nanoTime()}@example.com", "secret1", "Lis")
        AppHost.waitFor { Account.getUserId() > 0 }
    }

    @Test
    fun playedSessionsAreListedNewestFirstAndPlayFromTheList() {
        val empty = Robolectric.buildActivity(RecentlyPlayedActivity::class.java).setup().get()
        // The empty text is checked before anything plays, showing that the new user starts with
        // no history.
        AppHost.waitFor { empty.findViewById<TextView>(R.id.tv_empty).text == empty.getString(R.string.recent_empty) }
        PlayUtils.instance.startPlaylist(empty, listOf(song("AlphaStudy"), song("BetaEnergy")), 0, false)
        AppHost.waitFor { player.isCurrMusicIsPlaying("AlphaStudy") }
        // Skipping to Beta Energy records a second play, and the wait is on the store holding both
        // entries.
        player.skipToNext()
        AppHost.waitFor { RecentlyPlayedRepository().queryUserRecentlyPlayed(Account.getUserId()).size == 2 }

        val recent = Robolectric.buildActivity(RecentlyPlayedActivity::class.java).setup().get()
        val rv = recent.findViewById<RecyclerView>(R.id.rv)
        // Waits for two laid-out rows, so getChildAt(0) and getChildAt(1) are the two entries.
        AppHost.waitFor { rv.childCount == 2 }
        assertEquals(listOf("Beta Energy", "Alpha Study"), (0 until 2).map { rv.getChildAt(it).findViewById<TextView>(R.id.tv_title).text.toString() })
        // Row 1 holds Alpha Study, the older of the two plays.
        rv.getChildAt(1).performClick()
        AppHost.waitFor { player.isCurrMusicIsPlaying("AlphaStudy") }
        assertTrue(PlayerDetailActivity::class.java.name in started(recent))
        // Alpha Study is now newest in store, while the rows still show Beta Energy first.
        AppHost.waitFor { RecentlyPlayedRepository().queryUserRecentlyPlayed(Account.getUserId()).first().songId == "AlphaStudy" }
        // Row 0 still shows Beta Energy, so clicking it must play Beta Energy and not whichever
        // entry is now first in the store.
        rv.getChildAt(0).performClick()
        AppHost.waitFor { player.isCurrMusicIsPlaying("BetaEnergy") }
    }

    @Test
    fun thePlayBarOpensOnTheLastSessionPlayed() {
        for (played in listOf("AlphaStudy", "BetaEnergy")) {
            // Each upload is awaited before the next one, so Beta Energy is stored after Alpha
            // Study and is the newest entry.
            RecentlyPlayedViewModel().uploadRecentlyPlayed(song(played))
            AppHost.waitFor { RecentlyPlayedRepository().queryUserRecentlyPlayed(Account.getUserId()).any { it.songId == played } }
        }
        // Marks the app as past its first run before MainActivity is built.
        Config.setFirstRun(false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Pauses at most 100 times for 20 ms each, about 2 s in all, and stops pausing as soon as
        // the playlist has an entry.
        repeat(100) { if (player.playList.isEmpty()) Thread.sleep(20) } // the seed is read off the main thread
        // Both the bar's title and the player's current id must name the newest session, Beta
        // Energy.
        AppHost.waitFor { main.findViewById<TextView>(R.id.tv_product_name).text == "Beta Energy" && player.nowPlayingSongId == "BetaEnergy" }
        main.findViewById<View>(R.id.iv_btn_play).performClick()
        AppHost.waitFor { player.isCurrMusicIsPlaying("BetaEnergy") }
    }
}
