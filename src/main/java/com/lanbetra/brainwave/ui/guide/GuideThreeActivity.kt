/*
 * Shows the goal choices from guideThreeItems in a list. Tapping one records its text in
 * CommonConst.goal and opens the guide screen for that goal, picked by row index. This screen
 * stays on the stack and, like the other guide screens, finishes on an event with code 5.
 */
package com.lanbetra.brainwave.ui.guide

import android.os.Bundle
import android.view.View

import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.adapter.guide.GuideThreeAdapter
import com.lanbetra.brainwave.const_.CommonConst
import com.lanbetra.brainwave.databinding.ActivityGuideThreeBinding
import com.lanbetra.brainwave.entity.guideThreeItems
import com.lanbetra.brainwave.viewmodel.EventViewModel
import com.ok.common.base.BaseActivity
import com.ok.common.base.BaseEvent
import com.ok.common.ext.launch

class GuideThreeActivity : BaseActivity<ActivityGuideThreeBinding>() {

    private val event by lazy { EventViewModel() }
    private lateinit var adapter: GuideThreeAdapter

    override fun initImmersionBar() {
        with(ImmersionBar.with(this, false)) {
            titleBar(binding.title.root)
            transparentNavigationBar()
            init()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        adapter = GuideThreeAdapter()
        binding.rv.setHasFixedSize(true)
        binding.rv.adapter = adapter
    }

    override fun initData() {
        // Relies on initView having created the adapter, otherwise the lateinit field throws.
        adapter.submitList(guideThreeItems)
    }

    override fun initListener() {
        binding.title.ibtnBack.setOnClickListener(this)
        adapter.setOnItemClick { _, position ->
            CommonConst.goal = adapter.getItem(position)?.text
            when (position) {
                0 -> launch(GuideSleepActivity::class.java)
                1 -> launch(GuideExploreActivity::class.java)
                2 -> launch(GuideFocusActivity::class.java)
                3 -> {
                    launch(GuideHealthActivity::class.java)
                }
                // Row 4 starts the two-stage screen at stage 0.
                4 -> GuideOtherActivity.launch(this, 0)
            }
        }
    }

    override fun mClick(v: View?) {
        when (v?.id) {
            R.id.ibtn_back -> finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The page-entry event is sent before super.onCreate, and this first access creates the
        // lazy view model.
        event.eventEnterGuidePage("目标选择页")
        super.onCreate(savedInstanceState)
    }

    override fun handleEvent(event: BaseEvent) {
        if (event.code== 5) finish()
    }

    override var isRegisterEvent: Boolean = true
}
