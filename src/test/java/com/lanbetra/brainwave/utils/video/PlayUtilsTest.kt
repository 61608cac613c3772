/*
 * Tests playback end to end in Robolectric against the catalogue that Playback.catalogue()
 * prepares. A queue is started through PlayUtils, and the player screen steps through it, pauses
 * and changes repeat mode while MainActivity's play bar follows. A paid track must not play for an
 * unpaid user, either alone or when reached in a queue. With nothing played yet, the play bar must
 * offer the built-in free session. Each test gets a fresh MainActivity, built after the first-run
 * flag is cleared.
 */
package com.lanbetra.brainwave.utils.video

import android.view.View
import android.widget.TextView
import com.lanbetra.brainwave.AppHost
import com.lanbetra.brainwave.Playback
import com.lanbetra.brainwave.Playback.player
import com.lanbetra.brainwave.Playback.song
import com.lanbetra.brainwave.Playback.started
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.repository.ProductDetailRepository
import com.lanbetra.brainwave.storge.Config
import com.lanbetra.brainwave.ui.dialog.HintUserSubscribeDialog
import com.lanbetra.brainwave.ui.main.MainActivity
import com.lanbetra.brainwave.ui.player.PlayerDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Catalogue tracks play through PlayUtils, the play bar and the player screen; the play gate holds. */
@RunWith(RobolectricTestRunner::class)
class PlayUtilsTest {
    private lateinit var main: MainActivity
    /**
     * A getter, so each read inside a waitFor lambda sees the bar's current text.
     */
    private val barName get() = main.findViewById<TextView>(R.id.tv_product_name).text.toString()

    @Before
    fun start() {
        Playback.catalogue()
        Config.setFirstRun(false)
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @Test
    fun aQueuePlaysAndThePlayerStepsThroughIt() {
        // Index 0 starts at AlphaStudy; the ids differ from the names shown, "Alpha Study" and
        // "Beta Energy".
        PlayUtils.instance.startPlaylist(main, listOf(song("AlphaStudy"), song("BetaEnergy")), 0)
        AppHost.waitFor { player.isCurrMusicIsPlaying("AlphaStudy") && barName == "Alpha Study" }
        assertTrue(PlayerDetailActivity::class.java.name in started(main))

        val screen = Robolectric.buildActivity(PlayerDetailActivity::class.java).setup()
        val detail = screen.get()
        val name = detail.findViewById<TextView>(R.id.tv_name)
        assertEquals("Alpha Study", name.text)
        detail.findViewById<View>(R.id.iv_player_next).performClick()
        AppHost.waitFor { player.isCurrMusicIsPlaying("BetaEnergy") && name.text == "Beta Energy" && barName == "Beta Energy" }
        detail.findViewById<View>(R.id.iv_player_pre).performClick()
        AppHost.waitFor { player.isCurrMusicIsPlaying("AlphaStudy") && name.text == "Alpha Study" }
        // Compares "mm:ss" text as strings, which orders correctly only because both sides are
        // zero-padded to the same width, e.g. "00:02" > "00:01".
        AppHost.waitFor { detail.findViewById<TextView>(R.id.tv_current_position).text.toString() > "00:01" }
        detail.findViewById<View>(R.id.iv_player).performClick()
        AppHost.waitFor { player.isPaused }
        detail.findViewById<View>(R.id.iv_repeat_mode).performClick()
        // One tap must both change the player's mode and save it in Config.
        assertEquals(200, player.repeatMode.repeatMode)
        assertTrue(Config.repeatModeOne())

        // the player screen closed, the play bar's time goes on
        screen.pause().stop().destroy()
        val barTime = main.findViewById<TextView>(R.id.tv_play_duration)
        val closedAt = barTime.text.toString()
        main.findViewById<View>(R.id.iv_btn_play).performClick()
        AppHost.waitFor { player.isPlaying && barTime.text.toString() > closedAt }
    }

    @Test
    fun aPaidTrackDoesNotPlayForAnUnpaidUser() {
        val deepSleep = ProductDetailRepository().queryProductDetailBySubCatEnglishName("Deep Sleep")
        PlayUtils.instance.startPlaySingle(main, "ThetaDrift", deepSleep.product.first { it.englishname == "ThetaDrift" }, deepSleep.subcat)
        AppHost.waitFor { HintUserSubscribeDialog::class.java.name in started(main) }
        // A fixed pause, then a waitFor that is already true, gives a late playback start time to
        // show before the check.
        Thread.sleep(300)
        AppHost.waitFor { true }
        assertNotEquals("ThetaDrift", player.nowPlayingSongId)

        // a paid track reached in a queue is stopped as soon as it starts
        PlayUtils.instance.startPlaylist(main, listOf(song("BetaEnergy"), song("ThetaDrift")), 0, false)
        AppHost.waitFor { player.isCurrMusicIsPlaying("BetaEnergy") }
        // Skipping into the paid track loads it as current but leaves it paused, and the subscribe
        // dialog is asked for.
        player.skipToNext()
        AppHost.waitFor { player.nowPlayingSongId == "ThetaDrift" && player.isPaused }
        assertTrue(HintUserSubscribeDialog::class.java.name in started(main))
    }

    @Test
    fun withNothingPlayedYetThePlayBarPlaysTheBuiltInFreeSession() {
        // No queue has been started, so the bar must already show the free session's name and the
        // player must hold "Calm Down".
        AppHost.waitFor { barName == main.getString(R.string.free_product_name) && player.nowPlayingSongId == "Calm Down" }
        main.findViewById<View>(R.id.iv_btn_play).performClick()
        AppHost.waitFor { player.isCurrMusicIsPlaying("Calm Down") }
    }
}
