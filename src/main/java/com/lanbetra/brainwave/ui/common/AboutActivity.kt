/*
 * Shows the About screen: it puts the about title and an ad view into the shared title bar, and
 * sends the back, terms-of-service and privacy-policy taps to one click handler, which either
 * closes the screen or opens the matching document in WebViewActivity.
 */
package com.lanbetra.brainwave.ui.common

import android.os.Bundle
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.common.immStateBar
import com.lanbetra.brainwave.common.loadAdView
import com.lanbetra.brainwave.const_.CommonConst
import com.lanbetra.brainwave.databinding.ActivityAboutBinding
import com.ok.common.base.BaseActivity

class AboutActivity : BaseActivity<ActivityAboutBinding>() {

    override fun initData() {

    }

    override fun initImmersionBar() {
        // The status bar is applied to the title layout first; the ImmersionBar call below only
        // makes the navigation bar transparent.
        immStateBar(mBinding.title.root)

        ImmersionBar.with(this, false)
            .transparentNavigationBar()
            .init()
    }

    override fun initListener() {
        super.initListener()
        // All three views share this activity as their listener, so every new clickable view needs
        // a listener here and a matching branch in mClick.
        mBinding.title.ibtnBack.setOnClickListener(this)
        mBinding.tvTermsOfService.setOnClickListener(this)
        mBinding.tvPrivacyPolicy.setOnClickListener(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.title.tvTitle.text = getString(R.string.setting_about)
        loadAdView(mBinding.title.adView)
    }

    override fun mClick(v: View?) {
        when (v?.id) {
            R.id.ibtn_back -> finish()
            R.id.tv_terms_of_service -> WebViewActivity.launch(this, CommonConst.TERMS_OF_SERVICE, "")
            R.id.tv_privacy_policy -> WebViewActivity.launch(this, CommonConst.PRIVACY_POLICY, "")
        }
    }
}
