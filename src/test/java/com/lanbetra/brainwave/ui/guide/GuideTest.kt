/*
 * Walks the onboarding guide as a user would, on Robolectric with the test backend, and checks
 * where it leads. `goal` taps through the first three pages to a chosen goal answer. `answerAll`
 * then answers each page until an activity of another class starts. `open`, `tap` and `idle` chain
 * these steps: a tap returns the intent it started, and `open` builds that activity from the
 * intent and lets it settle for a second. Stored settings are cleared after each test, and the
 * server config is set before each walk, because it decides whether the guide ends on the
 * subscription offer or on the main screen.
 */
package com.lanbetra.brainwave.ui.guide

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import android.widget.VideoView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.lanbetra.brainwave.AppHost
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.api.Api
import com.lanbetra.brainwave.const_.CommonConst
import com.lanbetra.brainwave.entity.resp.GuideSubPage
import com.lanbetra.brainwave.storge.Config
import com.lanbetra.brainwave.ui.common.SubscribeActivity
import com.lanbetra.brainwave.ui.main.MainActivity
import com.ok.common.base.BaseFragment
import com.lanbetra.brainwave.utils.AppUtils
import com.ok.common.utils.SpUtils
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowInstrumentation
import java.time.Duration
import com.lanbetra.brainwave.entity.resp.Config as ServerConfig

