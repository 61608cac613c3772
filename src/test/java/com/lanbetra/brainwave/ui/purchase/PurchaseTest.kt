/*
 * Tests buying through Google Play billing when no billing service can connect. A subscription
 * from SubscribeActivity and a single session from its product page both end with the app's
 * payment error, and the user stays unpaid. The start-up order sync finds nothing. Each test
 * counts billing connection failures from a baseline taken once earlier tests' billing has
 * settled. @After signs out, deletes all orders and clears SpUtils, so no user, order or setting
 * carries over to the next test.
 */
package com.lanbetra.brainwave.ui.purchase

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.lanbetra.brainwave.AppHost
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.WaitsOnBilling
import com.lanbetra.brainwave.api.Api
import com.lanbetra.brainwave.const_.CommonConst
import com.lanbetra.brainwave.entity.db.Order
import com.lanbetra.brainwave.repository.OrderRepository
import com.lanbetra.brainwave.storge.Account
import com.lanbetra.brainwave.storge.Config
import com.lanbetra.brainwave.ui.Screen
import com.lanbetra.brainwave.ui.common.SubscribeActivity
import com.lanbetra.brainwave.ui.common.WebViewActivity
import com.lanbetra.brainwave.ui.product.ProductDetailActivity
import com.lanbetra.brainwave.ui.profile.PurchasedSessionActivity
import com.lanbetra.brainwave.ui.profile.UserPurchaseActivity
import com.lanbetra.brainwave.ui.profile.startSignedIn
import com.lanbetra.brainwave.utils.LaunchUtils
import com.lanbetra.brainwave.viewmodel.LoginViewModel
import com.ok.common.utils.SpUtils
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.experimental.categories.Category
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config as RobolectricConfig
import org.robolectric.shadows.ShadowToast

/**
 * A subscription and a single session bought with Google Play billing, whose service is
 * absent here (it can't connect, so the payment ends with the app's error and nothing is paid), and
 * the orders the start-up sync finds.
 */
@RunWith(RobolectricTestRunner::class)
@Category(WaitsOnBilling::class)
@RobolectricConfig(qualifiers = "w1000dp-h3000dp")
class PurchaseTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            AppHost.server
        }
    }

    @After
    fun signedOutNoOrdersFreshSettings() {
        Account.logout()
        OrderRepository().deleteAll()
        SpUtils.clear()
    }

    private var before = 0

    /**
     * Subtracts the baseline, so only failures from the current test are counted.
     */
    private fun failedConnections() = AppHost.failedBillingConnections() - before

    @Before
    fun earlierTestsBillingSettled() {
        AppHost.billingSettled() // a sync that an earlier test started may still be asking
        before = AppHost.failedBillingConnections()
    }

    /** With billing absent, the payment ends with the app's own error message and the purchase screen closes. */
    private fun endsWithPayError(purchase: Activity) {
        // The purchase screen finishes itself when the payment fails, and the toast is checked
        // only after that.
        AppHost.waitFor { purchase.isFinishing }
        assertEquals("pay error code: -1", ShadowToast.getTextOfLatestToast())
    }

    /**
     * runBlocking is used because isSubscribe is a suspend call; unpaid requires both no
     * subscription and no single-session orders for the user.
     */
    private fun unpaid() = !runBlocking { Account.isSubscribe() } && OrderRepository().queryAllSingles(Account.userId).isEmpty()

    @Test
    fun aSubscriptionChosenOnTheSubscribePageStaysUnpaid() {
        Account.logout()
        // With the user signed out, the config is fetched straight from the server and stored, so
        // the page offers the configured subscription.
        Config.setConfig(runBlocking { Api.get().getConfig().first().result })
        val page = Robolectric.buildActivity(SubscribeActivity::class.java).setup().get()
        page.findViewById<View>(R.id.iv_btn).performClick()
        val buy = Screen.opened()
        // The order handed to the purchase screen carries guide_sub_page's sub1_android_id as its
        // Google Play id.
        assertEquals(Config.getConfig()!!.guide_sub_page!!.sub1_android_id, buy.getParcelableExtra("ORDER", Order::class.java)!!.googlePayId)
        endsWithPayError(Robolectric.buildActivity(TusPurchaseActivity::class.java, buy).setup().get())
        assertTrue(unpaid())
        assertFalse(page.isFinishing) // a paid subscription moves on to the main screen
    }

    @Test
    fun aSessionBoughtOnItsPageStaysLocked() {
        Screen.catalogue()
        // nanoTime gives each run a new address.
        LoginViewModel().register("${System.nanoTime()}@example.com", "secret1", "Ann")
        AppHost.waitFor { Account.userInfo != null }
        LaunchUtils.productDetail(Robolectric.buildActivity(Activity::class.java).get(), "3", "Focus Boost", "/IOS/TUS/subcat_img/small/focus_boost.jpg")
        val page = Robolectric.buildActivity(ProductDetailActivity::class.java, Screen.opened()).setup().get()
        AppHost.waitFor { "Beta Focus" in AppHost.texts(page.window.decorView) }
        // Screen.inRow finds the btn_buy inside the row that shows Beta Focus.
        Screen.inRow<View>(page.window.decorView, "Beta Focus", R.id.btn_buy).performClick()
        val buy = Screen.opened()
        // tus_beta_focus is the billing id that this session's buy button puts in the order.
        assertEquals("tus_beta_focus", buy.getParcelableExtra("ORDER", Order::class.java)!!.googlePayId)
        endsWithPayError(Robolectric.buildActivity(TusPurchaseActivity::class.java, buy).setup().get())
        assertTrue(unpaid())
        // The session stays locked, and its button still shows the buy_it_now text.
        assertEquals(false, runBlocking { Account.checkSongCanPlay("BetaFocus") })
        assertEquals(page.getString(R.string.buy_it_now), Screen.inRow<TextView>(page.window.decorView, "Beta Focus", R.id.btn_buy).text.toString())
    }

    @Test
    fun theStartUpSyncFindsNothingBoughtAndAsksBillingOnlyAFewTimes() {
        startSignedIn() // the start-up sync asks the server and Google Play for the user's orders
        val purchases = Robolectric.buildActivity(UserPurchaseActivity::class.java).setup().get()
        Screen.tap(purchases.window.decorView, purchases.getString(R.string.my_subscription))
        val notSubscribed = Screen.opened()
        // Without a subscription, the my-subscription entry opens WebViewActivity on
        // CommonConst.subUrl.
        assertEquals(WebViewActivity::class.java.name, notSubscribed.component?.className)
        assertEquals(CommonConst.subUrl, notSubscribed.getStringExtra("url"))

        Screen.tap(purchases.window.decorView, purchases.getString(R.string.profile_purchase_session))
        val sessions = Robolectric.buildActivity(PurchasedSessionActivity::class.java, Screen.opened()).setup().get()
        // The empty label shows once the purchased sessions have loaded and none were found.
        AppHost.waitFor { sessions.findViewById<View>(R.id.tv_empty).visibility == View.VISIBLE }
        assertTrue(sessions.getString(R.string.purchase_empty) in AppHost.texts(sessions.window.decorView))

        // Waits for billing to settle relative to the baseline plus one before the failure count
        // is read.
        AppHost.billingSettled(before + 1)
        assertTrue(unpaid())
        // At least one failure shows that the sync did ask billing, and the upper bound of 100
        // limits how often it retried.
        assertTrue(failedConnections() in 1..100) // tries 500 ms apart, for 3 s a call
    }
}
