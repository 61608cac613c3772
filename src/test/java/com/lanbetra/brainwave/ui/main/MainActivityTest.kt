package com.lanbetra.brainwave.ui.main

import android.content.ContextWrapper
import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.viewpager2.widget.ViewPager2
import com.lanbetra.brainwave.AppHost
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.TimeChangeReceiver
import com.lanbetra.brainwave.api.Api
import com.lanbetra.brainwave.common.EnvLIb
import com.lanbetra.brainwave.entity.TokenInfo
import com.lanbetra.brainwave.entity.db.Order
import com.lanbetra.brainwave.repository.OrderRepository
import com.lanbetra.brainwave.storge.Account
import com.lanbetra.brainwave.storge.Config
import com.lanbetra.brainwave.ui.Screen
import com.lanbetra.brainwave.ui.common.DialogWebViewActivity
import com.lanbetra.brainwave.ui.login.LoginActivity
import com.lanbetra.brainwave.ui.player.PlayerDetailActivity
import com.lanbetra.brainwave.utils.currentDate
import com.lanbetra.brainwave.utils.getWelcomesByTime
import com.lanbetra.brainwave.utils.job.JobManager
import com.lanbetra.brainwave.utils.video.PlayUtils
import com.lanbetra.brainwave.viewmodel.LoginViewModel
import com.ok.common.base.AppContext
import com.ok.common.base.BaseEvent
import com.ok.common.utils.SpUtils
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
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
import java.net.URL
import java.security.Permission
import sun.misc.Unsafe
import com.lanbetra.brainwave.entity.resp.Config as ServerConfig

