/*
 * Checks that a sub-category page opened through LaunchUtils.productDetail lists its sessions,
 * their wave bands and its introduction, and that it switches to the introduction tab. The launch
 * runs from a throwaway Activity, and the page is rebuilt from the intent that Screen.opened()
 * returns. Texts are polled with AppHost.waitFor because the page content arrives after setup.
 */
package com.lanbetra.brainwave.ui.product

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.lanbetra.brainwave.AppHost
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.ui.Screen
import com.lanbetra.brainwave.utils.LaunchUtils
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A sub-category's page shows its sessions and its introduction from the server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1000dp-h3000dp")
class ProductDetailActivityTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            // Reads AppHost.server once before the class's tests, so whatever its first access
            // sets up is in place before any page is built.
            AppHost.server
        }
    }

    /**
     * Flattens the view tree depth first, parent before children and children in child order; a
     * view that is not a ViewGroup contributes only itself, so the list order follows the layout
     * order.
     */
    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun aSubCategoryPageShowsItsSessionsAndIntroduction() {
        Screen.catalogue()
        // The launch only needs a caller Context, so an Activity that is built but never set up is
        // enough here.
        LaunchUtils.productDetail(Robolectric.buildActivity(Activity::class.java).get(), "3", "Focus Boost", "/IOS/TUS/subcat_img/small/focus_boost.jpg")
        // Building from the recorded intent gives the page the same extras that a real start would
        // carry.
        val page = Robolectric.buildActivity(ProductDetailActivity::class.java, Screen.opened()).setup().get()
        val screen = page.window.decorView
        // containsAll ignores order and extra texts, so the wait ends only when every listed text
        // is on screen at the same moment.
        AppHost.waitFor {
            AppHost.texts(screen).containsAll(listOf("Focus Boost", "Stay sharp for longer", "Sessions", "Introduction",
                "All three Focus Boost sessions", "Beta Focus", "Gamma Clarity", "Reaction Time", "$1.99"))
        }
        // a session's card shows its band beside the wave icon; the collection card shows neither
        val waves = views(screen).filter { it.id == R.id.tv_wave && it.visibility == View.VISIBLE }
        // The bands are compared in tree order, so reordering the cards fails this check even when
        // each band is right.
        assertEquals(listOf("Beta", "Gamma", "Beta"), waves.map { (it as TextView).text.toString() })
        Screen.tap(screen, "Introduction")
        AppHost.waitFor {
            "Beta and gamma sessions for concentration and quick reactions." in AppHost.texts(screen)
        }
        // Index 1 is the second pager page, so this shows that the tab tap moved the pager and not
        // just the visible text.
        assertEquals(1, page.findViewById<ViewPager>(R.id.view_pager).currentItem)
    }
}
