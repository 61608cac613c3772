/*
 * Switches every ad kind on for the device's own country through AdLib.adConfig, then loads the
 * catalogue. It checks that the purchase screen's adView slot gains no child view. It also checks
 * that tapping buy on a session row of a product page goes straight to LoginActivity and shows no
 * dialog. After each test the ad config is dropped and stored settings are cleared, so later tests
 * in the same JVM start with ads off.
 */
package com.lanbetra.brainwave.common

import android.view.View
import android.view.ViewGroup
import com.google.gson.Gson
import com.lanbetra.brainwave.AppHost
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.entity.AdConfig
import com.lanbetra.brainwave.storge.Account
import com.lanbetra.brainwave.ui.Screen
import com.lanbetra.brainwave.ui.login.LoginActivity
import com.lanbetra.brainwave.ui.product.ProductDetailActivity
import com.lanbetra.brainwave.ui.profile.UserPurchaseActivity
import com.lanbetra.brainwave.utils.LaunchUtils
import com.lanbetra.brainwave.utils.LocalUtil
import com.ok.common.utils.SpUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** With ads switched on for the user's country, the ad service (absent here) fills no slot and unlocks nothing. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1000dp-h3000dp")
class AdsTest {
    @After
    fun adsOffFreshSettings() {
        AdLib.adConfig = null
        SpUtils.clear()
    }

    @Test
    fun aBannerSlotStaysEmptyAndBuyingOffersNoRewardAd() {
        AppHost.server
        // Signed out, so that buying has to ask for a sign-in, which is what the LoginActivity
        // check below relies on.
        Account.logout()
        // A new process has no free session until its home feed loads; the JVM keeps an earlier test's.
        EnvLIb.freeTodayEnglishName = null
        // Every enable list holds exactly this country, so each switch applies to the device the
        // test runs on.
        val country = LocalUtil.getCountryCode()
        AdLib.adConfig = Gson().fromJson("""{"banner_enable_country": ["$country"], "open_screen_enable_country": ["$country"],
            "rewarded_enable_country": ["$country"], "display": 1}""", AdConfig::class.java)
        Screen.catalogue()

        val purchases = Robolectric.buildActivity(UserPurchaseActivity::class.java).setup().get()
        // Zero children means no banner view was put into the slot.
        assertEquals(0, purchases.findViewById<ViewGroup>(R.id.adView).childCount)

        LaunchUtils.productDetail(purchases, "3", "Focus Boost", "/IOS/TUS/subcat_img/small/focus_boost.jpg")
        val page = Robolectric.buildActivity(ProductDetailActivity::class.java, Screen.opened()).setup().get()
        // Waits until the product page has filled its session list, so that the "Beta Focus" row
        // exists to click.
        AppHost.waitFor { "Beta Focus" in AppHost.texts(page.window.decorView) }
        Screen.inRow<View>(page.window.decorView, "Beta Focus", R.id.btn_buy).performClick()
        assertEquals(LoginActivity::class.java.name, Screen.opened().component?.className) // straight on to buying, which asks to sign in
        // Robolectric clears shown dialogs between tests, so a null here means this test showed
        // none, and in particular no reward-ad offer.
        assertNull(ShadowDialog.getLatestDialog())
    }
}
