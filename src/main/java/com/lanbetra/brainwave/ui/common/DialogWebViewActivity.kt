/*
 * Shows a web page from the "url" extra in an activity with a title bar, and binds a JavaScript
 * bridge named "android" that the page can call for the device token, the login state and business
 * actions. Links to the current page's host load in place, other http(s) links go to
 * LaunchUtils.auto, and other schemes are left to the WebView. Lifecycle callbacks are re-emitted
 * on the companion's shared flow, and `current` points at the live instance from onCreate until
 * onDestroy. The isFinish flag decides whether ON_STOP is emitted from onPause or from onStop.
 */
package com.lanbetra.brainwave.ui.common

import android.content.Context
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.lifecycle.Lifecycle

import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.const_.CommonConst
import com.lanbetra.brainwave.databinding.ActivityWebViewBinding
import com.lanbetra.brainwave.storge.Account
import com.lanbetra.brainwave.ui.login.LoginActivity
import com.lanbetra.brainwave.utils.AppUtils
import com.lanbetra.brainwave.utils.CollectData
import com.lanbetra.brainwave.utils.LaunchUtils
import com.ok.common.base.BaseActivity
import com.ok.common.base.BaseEvent
import com.ok.common.ext.launch
import com.ok.common.utils.VLog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * from：弹出广告页
 */
class DialogWebViewActivity : BaseActivity<ActivityWebViewBinding>(), IDialogActivity {
    // 广告投放的位置标签
    var fromTag: String? = null

    /**
     * Set by finish(). onPause reads it to emit ON_STOP early, and onStop reads it to avoid
     * emitting ON_STOP again.
     */
    var isFinish = false

    companion object {
        /**
         * Holds the latest created instance and is cleared in onDestroy, so it is null whenever no
         * instance is alive.
         */
        var current: DialogWebViewActivity? = null

        /**
         * Has no replay and no buffer, so emit suspends until every active collector takes the
         * event, and an event sent with no collector is lost.
         */
        private val onEventSend = MutableSharedFlow<Lifecycle.Event>()

        val onEvent: SharedFlow<Lifecycle.Event> = onEventSend

        /**
         * An empty tag makes onPageFinished skip its analytics event.
         */
        const val NO_TAG = ""
        /**
         * Packs both values into the extras that initView reads back under the same keys.
         */
        fun launch(context: Context, url: String, tag: String) {
            val b = Bundle()
            b.putString("url", url)
            b.putString("tag", tag)
            launch(context, b, DialogWebViewActivity::class.java)
        }
    }

    /**
     * Its methods are called from page JavaScript as android.<name>(), on the WebView's own
     * background thread rather than the main thread.
     */
    private class AndroidJsInterface(val context: DialogWebViewActivity) {
        @Suppress("unused")
        @JavascriptInterface
        fun send(action: String?, value: String?) {
        }

        @Suppress("unused")
        @JavascriptInterface
        fun getDeviceToken(): String {
            return AppUtils.getDeviceToken()
        }

        @Suppress("unused")
        @JavascriptInterface
        fun getUidAndLogin(): String {
            // When the user is not logged in, it opens the login screen and returns an empty
            // string, so the page must call again later to get the id.
            return if (!Account.isLogin()) {
                launch(context, LoginActivity::class.java)
                ""
            } else {
                Account.getUserId().toString()
            }
        }

        @Suppress("unused")
        @JavascriptInterface
        fun htmlCallBack(value: String) {
            // Passes the page's raw string to LaunchUtils with a fixed source label.
            LaunchUtils.handlerJsBiz(context, value, "运营位_弹出网页", null)
        }
    }

    override var isRegisterEvent: Boolean = true

    /**
     * Event code 4 replaces whatever page is showing with CommonConst.subUrl.
     */
    override fun handleEvent(event: BaseEvent) {
        super.handleEvent(event)
        when (event.code) {
            4 -> {
                binding.webView.loadUrl(CommonConst.subUrl)
            }
        }
    }

