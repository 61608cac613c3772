/*
 * Shows the subscription page reached from the guide flow and leaves it for MainActivity once the
 * user closes it, buys, or is already subscribed. initView reads the guide sub-page config, fills
 * the banner (looping video or image), starts a five-minute countdown and selects plan 1. Clicks
 * on the two plan rows switch the selection through changeItem, which records `position`. The buy
 * button then starts a purchase for the selected plan's product id. next() is the single exit
 * path: it either shows the retain dialog once or sends event 5, opens MainActivity and finishes.
 */
package com.lanbetra.brainwave.ui.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.databinding.ActivitySubscribeBinding
import com.lanbetra.brainwave.entity.resp.GuideSubPage
import com.lanbetra.brainwave.service.DataService
import com.lanbetra.brainwave.storge.Account
import com.lanbetra.brainwave.storge.Config
import com.lanbetra.brainwave.ui.dialog.RetainDialogFragment
import com.lanbetra.brainwave.ui.main.MainActivity
import com.lanbetra.brainwave.utils.CollectData
import com.lanbetra.brainwave.utils.LaunchUtils
import com.lanbetra.brainwave.utils.Span
import com.lanbetra.brainwave.utils.liveDescCountTime
import com.lanbetra.brainwave.viewmodel.EventViewModel
import com.ok.common.base.BaseActivity
import com.ok.common.base.BaseEvent
import com.ok.common.binding.ImageAdapter
import com.ok.common.utils.EventUtils
import kotlinx.coroutines.launch

class SubscribeActivity : BaseActivity<ActivitySubscribeBinding>() {
    /**
     * Set only when the banner URL ends in "mp4"; onPause and onResume use it so they touch the
     * VideoView only when it was given a URI.
     */
    private var isVideoBg = false

    override var isRegisterEvent = true

    /**
     * Makes the retain dialog show at most once per activity: the first unpaid next() sets it, and
     * any later call exits directly.
     */
    private var isShowRetain = false
    /**
     * Selected plan, 1 or 2; starts at 1 to match changeItem(1) in initView.
     */
    private var position = 1
    override fun handleEvent(event: BaseEvent) {
        when (event.code) {
            // 6: purchase completed
            6 -> {
                next(true)
            }
        }
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        val immersionBar = ImmersionBar.with(this, false)
        // Pads the close button by the status bar height so it sits below the bar.
        immersionBar.titleBar(mBinding.ivBtnClose)
        immersionBar.navigationBarColor(R.color.bgDark)
        immersionBar.init()
    }

    override fun initListener() {
        mBinding.ivBtnClose.setOnClickListener(this)
        mBinding.rlItem1.setOnClickListener(this)
        mBinding.rlItem2.setOnClickListener(this)
        mBinding.ivBtn.setOnClickListener(this)
    }

    private val countDownTimer by lazy {
        // Runs 5 minutes (300000 ms), ticking every 30 ms so the millisecond view keeps moving;
        // onFinish does nothing, so the last tick's values stay shown.
        object : CountDownTimer(1000 * 60 * 5, 30) {
            override fun onTick(millisUntilFinished: Long) {
                liveDescCountTime(
                    millisUntilFinished,
                    tvHour = mBinding.tvShi,
                    tvMinutes = mBinding.tvFen,
                    tvSeconds = mBinding.tvMiao,
                    tvMs = mBinding.tvHmiao
                )
            }

            override fun onFinish() {
            }
        }
    }

    private val event by lazy { EventViewModel() }
    override fun initView(savedInstanceState: Bundle?) {
        CollectData.onEvent(this, "引导页_订阅_1_展示")
        // Cleared here so later launches know the first-run guide has already been reached.
        Config.firstRun = false
        DataService.uploadGoal(this)
        // Account.isSubscribe() is awaited in a coroutine, so the page is built first and may
        // appear briefly before next() runs.
        lifecycleScope.launch {
            if (Account.isSubscribe()) {
                next()
            }
        }
        event.eventEnterGuidePage("订阅-1")
        guideSubPage = Config.config?.guide_sub_page
        // Clearing the text image URL means the branch below always shows clText instead of
        // loading ivText, and changeItem(2) always sets the fallback title.
        guideSubPage?.text_img_url = ""
        guideSubPage?.let { dataInfo ->
            ImageAdapter.load(mBinding.ivBtn, dataInfo.bottom_button_img_url)
            if (dataInfo.text_img_url.isNullOrEmpty()) {
                mBinding.clText.visibility = View.VISIBLE
            } else {
                ImageAdapter.load(mBinding.ivText, dataInfo.text_img_url)
            }
            if (dataInfo.top_img_url.endsWith("mp4")) {
                mBinding.fmVideoView.visibility = View.VISIBLE
                mBinding.ivPlayBg.visibility = View.INVISIBLE
                isVideoBg = true
                mBinding.videoView.setVideoURI(Uri.parse(dataInfo.top_img_url))
                mBinding.videoView.setOnPreparedListener {
                    it.isLooping = true
                }
            } else {
                mBinding.fmVideoView.visibility = View.INVISIBLE
                mBinding.ivPlayBg.visibility = View.VISIBLE
                ImageAdapter.load(mBinding.ivPlayBg, dataInfo.top_img_url)
            }
            // label_text fills the badge over plan 1, which changeItem shows only while plan 1 is
            // selected.
            mBinding.sbItem1.text = dataInfo.label_text
        }

        countDownTimer.start()
        changeItem(1)
    }