/** The onboarding guide, answered the way a user taps through it. */
@RunWith(RobolectricTestRunner::class)
class GuideTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            AppHost.server
        }
    }

    /**
     * Advances the main looper's clock by `seconds`, running every posted task that falls due by
     * then.
     */
    private fun idle(seconds: Long = 1) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /**
     * Builds the activity the intent names, with that intent as its own, so extras reach it as
     * they would on a device.
     */
    private fun open(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().get().also { idle() }
    }

    /**
     * Returns the next started intent, or null if the tap started nothing; reading it consumes it.
     */
    private fun tap(activity: Activity, view: View): Intent? {
        view.performClick()
        idle()
        return shadowOf(activity).nextStartedActivity
    }

    /**
     * Taps through the first two pages to the goal question, then taps the answer at `position`;
     * the list is scrolled first so the row has a view holder, and each `!!` fails the test if a
     * step started no screen.
     */
    private fun goal(position: Int): Activity {
        val one = Robolectric.buildActivity(GuideOneActivity::class.java).setup().get()
        val two = open(tap(one, one.findViewById(R.id.btn_start))!!)
        val three = open(tap(two, two.findViewById(R.id.btn_continue))!!)
        val answers = three.findViewById<RecyclerView>(R.id.rv).apply { scrollToPosition(position) }
        idle()
        return open(tap(three, answers.findViewHolderForAdapterPosition(position)!!.itemView)!!)
    }

    /** The guide page on screen: the resumed page of a paged guide, else the whole screen. */
    private fun page(guide: Activity): View =
        (guide as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<BaseFragment<*>>()
            .singleOrNull { it.isResumed }?.requireView() ?: guide.window.decorView

    /**
     * Answers the page on screen (first answer, yes/continue, or waits out its progress or video)
     * until the guide moves on; each answer waits until the guide has moved, and no page comes back.
     */
    private fun answerAll(first: Activity): Intent {
        // `guide` follows same-class restarts; `answered` collects every page view answered so
        // far.
        var guide = first
        val answered = mutableListOf<View>()
        repeat(20) {
            val next = shadowOf(guide).nextStartedActivity
            // A started intent for a class other than the current guide's means the guide is over,
            // and that intent is the result.
            if (next != null && next.component?.className != guide.javaClass.name) return next
            // An intent for the guide's own class is a new instance of it, which is opened and
            // answered from then on.
            if (next != null) guide = open(next)
            val page = page(guide)
            // Views compare by identity, so this catches the very same page view being shown
            // again.
            assertFalse("a page that was answered came back", page in answered)
            answered += page
            val list = page.findViewById<RecyclerView?>(R.id.rv)?.takeIf { it.isShown && it.childCount > 0 }
            // The first shown button, in this order, is taken; a shown list with rows wins over
            // any button, and a video only counts when neither is there.
            val button = listOf(R.id.btn_yes, R.id.btn_yes_1, R.id.btn_continue, R.id.btn_continue_4, R.id.btn_continue_6)
                .mapNotNull { page.findViewById<View?>(it) }.firstOrNull { it.isShown }
            val video = page.findViewById<VideoView?>(R.id.video_view)?.takeIf { it.isShown }
            when {
                list != null -> list.getChildAt(0).performClick()
                button != null -> button.performClick()
                // Calling the video's completion listener ends the video at once instead of
                // waiting for it to play.
                video != null -> shadowOf(video).onCompletionListener.onCompletion(null)
                else -> idle(10)
            }
            // `peekNextStartedActivity` leaves the intent in place, so the next pass still
            // receives it from `nextStartedActivity`.
            AppHost.waitFor { shadowOf(guide).peekNextStartedActivity() != null || page(guide) !== page }
        }
        // Reached only after 20 pages were answered without the guide starting another screen.
        throw AssertionError("the guide did not end")
    }

    /** A user taps the screen, which puts the window in touch mode. */
    @Before
    fun touchMode() = ShadowInstrumentation.getInstrumentation().setInTouchMode(true)

    @After
    fun freshSettings() = SpUtils.clear()

    @Test
    fun theSleepGoalsQuestionsLeadToTheSubscriptionOffer() {
        // Uses the backend's own config, whose guide offer sends the sleep path to
        // `SubscribeActivity`.
        Config.setConfig(runBlocking { Api.get().getConfig().first().result })
        val sleep = goal(0)
        assertEquals(GuideSleepActivity::class.java, sleep.javaClass)
        assertEquals(SubscribeActivity::class.java.name, answerAll(sleep).component?.className)
        // Answering the goal questions must have stored the chosen goal.
        assertFalse(CommonConst.goal.isNullOrEmpty())
    }

    @Test
    fun everyOtherGoalsQuestionsLeadHomeWhenNoGuideOfferIsConfigured() {
        // An empty `GuideSubPage` means no guide offer, so each path must end on `MainActivity`.
        Config.setConfig(ServerConfig(guide_sub_page = GuideSubPage(), new_device = false))
        val guides = listOf(GuideExploreActivity::class.java, GuideFocusActivity::class.java,
            GuideHealthActivity::class.java, GuideOtherActivity::class.java)
        guides.forEachIndexed { i, cls ->
            val guide = goal(i + 1)
            assertEquals(cls, guide.javaClass)
            assertEquals(MainActivity::class.java.name, answerAll(guide).component?.className)
            assertFalse(Config.isFirstRun())
            // The goal the server holds for this device must come to equal the one stored locally.
            AppHost.waitFor { AppHost.server.goal(AppUtils.getDeviceToken()) == CommonConst.goal }
        }
    }

    @Test
    fun theOfferShowsTheServersPrices() {
        Config.setConfig(runBlocking { Api.get().getConfig().first().result })
        val offer = Robolectric.buildActivity(SubscribeActivity::class.java).setup().get()
        // The price texts come from the backend's config, laid out as the offer screen formats
        // them.
        assertEquals("Yearly   \$39.99 /year\n\$119.99", offer.findViewById<TextView>(R.id.tv_item_1).text.toString())
        assertEquals("Monthly   \$7.99/month\n\$19.99", offer.findViewById<TextView>(R.id.tv_item_2).text.toString())
    }

    @Test
    fun leavingTheOfferThroughItsKeepDialogLeadsHomeAlsoAfterTheScreenIsRebuilt() {
        Config.setConfig(runBlocking { Api.get().getConfig().first().result })
        val offer = Robolectric.buildActivity(SubscribeActivity::class.java).setup()
        offer.get().findViewById<View>(R.id.iv_btn_close).performClick()
        idle()
        offer.recreate() // e.g. the phone is turned while the dialog shows
        idle()
        // The keep dialog is the fragment tagged "retain", which must survive the rebuild; its
        // negative button is the way out.
        val keep = offer.get().supportFragmentManager.findFragmentByTag("retain") as DialogFragment
        (keep.dialog as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertEquals(MainActivity::class.java.name, shadowOf(offer.get()).nextStartedActivity?.component?.className)
    }
}
