/*
 * Starts the app from SplashActivity under Robolectric and checks which screen the splash hands
 * over to. On a fresh install that is the first guide screen, and once Config marks the first run
 * done it is MainActivity. The second test then builds MainActivity on a tall screen and waits for
 * the home fragment to show the feed's text. The backend replacement is started once for the
 * class, before either test builds an activity.
 */
package com.lanbetra.brainwave

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.lanbetra.brainwave.storge.Config
import com.lanbetra.brainwave.ui.guide.GuideOneActivity
import com.lanbetra.brainwave.ui.home.HomeFragment
import com.lanbetra.brainwave.ui.main.MainActivity
import com.lanbetra.brainwave.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The app starts from its launcher, as a user starts it. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            // Reading the lazy server starts it and sets the base_url and cdn_url system
            // properties, so it has to happen before the splash is built.
            AppHost.server
        }
    }

    private fun splashThenNext(): Class<*> {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Advancing the main looper's clock by 2 seconds lets the splash's delayed hand-off run.
        // The splash must then be finishing, and the next activity it started must name an
        // explicit component, or the !! throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(splash.isFinishing)
        return Class.forName(shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun aFreshAppShowsTheSplashThenTheFirstGuideScreen() {
        assertEquals(GuideOneActivity::class.java, splashThenNext())
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "h2000dp") // tall enough for the feed beside the bottom banner
    fun afterTheFirstRunTheMainScreenShowsTheHomeFeedFromTheServer() {
        // With the first run marked done, the splash goes to MainActivity instead of the guide.
        Config.setFirstRun(false)
        assertEquals(MainActivity::class.java, splashThenNext())
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Steps the main looper in 100 ms slices for up to 30 s, until the home fragment exists,
        // has its view, and shows "Deep Sleep" among its visible texts.
        AppHost.waitFor {
            val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull()
            home?.view != null && "Deep Sleep" in AppHost.texts(home.requireView())
        }
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first()
        // A missing adapter counts as 0 items and fails, as does a feed with only one item.
        assertTrue((home.requireView().findViewById<RecyclerView>(R.id.rv).adapter?.itemCount ?: 0) > 1)
    }
}
