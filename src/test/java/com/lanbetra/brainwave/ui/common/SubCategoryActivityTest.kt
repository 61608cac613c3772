/*
 * Opens SubCategoryActivity in each of its four launch kinds and checks the texts each one shows.
 * The catalogue is first fetched from the server into Room. Each launch helper starts the activity
 * from the application context, and the test builds the activity from the intent the app asked to
 * open. In the given-list kind, tapping a sub-category must open ProductDetailActivity with its
 * id.
 */
package com.lanbetra.brainwave.ui.common

import android.content.Context
import android.view.View
import com.lanbetra.brainwave.AppHost
import com.lanbetra.brainwave.ui.Screen
import com.lanbetra.brainwave.ui.product.ProductDetailActivity
import com.lanbetra.brainwave.utils.queryProductSubCat
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The sub-category list in each of its kinds (a given list, all sessions, search results, a category). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1000dp-h3000dp")
class SubCategoryActivityTest {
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

    /**
     * The launch helper only records a start request. Screen.opened() waits for that intent, and
     * Robolectric then builds and shows the activity from it.
     */
    private fun open(start: (Context) -> Unit): View {
        start(RuntimeEnvironment.getApplication())
        return Robolectric.buildActivity(SubCategoryActivity::class.java, Screen.opened()).setup().get().window.decorView
    }

    /**
     * Polls until every given text is on screen, then returns the view so calls can be chained.
     * The check is containsAll, so other texts may also be present.
     */
    private fun View.shows(vararg texts: String) = apply { AppHost.waitFor { AppHost.texts(this).containsAll(texts.toList()) } }

    @Test
    fun eachKindOfListShowsItsSubCategoriesAndOpensTheTappedOne() {
        Screen.catalogue()
        // Looks up two sub-categories by display name to pass as the given list.
        val sleep = runBlocking { queryProductSubCat(listOf("Deep Sleep", "Power Nap")) }
        val list = open { SubCategoryActivity.launch(it, SubCategoryActivity.INTENT_FORM_MODULE, "Sleep Better", sleep) }
        // "2 sessions" is the count shown for one of the sub-categories. Texts must match exactly,
        // including the trailing space.
        list.shows("Sleep Better", "Deep Sleep", "2 sessions", "Power Nap", "Brainwave • 20 min ")
        Screen.tap(list, "Power Nap")
        Screen.opened().let {
            assertEquals(ProductDetailActivity::class.java.name, it.component!!.className)
            // Power Nap is sub-category 2, passed as a string extra.
            assertEquals("2", it.getStringExtra("subCatId"))
        }

        open { SubCategoryActivity.launch(it, SubCategoryActivity.INTENT_FORM_ALL_SESSIONS) }
            .shows("All sessions", "Deep Sleep", "Power Nap", "Focus Boost", "3 sessions", "Study Flow", "Stress Relief",
                "Healing Tones", "Meditation", "Morning Energy", "Brainwave • 10 min ")
        // An empty search list shows the empty-state text in place of rows.
        open { SubCategoryActivity.launch(it, SubCategoryActivity.INTENT_FORM_SEARCH, "", emptyList()) }
            .shows("Search results", "No sessions found")
        // The category kind takes a category id, 2 here. The test expects the three sessions
        // listed below.
        open { SubCategoryActivity.launch(it, SubCategoryActivity.INTENT_FROM_HOME_CATEGORY, "Focus", 2) }
            .shows("Focus", "Focus Boost", "Study Flow", "Morning Energy")
    }
}
