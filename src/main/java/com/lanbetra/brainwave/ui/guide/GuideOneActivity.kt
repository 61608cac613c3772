/*
 * Shows the first onboarding screen: a styled title, a tappable reading notice, a styled loved-by
 * line, and a start button that opens GuideTwoActivity. Both local text spans are built with
 * SpanUtils chains, and the reading span comes from Span.getReadingSpan. The screen logs its entry
 * once in initView and finishes itself when a base event with code 5 arrives.
 */
package com.lanbetra.brainwave.ui.guide

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.databinding.ActivityGuideOneBinding
import com.lanbetra.brainwave.utils.Span
import com.lanbetra.brainwave.viewmodel.EventViewModel
import com.ok.common.base.BaseActivity
import com.ok.common.base.BaseEvent
import com.ok.common.ext.launch
import com.ok.common.utils.SpanUtils

class GuideOneActivity : BaseActivity<ActivityGuideOneBinding>() {
    private val event by lazy { EventViewModel() }
    override var isRegisterEvent = true

    /**
     * Builds the text in this order: loved-by, a space, the count, a space, the users label. The
     * colour, 1.5 proportion and bold calls sit directly after the count segment in the chain.
     */
    private fun getLovedUsersSpan(): SpannableStringBuilder {
        return SpanUtils.getBuilder(getString(R.string.guide_01_loved_by))
            .append(this, " ")
            .append(this, getString(R.string.guide_01_loved_count))
            .setForegroundColor(Color.parseColor("#C81454"))
            .setProportion(1.5f)
            .setBold()
            .append(this, " ")
            .append(this, getString(R.string.guide_01_loved_users))
            .create(this)
    }

    /**
     * Puts the first two strings on one line, separated by two spaces, and the third on a new
     * line. The colour call follows the first segment, and the 0.8 proportion follows the last.
     */
    private fun getTitleSpan(): SpannableStringBuilder {
        return SpanUtils.getBuilder(getString(R.string.guide_01_no1))
            .setForegroundColor(Color.parseColor("#C81454"))
            .append(this, "  ")
            .append(this, getString(R.string.guide_01_name))
            .append(this, "\n")
            .append(this, getString(R.string.guide_01_app_of))
            .setProportion(0.8f)
            .create(this)
    }

    override fun handleEvent(event: BaseEvent) {
        if (event.code == 5) {
            finish()
        }
    }

    override fun initImmersionBar() {
        ImmersionBar
            .with(this, false)
            .statusBarDarkFont(false)
            .transparentBar()
            .init()
    }

    override fun initListener() {
        binding.btnStart.setOnClickListener(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        event.eventEnterGuidePage("首页")
        binding.tvGuideTitle.text = getTitleSpan()
        // LinkMovementMethod lets clickable spans in the reading text receive taps. The
        // transparent highlight hides the colour Android would otherwise paint over a pressed
        // link.
        binding.tvReading.highlightColor = Color.TRANSPARENT
        binding.tvReading.movementMethod = LinkMovementMethod.getInstance()
        binding.tvReading.text = Span.getReadingSpan(this)
        binding.tvLovedUsers.text = getLovedUsersSpan()
    }

    override fun mClick(v: View?) {
        if (v?.id == R.id.btn_start) {
            // Opens the next guide screen without calling finish() here. handleEvent closes this
            // one when the code 5 event arrives.
            launch(GuideTwoActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
