/*
 * Shows the second guide screen: an animated image loaded from a raw resource, a title bar with a
 * back button, and a continue button that opens GuideThreeActivity. Both buttons are routed
 * through mClick. The screen also closes itself when an event with code 5 arrives, and it reports
 * a page-entry event before the base onCreate runs.
 */
package com.lanbetra.brainwave.ui.guide

import android.os.Bundle
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.databinding.ActivityGuideTwoBinding
import com.lanbetra.brainwave.viewmodel.EventViewModel
import com.ok.common.base.BaseActivity
import com.ok.common.base.BaseEvent
import com.ok.common.binding.ImageAdapter
import com.ok.common.ext.launch

class GuideTwoActivity : BaseActivity<ActivityGuideTwoBinding>() {


    /**
     * Overridden to true; the code-5 close in handleEvent depends on events reaching this screen.
     */
    override var isRegisterEvent = true


    private val eventViewModel by lazy { EventViewModel() }

    override fun initImmersionBar() {
        ImmersionBar.with(this, false).apply {
            titleBar(mBinding.title.root)
            transparentNavigationBar()
        }.init()
    }

    override fun handleEvent(event: BaseEvent) {
        when (event.code) {
            // Code 5 closes this screen; every other code is ignored.
            5 -> {
                finish()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        ImageAdapter.load(mBinding.ivGuide, R.raw.gif_guide)
    }

    override fun initListener() {
        mBinding.btnContinue.setOnClickListener(this)
        mBinding.title.ibtnBack.setOnClickListener(this)

    }


    override fun mClick(v: View?) {
        when (v?.id) {
            R.id.ibtn_back -> {
               finish()
            }
            R.id.btn_continue -> {
                launch(GuideThreeActivity::class.java)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Sent before super.onCreate, so the page-entry event comes ahead of the base class's
        // creation work.
        eventViewModel.eventEnterGuidePage("Brainwaves介绍页")
        super.onCreate(savedInstanceState)
    }
}