    override fun finish() {
        // The flag is set before super.finish() so that the onPause which follows already sees it.
        isFinish = true
        super.finish()
    }

    override fun onCreate(state: Bundle?) {
        current = this
        super.onCreate(state)
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this, false)
            .titleBar(binding.title.root)
            .navigationBarColor(R.color.bgDark)
            .init()
    }

    override fun initData() {
        super.initData()
    }

    override fun initListener() {
        binding.title.ibtnBack.setOnClickListener(this)
        // Each title the page reports replaces the title bar text.
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                binding.title.tvTitle.text = title
            }
        }
    }

    override fun initView(state: Bundle?) {
        // If the extras are missing, url is null and nothing is loaded.
        val url = intent.extras?.getString("url", "")
        fromTag = intent.extras?.getString("tag", "")
        val webView = binding.webView
        webView.overScrollMode = WebView.OVER_SCROLL_NEVER
        webView.settings.javaScriptEnabled = true
        webView.settings.allowFileAccess = true
        webView.settings.cacheMode = WebSettings.LOAD_DEFAULT
        webView.settings.domStorageEnabled = true         //设置适应Html5的一些方法
        webView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        // Bound before the first load so the first page can already reach the bridge.
        webView.addJavascriptInterface(AndroidJsInterface(this), "android")
        webView.webViewClient = object : WebViewClient() {
            override fun onReceivedSslError(
                view: WebView,
                handler: SslErrorHandler,
                error: SslError,
            ) {
                // Any certificate error cancels that load instead of proceeding.
                handler.cancel()
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Hosts are compared with the page now shown. Before any page has a URL, view.url
                // is null, so the comparison is against a null host and the link opens outside.
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    // Only the page's own site stays here, where the bridge is; another site opens
                    // outside the app.
                    if (Uri.parse(url).host == Uri.parse(view.url ?: "").host) {
                        view.loadUrl(url)
                    } else {
                        LaunchUtils.auto(this@DialogWebViewActivity, "url_web", url)
                    }
                    return true
                }
                // Returning false lets the WebView handle non-http schemes itself.
                return false
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                // Runs after each finished page, including same-site navigations, so one event is
                // logged per page.
                fromTag?.let {
                    if (it.isNotEmpty()) {
                        CollectData.onEvent(
                            this@DialogWebViewActivity,
                            "常规_订阅_3_展示",
                            mapOf("位置" to it)
                        )
                    }
                }
                super.onPageFinished(view, url)
            }
        }
        url?.let { binding.webView.loadUrl(it) }
    }

    override fun mClick(v: View?) {
        when (v?.id) {
            R.id.ibtn_back -> {
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The scope uses Dispatchers.Main.immediate, so the emit starts synchronously within the
        // callback.
        scope.launch {
            onEventSend.emit(Lifecycle.Event.ON_RESUME)
        }
    }

    override fun onPause() {
        // Both events are sent in one coroutine, so ON_PAUSE always reaches collectors before
        // ON_STOP.
        scope.launch {
            onEventSend.emit(Lifecycle.Event.ON_PAUSE)
            if (isFinish) {
                onEventSend.emit(Lifecycle.Event.ON_STOP)
            }
        }
        super.onPause()
    }

    override fun onStop() {
        VLog.i("弹出广告页onStop了")
        scope.launch {
            if (!isFinish) {
                onEventSend.emit(Lifecycle.Event.ON_STOP)
            }
        }
        super.onStop()
    }

    override fun onDestroy() {
        scope.launch {
            onEventSend.emit(Lifecycle.Event.ON_DESTROY)
            // Cancelling only after ON_DESTROY is emitted stops any earlier emits on this scope
            // that are still suspended.
            scope.cancel()
        }
        current = null
        super.onDestroy()
    }

    /**
     * Created with the instance, so it exists before any lifecycle callback uses it.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main.immediate)
}
