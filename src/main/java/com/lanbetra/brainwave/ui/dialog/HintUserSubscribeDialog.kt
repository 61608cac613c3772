/*
 * An activity shown as a subscription prompt. Cancel just finishes it, while confirm opens the web
 * subscription flow through LaunchUtils with a tag string and then finishes. Both buttons route
 * through the base class's mClick, after initListener sets this activity as their click listener.
 */
package com.lanbetra.brainwave.ui.dialog

import android.os.Bundle
import android.view.View
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.databinding.ActivityHintUserSubscribeDialogBinding
import com.lanbetra.brainwave.utils.LaunchUtils
import com.ok.common.base.BaseActivity

class HintUserSubscribeDialog : BaseActivity<ActivityHintUserSubscribeDialogBinding>() {

    override fun initListener() {
        super.initListener()
        binding.tvConfirm.setOnClickListener(this)
        binding.tvCancel.setOnClickListener(this)
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun mClick(v: View?) {
        super.mClick(v)
        when (v?.id) {
            R.id.tv_cancel -> {
                finish()
            }
            R.id.tv_confirm -> {
                LaunchUtils.webSubscribe(this, tag = "播放页")
                finish()
            }
        }
    }
}
