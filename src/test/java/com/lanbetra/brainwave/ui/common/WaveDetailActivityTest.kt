/*
 * Covers WaveDetailActivity with the catalogue fetched from the server. Launched with band 1, the
 * page must list the four theta sessions named in the test, none of the other bands' sessions
 * shown, and a tap must open ProductDetailActivity for the session's sub-category. A second test
 * plays nothing. It records one recently played session for a signed-in user, then checks that the
 * page's bar shows that session's name.
 */
package com.lanbetra.brainwave.ui.common

import android.widget.TextView
import com.lanbetra.brainwave.AppHost
import com.lanbetra.brainwave.Playback
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.repository.RecentlyPlayedRepository
import com.lanbetra.brainwave.storge.Account
import com.lanbetra.brainwave.ui.Screen
import com.lanbetra.brainwave.ui.product.ProductDetailActivity
import com.lanbetra.brainwave.ui.profile.startSignedIn
import com.lanbetra.brainwave.viewmodel.RecentlyPlayedViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A wave band's page lists the sessions of that band and opens the sub-category of the tapped one. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1000dp-h3000dp")
class WaveDetailActivityTest {
    /**
     * Reads AppHost.server once before the class's tests. The value is unused, so only the side
     * effect of reaching it matters.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            AppHost.server
        }
    }

    @Test
    fun thetaListsTheThetaSessionsAndOpensTheTappedOnesSubCategory() {
        Screen.catalogue()
        WaveDetailActivity.launch(RuntimeEnvironment.getApplication(), 1)
        // The activity is built from the intent that the launch call asked to open.
        val screen = Robolectric.buildActivity(WaveDetailActivity::class.java, Screen.opened()).setup().get().window.decorView
        val theta = listOf("Theta Drift", "Theta Release", "Solfeggio 528", "Theta Meditation")
        // Rows fill in asynchronously, so the test polls until all four names appear.
        AppHost.waitFor { AppHost.texts(screen).containsAll(theta) }
        // Sessions from other bands must not be on the page.
        assertFalse(AppHost.texts(screen).any { it in listOf("Power Nap", "Beta Focus", "Delta Deep Sleep") })

        Screen.tap(screen, "Solfeggio 528")
        Screen.opened().let {
            assertEquals(ProductDetailActivity::class.java.name, it.component!!.className)
            // Both the sub-category id and its title travel as string extras: 6 and "Healing
            // Tones" for this session.
            assertEquals("6", it.getStringExtra("subCatId"))
            assertEquals("Healing Tones", it.getStringExtra("subCatTitle"))
        }
    }

    @Test
    fun withNothingQueuedTheBarShowsTheLastPlayedSession() {
        startSignedIn()
        RecentlyPlayedViewModel().uploadRecentlyPlayed(Playback.song("AlphaStudy"))
        AppHost.waitFor { RecentlyPlayedRepository().queryUserRecentlyPlayed(Account.getUserId()).isNotEmpty() }
        // Built without a launch intent and with no queue playing, so any name in the bar must
        // come from the recently played record.
        val bar = Robolectric.buildActivity(WaveDetailActivity::class.java).setup().get().findViewById<TextView>(R.id.tv_product_name)
        // The bar shows the display name "Alpha Study", not the English name "AlphaStudy".
        AppHost.waitFor { bar.text == "Alpha Study" }
    }
}
