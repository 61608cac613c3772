package com.lanbetra.brainwave.ui.main

import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.viewpager2.widget.ViewPager2
import com.lanbetra.brainwave.AppHost
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.TimeChangeReceiver
import com.lanbetra.brainwave.api.Api
import com.lanbetra.brainwave.common.EnvLIb
import com.lanbetra.brainwave.entity.db.Order
import com.lanbetra.brainwave.repository.OrderRepository
import com.lanbetra.brainwave.storge.Account
import com.lanbetra.brainwave.storge.Config
import com.lanbetra.brainwave.ui.home.HomeFragment
import com.lanbetra.brainwave.ui.login.LoginActivity
import com.lanbetra.brainwave.ui.player.PlayerDetailActivity
import com.lanbetra.brainwave.utils.getWelcomesByTime
import com.lanbetra.brainwave.utils.video.PlayUtils
import com.ok.common.base.AppContext
import com.ok.common.utils.SpUtils
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Job 4: the main shell (tabs, play bar, start-up popups, back, minute tick). */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            AppHost.server
        }
    }

    @Before
    @After
    fun noOrdersFreshSettings() {
        OrderRepository().deleteAll()
        Account.logout()
        SpUtils.clear()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun started(main: MainActivity) = generateSequence { shadowOf(main).nextStartedActivity }
        .map { it.component?.className }.toSet()

    private fun tickReceivers() = shadowOf(RuntimeEnvironment.getApplication()).registeredReceivers
        .count { it.broadcastReceiver is TimeChangeReceiver }

    @Test
    fun tabsPlayBarBackAndTheMinuteTick() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        AppHost.waitFor { main.findViewById<TextView>(R.id.tv_product_name).text.isNotEmpty() }
        assertEquals(PlayUtils.getInstance().getCurrentPlayerSongInfo().songName, main.findViewById<TextView>(R.id.tv_product_name).text)
        main.findViewById<View>(R.id.player).performClick()
        main.findViewById<View>(R.id.ll_tab_explore).performClick()
        assertEquals(1, main.findViewById<ViewPager2>(R.id.vp2).currentItem)
        main.findViewById<View>(R.id.ll_tab_profile).performClick()
        assertEquals(2, main.findViewById<ViewPager2>(R.id.vp2).currentItem)
        assertTrue(started(main).containsAll(listOf(PlayerDetailActivity::class.java.name, LoginActivity::class.java.name)))

        main.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertEquals(main.getString(R.string.common_exit_app), ShadowToast.getTextOfLatestToast())

        main.findViewById<View>(R.id.ll_tab_home).performClick()
        AppHost.waitFor { main.findViewById<TextView?>(R.id.tv_welcome) != null }
        main.findViewById<TextView>(R.id.tv_welcome).text = ""
        AppContext.sendBroadcast(Intent(Intent.ACTION_TIME_TICK))
        AppHost.waitFor { main.findViewById<TextView>(R.id.tv_welcome).text == getWelcomesByTime() }

        assertEquals(1, tickReceivers())
        controller.pause().stop().destroy()
        assertEquals(0, tickReceivers())
    }

    @Test
    fun theStartUpPopupsComeOneAfterAnother() {
        Config.setConfig(runBlocking { Api.get().getConfig().first().result })
        // What a purchase made while signed out leaves behind (TusPurchaseActivity): an order no user owns yet.
        EnvLIb.orderProxy.addNotConsumeOrder(Order(buyType = 6, googlePayId = "tus_month", googleOrderToken = "t-main"))

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AppHost.waitFor { main.windowDialog.isShowing }
        main.windowDialog.findViewById<View>(R.id.iv_btn_close).performClick()
        AppHost.waitFor { main.supportFragmentManager.findFragmentByTag("AlertSubscribeDialogFragment") != null }
        val alert = main.supportFragmentManager.findFragmentByTag("AlertSubscribeDialogFragment") as DialogFragment
        alert.requireView().findViewById<View>(R.id.iv_btn_close).performClick()
        AppHost.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true && ShadowDialog.getLatestDialog() != alert.dialog }
        val hint = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue(main.getString(R.string.login_hint) in AppHost.texts(hint))
        clickText(hint, "Continue")
        idle()
        assertTrue(LoginActivity::class.java.name in started(main))
    }

    private fun clickText(root: View, text: String) {
        if (root is TextView && root.text.toString() == text) root.performClick()
        if (root is android.view.ViewGroup) (0 until root.childCount).forEach { clickText(root.getChildAt(it), text) }
    }
}
