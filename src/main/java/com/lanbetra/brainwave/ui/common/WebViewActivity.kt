/*
 * Shows a web page in a WebView, taking the URL and a source tag from the launch bundle that
 * launch writes, and sets the title bar text from the page title. Scripts on the page reach the
 * app through an object registered as "android". Through it a script can get the user id (the
 * login screen opens when the user is signed out), get the device token, or pass a string to
 * LaunchUtils.handlerJsBiz together with the stored tag. Links are either loaded in the view or
 * handed to LaunchUtils.auto, SSL errors cancel the load, and each finished page logs an analytics
 * event when the tag is non-empty.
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

class WebViewActivity : BaseActivity<ActivityWebViewBinding>() {

    /**
     * Read from the "tag" extra in initView before the first loadUrl, and used for the
     * page-finished event and for every htmlCallBack.
     */
    var fromTag: String? = null

    override var isRegisterEvent = true

    companion object {
        const val NO_TAG = ""
        /**
         * The keys "url" and "tag" must match the ones read in initView; passing NO_TAG turns off
         * the page-finished analytics event.
         */
        fun launch(context: Context, url: String,tag:String) {
            val bundle = Bundle()
            bundle.putString("url", url)
            bundle.putString("tag", tag)
            context.launch(bundle,WebViewActivity::class.java)
        }
    }

    override fun handleEvent(event: BaseEvent) {
        super.handleEvent(event)
        when(event.code){
            4->{
                // Event code 4 loads CommonConst.subUrl in place of whatever page is currently
                // shown.
                mBinding.webView.loadUrl(CommonConst.subUrl)
            }
            else->{

            }
        }
    }


    override fun initData() {
        super.initData()
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this, false).run {
            titleBar(mBinding.title.root)
            navigationBarColor(R.color.bgDark)
            init()
        }
    }



    override fun initListener() {
        mBinding.title.ibtnBack.setOnClickListener(this)
        mBinding.webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                // Every page title that is received replaces the title bar text, including a null
                // title.
                mBinding.title.tvTitle.text = title
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // getString with a default returns "" when the key is missing, but url is null when there
        // are no extras at all, and then nothing is loaded.
        val  url = intent.extras?.getString("url","")
        fromTag = intent.extras?.getString("tag","")
        mBinding.webView.apply {
            overScrollMode = WebView.OVER_SCROLL_NEVER
            settings.javaScriptEnabled = true
            settings.allowFileAccess = true
            settings.cacheMode = WebSettings.LOAD_DEFAULT
            settings.domStorageEnabled = true
            settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            // The bridge is registered before the first loadUrl, so scripts on the first page can
            // already call it.
            addJavascriptInterface(AndroidJsInterface(this@WebViewActivity),"android")
            webViewClient = object : WebViewClient() {

                override fun onPageFinished(view: WebView?, url: String?) {
                    // Runs for every finished page, including same-host links loaded in
                    // shouldOverrideUrlLoading, so one visit can log the event more than once.
                    fromTag?.let {
                        if (it.isNotEmpty()){
                            CollectData.onEvent(
                                    this@WebViewActivity,
                                    "常规_订阅_3_展示",
                                    mapOf("位置" to it)
                            )
                        }
                    }
                    super.onPageFinished(view, url)
                }

                override fun onReceivedSslError(
                    view: WebView,
                    handler: SslErrorHandler,
                    error: SslError
                ) {
                    // Any certificate error cancels the load, so the page is not shown.
                    handler.cancel()
                }

                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    // Only http and https URLs are handled here; any other scheme returns false
                    // and gets the WebView's default handling.
                    if (url.startsWith("http:") || url.startsWith("https:")) {
                        // Only the page's own site stays here, where the bridge is; another site opens
                        // outside the app.
                        if (Uri.parse(url).host == Uri.parse(view.url ?: "").host) {
                            view.loadUrl(url)
                        } else {
                            LaunchUtils.auto(this@WebViewActivity, "url_web", url)
                        }
                        // Returning true in both branches tells the WebView that the app has
                        // handled the navigation itself.
                        return true
                    }
                    return false
                }
            }
            url?.let {
                mBinding.webView.loadUrl(it)
            }
        }
    }

    override fun mClick(v: View?) {
        when (v?.id) {
            R.id.ibtn_back -> finish()
            else -> {
            }
        }
    }



    /**
     * 安卓与JS交互的桥梁接口
     */
    private class AndroidJsInterface(val context: WebViewActivity) {

        @JavascriptInterface
        fun getUidAndLogin(): String {
            if (!Account.isLogin()){
                context.launch(LoginActivity::class.java)
                return ""
            }else
                return  Account.getUserId().toString()
        }

        @JavascriptInterface
        fun send(action: String?, value: String?){
        }

        @JavascriptInterface
        fun getDeviceToken():String{
            return AppUtils.getDeviceToken()
        }

        @JavascriptInterface
        fun htmlCallBack(value: String) {
            // The raw string from the page is passed on with a fixed event prefix and the launch
            // tag; handlerJsBiz decides what it means.
            LaunchUtils.handlerJsBiz(context,value, "常规_订阅_3",context.fromTag)
        }
    }
}
