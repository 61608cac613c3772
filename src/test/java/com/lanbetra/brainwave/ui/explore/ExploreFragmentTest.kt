/*
 * Opens `MainActivity`, switches to the Explore tab against the test backend, and checks the
 * screen and extras that each tapped entry starts. The companion touches `AppHost.server` once
 * before the class runs. The test then waits until the fragment shows server-provided labels. It
 * taps a tag, a goal, a wave band and "All sessions" in turn, reading each started intent through
 * `Screen.opened`. `listed` turns the JSON list carried in an intent into English names, so the
 * entries passed on can be compared.
 */
package com.lanbetra.brainwave.ui.explore

import android.content.Intent
import android.view.View
import com.lanbetra.brainwave.AppHost
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.entity.db.ProductSubCat
import com.lanbetra.brainwave.ui.Screen
import com.lanbetra.brainwave.ui.common.SubCategoryActivity
import com.lanbetra.brainwave.ui.common.WaveDetailActivity
import com.lanbetra.brainwave.ui.main.MainActivity
import com.ok.common.ext.jsonToList
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The Explore tab shows the server's tags and goals and the five wave bands, and opens their lists. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1000dp-h3000dp")
class ExploreFragmentTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            // Reading `AppHost.server` here makes its initialisation happen once, before any
            // screen of this class talks to the backend.
            AppHost.server
        }
    }

    /**
     * Decodes the "list" extra, a JSON list of `ProductSubCat`, into English names; the `!!` fails
     * the test if the extra is absent.
     */
    private fun Intent.listed() = getStringExtra("list")!!.jsonToList<ProductSubCat>().map { it.englishname }

    @Test
    fun exploreShowsTagsGoalsAndWavesAndOpensWhatIsTapped() {
        Screen.catalogue()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.ll_tab_explore).performClick()
        lateinit var explore: ExploreFragment
        // The fragment is looked up again on each poll because it may not exist yet right after
        // the tab click; the wait ends only when all three server labels are on screen.
        AppHost.waitFor {
            explore = main.supportFragmentManager.fragments.filterIsInstance<ExploreFragment>().first()
            explore.view != null && AppHost.texts(explore.requireView()).containsAll(listOf("Relax", "Stay focused", "Gamma"))
        }
        val screen = explore.requireView()

        Screen.tap(screen, "Relax")
        Screen.opened().let {
            assertEquals(SubCategoryActivity::class.java.name, it.component!!.className)
            // A tag opens the sub-category list in tag mode; a goal, below, opens it in module
            // mode and also passes its title.
            assertEquals(SubCategoryActivity.INTENT_FORM_TAG, it.getIntExtra("intentType", 0))
            assertEquals(listOf("Stress Relief", "Healing Tones"), it.listed())
        }
        Screen.tap(screen, "Stay focused")
        Screen.opened().let {
            assertEquals(SubCategoryActivity.INTENT_FORM_MODULE, it.getIntExtra("intentType", 0))
            assertEquals("Stay focused", it.getStringExtra("title"))
            assertEquals(listOf("Focus Boost", "Study Flow"), it.listed())
        }
        Screen.tap(screen, "Gamma")
        Screen.opened().let {
            assertEquals(WaveDetailActivity::class.java.name, it.component!!.className)
            // Gamma is the fifth band, so its zero-based position extra is 4.
            assertEquals(4, it.getIntExtra("position", -1))
        }
        Screen.tap(screen, "All sessions")
        assertEquals(SubCategoryActivity.INTENT_FORM_ALL_SESSIONS, Screen.opened().getIntExtra("intentType", 0))
    }
}
