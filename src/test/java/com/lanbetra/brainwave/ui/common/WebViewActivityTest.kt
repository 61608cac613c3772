/*
 * Covers WebViewActivity and DialogWebViewActivity: loading the subscribe page, the JavaScript
 * bridge, link handling and LaunchUtils jumps. Each screen is built from the intent another
 * activity started. Bridge messages are sent by calling the registered "android" interface
 * reflectively. After each action the test reads which activity was started next.
 */
package com.lanbetra.brainwave.ui.common

import android.os.Looper
import android.webkit.WebView
import com.lanbetra.brainwave.AppHost
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.const_.CommonConst
import com.lanbetra.brainwave.repository.ProductDetailRepository
import com.lanbetra.brainwave.ui.login.LoginActivity
import com.lanbetra.brainwave.ui.product.ProductDetailActivity
import com.lanbetra.brainwave.ui.purchase.TusPurchaseActivity
import com.lanbetra.brainwave.utils.LaunchUtils
import com.lanbetra.brainwave.viewmodel.ProductViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import com.lanbetra.brainwave.storge.Account
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Web pages and the JS bridge. */
@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {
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
    fun theSubscribePageLoadsAndItsButtonsReachTheAppThroughTheBridge() {
        Account.logout() // signed out, whatever an earlier test in this JVM left
        val home = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        LaunchUtils.webSubscribe(home, tag = "test")
        // The web screen is built from the intent that webSubscribe started from settings.
        val web = Robolectric.buildActivity(WebViewActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val view = web.findViewById<WebView>(R.id.web_view)
        assertEquals(CommonConst.subUrl, shadowOf(view).lastLoadedUrl)
        // The object the page registered under the JavaScript name "android".
        val bridge = shadowOf(view).getJavascriptInterface("android")
        // Sends one bridge message as JSON with a type and data. The method is found by name and
        // made accessible so it can be invoked even if not public. The main looper is then run so
        // posted work completes, and the class name of any started activity is returned, or null.
        val send = { type: String, data: String ->
            bridge.javaClass.getMethod("htmlCallBack", String::class.java).apply { isAccessible = true }
                .invoke(bridge, """{"type":"$type","data":"$data"}""")
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(web).nextStartedActivity?.component?.className
        }
        // A yearly subscription product opens the purchase screen.
        assertEquals(TusPurchaseActivity::class.java.name, send("buyAutoSub", "tus_year_subscription"))
        // Signed out, the super package leads to login instead of purchase.
        assertEquals(LoginActivity::class.java.name, send("buySuperPackage", "tus_vip_super_package"))
        // Sub-category id "1" opens its product detail.
        assertEquals(ProductDetailActivity::class.java.name, send("jumpSubcat", "1"))
        assertEquals(WebViewActivity::class.java.name, send("openUrlInWebview", CommonConst.FQA_EN_US))
        // "finish" starts nothing, so only the finishing state is checked.
        send("finish", "")
        assertTrue(web.isFinishing)
    }

    @Test
    fun aLinkToAnotherSiteOpensOutsideTheAppAndOneOnTheSameSiteInThePage() {
        val home = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        LaunchUtils.webSubscribe(home, tag = "test")
        // Two starts are queued, and nextStartedActivity returns them in order, so the list below
        // is in the same order.
        DialogWebViewActivity.launch(home, CommonConst.subUrl, DialogWebViewActivity.NO_TAG)
        listOf(WebViewActivity::class.java, DialogWebViewActivity::class.java).forEach { cls ->
            val web = Robolectric.buildActivity(cls, shadowOf(home).nextStartedActivity).setup().get()
            val view = web.findViewById<WebView>(R.id.web_view)
            @Suppress("DEPRECATION")
            val follow = { url: String -> shadowOf(view).webViewClient.shouldOverrideUrlLoading(view, url) }
            // The external link is handled, returning true, and the page stays on the subscribe
            // url.
            assertTrue(follow("https://elsewhere.example/page.html"))
            assertEquals(CommonConst.subUrl, shadowOf(view).lastLoadedUrl)
            // The external url leaves the app as the data of a new intent.
            assertEquals("https://elsewhere.example/page.html", shadowOf(web).nextStartedActivity.dataString)
            // A url the test calls same-site is also handled with true, but it loads in the
            // WebView itself.
            assertTrue(follow(CommonConst.FQA_EN_US))
            assertEquals(CommonConst.FQA_EN_US, shadowOf(view).lastLoadedUrl)
        }
    }

    @Test
    fun bannerAndPopupJumpsOpenASubCategoryOrAPage() {
        ProductViewModel().getProductList()
        AppHost.waitFor { ProductDetailRepository().queryProductDetailByEnglishName("Deep Sleep") != null }
        val home = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        LaunchUtils.auto(home, "subcat", "Deep Sleep")
        // "subcat" resolves the English name to an id and passes it as the "subCatId" extra: "1"
        // for Deep Sleep.
        assertEquals("1", shadowOf(home).nextStartedActivity.getStringExtra("subCatId"))
        LaunchUtils.auto(home, "url", CommonConst.FQA_EN_US)
        // "url" opens the page inside the app, with the address in the "url" extra.
        assertEquals(CommonConst.FQA_EN_US, shadowOf(home).nextStartedActivity.getStringExtra("url"))
        LaunchUtils.auto(home, "url_web", CommonConst.FQA_EN_US)
        // "url_web" puts the address in the intent's data, as an intent for outside the app.
        assertEquals(CommonConst.FQA_EN_US, shadowOf(home).nextStartedActivity.dataString)
    }
}