/** The main shell (tabs, play bar, start-up and foreground pop-ups, floating entry, back, minute tick, login when the server refuses the token). */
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
        LoginViewModel.isNeedLogin.value = false
        newProcess()
    }

    /**
     * Each test is a new start of the app's process, but the sandbox keeps EnvLIb, whose pop-up queue may still
     * wait on a pop-up that an earlier test's screen left open, and AppContext, on the first test's application:
     * as in a new process, the queue starts anew and AppContext is this start's application.
     */
    private fun newProcess() {
        val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
        val queue = EnvLIb::class.java.getDeclaredField("jobManager")
        unsafe.putObject(unsafe.staticFieldBase(queue), unsafe.staticFieldOffset(queue), JobManager())
        ContextWrapper::class.java.getDeclaredField("mBase").apply { isAccessible = true }.set(AppContext, RuntimeEnvironment.getApplication())
        idle()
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

        main.findViewById<View>(R.id.ll_tab_home).performClick()
        AppHost.waitFor { main.findViewById<TextView?>(R.id.tv_welcome) != null }
        main.findViewById<TextView>(R.id.tv_welcome).text = ""
        AppContext.sendBroadcast(Intent(Intent.ACTION_TIME_TICK))
        AppHost.waitFor { main.findViewById<TextView>(R.id.tv_welcome).text == getWelcomesByTime() }

        // Back, back exits (the exit is refused here, so that the tests go on); two seconds later a back warns again, each time.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) = throw SecurityException("exit $status")
        })
        try {
            assertEquals(main.getString(R.string.common_exit_app), back(main))
            assertThrows(SecurityException::class.java) { back(main) }
            assertTrue(main.isFinishing)
            repeat(2) {
                Thread.sleep(2500)
                assertEquals(main.getString(R.string.common_exit_app), back(main))
            }
        } finally {
            System.setSecurityManager(null)
        }

        assertEquals(1, tickReceivers())
        controller.pause().stop().destroy()
        assertEquals(0, tickReceivers())
    }

    /** Presses back; the toast it shows. */
    private fun back(main: MainActivity): String? {
        ShadowToast.reset()
        main.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        return ShadowToast.getTextOfLatestToast()
    }

    /** Shows the app-open page that [intent] starts and closes it with its back button. */
    private fun closePage(intent: Intent) {
        assertEquals(DialogWebViewActivity::class.java.name, intent.component?.className)
        val page = Robolectric.buildActivity(DialogWebViewActivity::class.java, intent).setup()
        page.get().findViewById<View>(R.id.ibtn_back).performClick()
        page.pause()
        idle()
        page.stop().destroy()
    }

    private fun closeSubscribeAlert(main: MainActivity) {
        AppHost.waitFor { main.supportFragmentManager.findFragmentByTag("AlertSubscribeDialogFragment") != null }
        val alert = main.supportFragmentManager.findFragmentByTag("AlertSubscribeDialogFragment") as DialogFragment
        alert.requireView().findViewById<View>(R.id.iv_btn_close).performClick()
    }

    private fun served() = runBlocking { Api.get().getConfig().first().result }

    @Test
    fun theStartUpPopupsComeOneAfterAnother() {
        val config = served()
        Config.setConfig(config)
        // What a purchase made while signed out leaves behind (TusPurchaseActivity): an order no user owns yet.
        EnvLIb.orderProxy.addNotConsumeOrder(Order(buyType = 6, googlePayId = "tus_month", googleOrderToken = "t-main"))

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The old customer's gift, with its picture; it leads to the server's gift page.
        val picture = main.windowDialog.findViewById<ImageView>(R.id.iv)
        AppHost.waitFor { main.windowDialog.isShowing && picture.drawable != null }
        val gift = picture.drawable
        started(main)
        picture.performClick()
        val giftPage = shadowOf(main).nextStartedActivity.getStringExtra("url")!!
        assertTrue("Thank you" in URL(giftPage).readText())
        // The login hint for the order.
        AppHost.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true && ShadowDialog.getLatestDialog() != main.windowDialog }
        val hint = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue(main.getString(R.string.login_hint) in AppHost.texts(hint))
        Screen.tap(hint, "Continue")
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
        // The app-open page.
        val page = Screen.opened()
        assertEquals(config.open_app_popup_page!!.htmlUrl, page.getStringExtra("url"))
        closePage(page)
        // The subscription alert, then the config's alert window with its picture.
        closeSubscribeAlert(main)
        AppHost.waitFor { main.windowDialog.isShowing && picture.drawable.let { it != null && it !== gift } }
        main.windowDialog.findViewById<View>(R.id.iv_btn_close).performClick()

        // Back in the foreground a day later (the event the app sends then): the page, the alert and the window again.
        SpUtils.set("SUBSCRIBE_SAVE_TIME", "2024-01-01")
        main.handleEvent(BaseEvent(8))
        closePage(Screen.opened())
        closeSubscribeAlert(main)
        AppHost.waitFor { main.windowDialog.isShowing }
        main.windowDialog.findViewById<View>(R.id.iv_btn_close).performClick()
        assertEquals(currentDate, SpUtils.sp.getString("SUBSCRIBE_SAVE_TIME", ""))
    }

    @Test
    fun theFloatingEntryShowsItsPictureToItsTargetUsersOnly() {
        val float = served().float_window!!
        Config.setConfig(ServerConfig(float_window = float, new_device = false))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val entry = main.findViewById<View>(R.id.floating_lay)
        AppHost.waitFor { entry.isShown && main.findViewById<ImageView>(R.id.iv_img).drawable != null }
        // An entry for subscribers leaves this user without it.
        Config.setConfig(ServerConfig(float_window = float.copy(targetUser = "sub"), new_device = false))
        main.handleEvent(BaseEvent(0))
        AppHost.waitFor { !entry.isShown }
    }

    @Test
    fun aBottomBarLinkThatNoAppOpensLeavesTheAppRunning() {
        Config.setConfig(ServerConfig(bottomAd = served().bottomAd!!.copy(jumpType = "url_web"), new_device = false))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val bar = main.findViewById<View>(R.id.fl_ad_banner_bottom)
        AppHost.waitFor { bar.isShown }
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true) // this device has no browser
        bar.performClick()
        assertFalse(main.isFinishing)
    }

    @Test
    fun aRefusedTokenOpensLogin() {
        started(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        Account.tokenInfo = TokenInfo(access_token = "stale", token_type = "Bearer")
        LoginViewModel().getUserInfo(true) // as the start-up sync refreshes a signed-in user
        assertEquals(LoginActivity::class.java.name, Screen.opened().component?.className)
        assertFalse(Account.isLogin())
    }
}
