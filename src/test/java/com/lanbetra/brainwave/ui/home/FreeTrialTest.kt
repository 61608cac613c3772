/*
 * Checks that a signed-in user who has bought nothing can play today's free session from the home
 * feed. The test waits until the feed has loaded `EnvLIb.freeTodayEnglishName` and its free
 * section. It maps that English name to the display name shown on screen and taps it. On the
 * product page it checks that the free-time and ad panel stays hidden, then taps Play and expects
 * the player to be on that song. The user is signed out after each test.
 */
package com.lanbetra.brainwave.ui.home

import android.view.View
import com.lanbetra.brainwave.AppHost
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.common.EnvLIb
import com.lanbetra.brainwave.repository.ProductDetailRepository
import com.lanbetra.brainwave.storge.Account
import com.lanbetra.brainwave.storge.Config
import com.lanbetra.brainwave.ui.Screen
import com.lanbetra.brainwave.ui.main.MainActivity
import com.lanbetra.brainwave.ui.product.ProductDetailActivity
import com.lanbetra.brainwave.ui.profile.startSignedIn
import com.lzx.starrysky.StarrySky
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config as RobolectricConfig

/** Today's free session plays for a user who paid nothing; no free time is offered without a reward ad. */
@RunWith(RobolectricTestRunner::class)
@RobolectricConfig(qualifiers = "w1000dp-h3000dp")
class FreeTrialTest {
    @After
    fun signedOut() = Account.logout()

    @Test
    fun todaysFreeSessionFromTheHomeFeedPlaysWhileNoFreeTimeIsOffered() {
        startSignedIn()
        Config.setFirstRun(false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The free session's English name is set asynchronously, so it is awaited together with
        // the feed section that lists it.
        AppHost.waitFor { EnvLIb.freeTodayEnglishName != null && "Sessions for Free" in AppHost.texts(main.window.decorView) }
        val free = EnvLIb.freeTodayEnglishName!!
        // The feed shows the display name, so the English name is looked up in the product table
        // to find the text to tap.
        val name = ProductDetailRepository().queryProductByEnglishName(free)!!.name!!
        Screen.tap(main.window.decorView, name)
        val page = Robolectric.buildActivity(ProductDetailActivity::class.java, Screen.opened()).setup().get()
        AppHost.waitFor { AppHost.texts(page.window.decorView).containsAll(listOf(name, "Free", "Play")) }
        // The panel offering free time for a reward ad must stay hidden.
        assertFalse(page.findViewById<View>(R.id.cl_free_and_ad).isShown)

        Screen.tap(page.window.decorView, "Play")
        AppHost.waitFor { StarrySky.with().isPlaying() }
        // Playback is keyed by the English name, so the playing song id must equal it.
        assertEquals(free, StarrySky.with().getNowPlayingSongId())
    }
}
