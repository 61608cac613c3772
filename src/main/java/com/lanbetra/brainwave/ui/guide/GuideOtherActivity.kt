/*
 * Shows one of two stages of a guide screen, chosen by the position extra that launch() passes in.
 * Stage 0 keeps the default layout, and Continue opens a new instance at stage 1 without finishing
 * this one, so back returns to it. Stage 1 logs a page-entry event and switches to the dark
 * background and extra group. Its Continue routes either home or to the subscription screen, then
 * finishes. Any instance finishes when it receives an event with code 5.
 */
package com.lanbetra.brainwave.ui.guide

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.databinding.FragmentGuideOtherBinding
import com.lanbetra.brainwave.storge.Account
import com.lanbetra.brainwave.storge.Config
import com.lanbetra.brainwave.utils.LaunchUtils
import com.lanbetra.brainwave.viewmodel.EventViewModel
import com.ok.common.base.BaseActivity
import com.ok.common.base.BaseEvent
import com.ok.common.ext.getColors
import com.ok.common.ext.launch

import kotlinx.coroutines.launch

class GuideOtherActivity : BaseActivity<FragmentGuideOtherBinding>() {

    companion object {
        /**
         * Puts the stage under the "position" key that initView reads back.
         */
        fun launch(context: Context, position: Int) {
            val bundle = Bundle()
            bundle.putInt("position", position)
            context.launch(bundle, GuideOtherActivity::class.java)
        }
    }

    private var position = 0
    private val event by lazy { EventViewModel() }

    override fun initImmersionBar() {
        with(ImmersionBar.with(this, false)) {
            titleBar(binding.title.root)
            transparentNavigationBar()
            init()
        }
    }

    override fun initListener() {
        binding.title.ibtnBack.setOnClickListener(this)
        binding.btnContinue.setOnClickListener(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Extras are assumed present, which launch() ensures; a missing key falls back to stage 0.
        position = intent.extras!!.getInt("position", 0)
        if (position==1){
            event.eventEnterGuidePage("Others-1")
            binding.clContent.setBackgroundColor(getColors(R.color.bgDarkBlue))
            binding.group.visibility = View.VISIBLE
            // INVISIBLE rather than GONE keeps the title bar's space in the layout.
            binding.title.titleBar.visibility = View.INVISIBLE
        }
    }

    override fun mClick(v: View?) {
        when (v?.id) {
            R.id.ibtn_back -> finish()
            R.id.btn_continue -> next()
        }
    }

    private fun next() {
        if (position==1) {
            // Config is read inside a coroutine, so routing and finish() happen after this click
            // returns. A null config or null field fails the isEmpty() == true check and falls
            // through to the subscription test.
            lifecycleScope.launch{
                // An empty subscription page config skips straight to home
                if (Config.getConfig()?.guide_sub_page?.isEmpty() == true){
                    LaunchUtils.guidJustToHome(this@GuideOtherActivity)
                    finish()
                    return@launch
                }
                if (!Account.isSubscribe()) {
                    LaunchUtils.guideSubscribe(this@GuideOtherActivity)
                }else{
                    LaunchUtils.guidJustToHome(this@GuideOtherActivity)
                }
                finish()
            }
        } else launch(this, position + 1)
    }

    override fun handleEvent(event: BaseEvent) {
        if (event.code== 5) finish()
    }

    override var isRegisterEvent: Boolean = true
}
