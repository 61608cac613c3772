/*
 * Tests favourites: a heart tap in the player is stored, listed by UserFavouriteActivity, played
 * from that list and removed again. It also checks that the heart reports only the state of the
 * session now playing. heart() reads the drawable's source resource id through Robolectric's
 * shadow, so the checks compare ic_player_fav and ic_player_dis_fav rather than pixels. Each test
 * starts with startSignedIn and builds PlayerDetailActivity only once StarrySky reports that it is
 * playing.
 */
package com.lanbetra.brainwave.ui.profile

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.lanbetra.brainwave.AppHost
import com.lanbetra.brainwave.Playback
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.ui.player.PlayerDetailActivity
import com.lanbetra.brainwave.utils.video.PlayUtils
import com.lanbetra.brainwave.viewmodel.CollectionViewModel
import com.lzx.starrysky.StarrySky
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Favourites, marked in the player, kept by the server, listed and played. */
@RunWith(RobolectricTestRunner::class)
class FavouritesTest {

    private fun heart(player: PlayerDetailActivity) =
        shadowOf(player.findViewById<ImageView>(R.id.iv_collection).drawable).createdFromResId

    @Test
    fun aSessionMarkedInThePlayerIsListedPlayedAndUnmarked() {
        val splash = startSignedIn()
        playSession(splash, "AlphaStudy")
        AppHost.waitFor { StarrySky.with().isPlaying() }
        val player = Robolectric.buildActivity(PlayerDetailActivity::class.java).setup().get()
        player.findViewById<View>(R.id.iv_collection).performClick()
        // The heart changes only after the change is saved, so it is polled rather than read right
        // after the click.
        AppHost.waitFor { heart(player) == R.mipmap.ic_player_fav }

        val favourites = Robolectric.buildActivity(UserFavouriteActivity::class.java).setup().get()
        val list = favourites.findViewById<RecyclerView>(R.id.rv)
        firstRow(list)
        assertEquals(listOf("1", "Alpha Study", "30 min"), AppHost.texts(list))
        // Stopped before the row click, so the isPlaying wait that follows can only be met by the
        // list's play.
        StarrySky.with().stopMusic()
        firstRow(list).performClick()
        AppHost.waitFor { StarrySky.with().isPlaying() }
        // The song id is the name without spaces, while the list shows it as Alpha Study.
        assertEquals("AlphaStudy", StarrySky.with().getNowPlayingSongId())

        // The player built earlier is still on Alpha Study, so unmarking there must empty the open
        // favourites list and show its empty label.
        player.findViewById<View>(R.id.iv_collection).performClick()
        AppHost.waitFor { heart(player) == R.mipmap.ic_player_dis_fav && list.adapter!!.itemCount == 0 }
        assertEquals(View.VISIBLE, favourites.findViewById<View>(R.id.tv_empty).visibility)
    }

    @Test
    fun theHeartTellsOnlyTheStateOfTheSessionPlaying() {
        val splash = startSignedIn()
        // Queues two sessions and starts at index 0, Alpha Study, so the player opens on the
        // session that is not marked later.
        PlayUtils.instance.startPlaylist(splash, listOf(Playback.song("AlphaStudy"), Playback.song("BetaEnergy")), 0, false)
        AppHost.waitFor { StarrySky.with().isPlaying() }
        val player = Robolectric.buildActivity(PlayerDetailActivity::class.java).setup().get()
        player.findViewById<View>(R.id.iv_player_next).performClick()
        AppHost.waitFor { StarrySky.with().isCurrMusicIsPlaying("BetaEnergy") }
        player.findViewById<View>(R.id.iv_collection).performClick()
        AppHost.waitFor { heart(player) == R.mipmap.ic_player_fav }

        // the favourites change (another session marked): the heart hears from Beta Energy alone, not
        // again from Alpha Study, the session the player opened on
        val told = mutableListOf<Boolean>()
        // Collects every value that isCollect emits from now on into told, on the player's
        // lifecycle scope.
        player.lifecycleScope.launch { player.mViewModel.isCollect.collect { told += it } }
        // Marking a third session changes the favourites without changing Beta Energy's own state.
        CollectionViewModel().editUserCollection("GammaClarity")
        AppHost.waitFor { told.isNotEmpty() }
        // Alpha Study is never marked here, so any report about it would add false and make the
        // distinct list differ from [true].
        assertEquals(listOf(true), told.distinct())
    }
}