    /**
     * isPaySuccess skips the retain dialog; the dialog's callback runs the same exit steps as the
     * else branch.
     */
    fun next(isPaySuccess: Boolean = false) {
        if (!isShowRetain && !isPaySuccess) {
            isShowRetain = true
            RetainDialogFragment {
                EventUtils.sendEvent(BaseEvent(5))
                MainActivity.launch(this@SubscribeActivity, "guid")
                finish()
            }.show(supportFragmentManager, "retain")
        } else {
            EventUtils.sendEvent(BaseEvent(5))
            MainActivity.launch(this, "guid")
            finish()
        }
    }

    /**
     * The fifth argument of getSubItemSpan is true only for the selected plan. Any position other
     * than 1 or 2 is stored but changes no views.
     */
    fun changeItem(position: Int) {
        this.position = position
        if (position == 1) {
            mBinding.rlItem1.setBackgroundResource(R.mipmap.img_cb_select)
            mBinding.sbItem1.visibility = View.VISIBLE
            mBinding.ivItem1.setImageResource(R.mipmap.ic_cb)
            mBinding.rlItem2.setBackgroundResource(R.mipmap.img_cb)
            mBinding.ivItem2.setImageResource(R.mipmap.ic_cb_normal)
            guideSubPage?.let { dataInfo ->
                mBinding.tvItem1.text =
                    Span.getSubItemSpan(
                        dataInfo.sub1_type,
                        dataInfo.sub1_price,
                        "",
                        getString(R.string.sub_price_year_speed),
                        true,
                        1
                    )
                mBinding.tvItem2.text =
                    Span.getSubItemSpan(
                        dataInfo.sub2_type,
                        dataInfo.sub2_price,
                        "",
                        getString(R.string.sub_price_month_speed),
                        false,
                        2
                    )
            }
        } else if (position == 2) {
            mBinding.rlItem1.setBackgroundResource(R.mipmap.img_cb)
            // INVISIBLE rather than GONE keeps the badge's space, so the layout does not shift
            // between selections.
            mBinding.sbItem1.visibility = View.INVISIBLE
            mBinding.ivItem1.setImageResource(R.mipmap.ic_cb_normal)
            mBinding.rlItem2.setBackgroundResource(R.mipmap.img_cb_select)
            mBinding.ivItem2.setImageResource(R.mipmap.ic_cb)
            guideSubPage?.let { dataInfo ->
                mBinding.tvItem1.text =
                    Span.getSubItemSpan(
                        dataInfo.sub1_type,
                        dataInfo.sub1_price,
                        "",
                        getString(R.string.sub_price_year_speed),
                        false,
                        1
                    )
                mBinding.tvItem2.text =
                    Span.getSubItemSpan(
                        dataInfo.sub2_type,
                        dataInfo.sub2_price,
                        "",
                        getString(R.string.sub_price_month_speed),
                        true,
                        2
                    )
                // The title changes only here; selecting plan 1 again does not restore the
                // previous text.
                if (dataInfo.text_img_url.isNullOrEmpty()) {
                    mBinding.tvTitleContent.text = getString(R.string.sub_title_off_2)
                }
            }
        }

    }

    /**
     * Null when the config has no guide sub page; the buy button then does nothing, and changeItem
     * leaves the plan texts unset.
     */
    private var guideSubPage: GuideSubPage? = null
    override fun mClick(v: View?) {
        when (v?.id) {
            R.id.iv_btn_close -> {
                next()
            }
            R.id.rl_item_1 -> {
                changeItem(1)
            }
            R.id.rl_item_2 -> {
                changeItem(2)
            }
            R.id.iv_btn -> {
                // Returns before the analytics event so a missing config neither logs a click nor
                // starts a purchase.
                if (guideSubPage == null) return
                CollectData.onEvent(this, "引导页_订阅_1_购买按钮_点击")
                val subInfo = guideSubPage!!
                LaunchUtils.tusPurchaseForResult(
                    this,
                    1,
                    if (position == 1) subInfo.sub1_android_id else subInfo.sub2_android_id
                ) {
                    // The lambda reads `position` when it runs, so it logs the plan selected at
                    // that moment.
                    CollectData.onEvent(this, "引导页_订阅_1_成交量", mapOf(
                        "订阅类型" to if (position == 1) subInfo.sub1_android_id else subInfo.sub2_android_id
                    ))
                }
            }
        }
    }

    override fun finish() {
        super.finish()
        // Uses the same transition pair as launch so entering and leaving animate consistently.
        overridePendingTransition(
            com.ok.common.R.anim.slide_in_top, com.ok.common.R.anim.slide_out_bottom
        )
    }

    fun getPrice(args3: String): String {
        return try {
            // Divides a yearly price by 12, e.g. "59.88" gives 4.99 before formatting; a string
            // that is not a number throws NumberFormatException, which is caught and yields "".
            Span.getFloatNoMoreThan(args3.toFloat() / 12)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    override fun onKeyDown(
        keyCode: Int,
        event: KeyEvent?
    ): Boolean {
        // Returns false without calling super, so this activity skips all of Activity's default
        // key handling.
        return false
    }

    override fun onPause() {
        super.onPause()
        if (isVideoBg) {
            mBinding.videoView.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume also runs right after creation, so this starts the first playback too.
        if (isVideoBg) {
            mBinding.videoView.start()
        }
    }

    override fun onDestroy() {
        // Cancelled before destruction so onTick stops writing to the views of a finished
        // activity.
        countDownTimer.cancel()
        super.onDestroy()
    }

    companion object {
        fun launch(context: Context) {
            // The cast throws ClassCastException for a non-Activity context, such as an
            // application context.
            val activity = context as Activity
            activity.startActivity(Intent(activity, SubscribeActivity::class.java))
            activity.overridePendingTransition(
                com.ok.common.R.anim.slide_in_top, com.ok.common.R.anim.slide_out_bottom
            )
        }
    }

}
