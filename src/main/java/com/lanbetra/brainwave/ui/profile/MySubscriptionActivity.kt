/*
 * Displays the current user's subscription status on a screen with a back button and an ad view in
 * the title bar. initData starts a main-thread coroutine that branches on
 * Account.isSuperPackageUser. Other users see an order's description and its pay-to-expiry date
 * range from OrderRepository.querySubscribe. Super users see fixed lifetime text, and the time row
 * is hidden. Each branch also sets its own header background and icon, and mClick handles the back
 * button registered in initListener.
 */
package com.lanbetra.brainwave.ui.profile

import android.os.Bundle
import android.view.View

import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.common.immStateBar
import com.lanbetra.brainwave.common.loadAdView
import com.lanbetra.brainwave.databinding.ActivityMySubscriptionBinding
import com.lanbetra.brainwave.repository.OrderRepository
import com.lanbetra.brainwave.storge.Account
import com.lanbetra.brainwave.utils.formatDate
import com.ok.common.base.BaseActivity

import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MySubscriptionActivity : BaseActivity<ActivityMySubscriptionBinding>() {

    override fun initImmersionBar() {
        immStateBar(mBinding.title.root)
        ImmersionBar.with(this, false).apply {
            navigationBarColor(R.color.bgDark)
            init()
        }
    }

    override fun initListener() {
        mBinding.title.ibtnBack.setOnClickListener(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.title.tvTitle.text = getString(R.string.my_subscription)
        loadAdView(mBinding.title.adView)
    }

    override fun initData() {
        // Dispatchers.Main lets the coroutine write to the binding's views directly.
        lifecycleScope.launch(Dispatchers.Main) {
            if (!Account.isSuperPackageUser()) {
                // 依次显示订阅信息，遇到 Google 服务订阅即停止
                for (order in OrderRepository().querySubscribe()) {
                    // Each pass overwrites the same views, so the order left on screen is the
                    // first Google service order, or the last order when there is none; for orders
                    // [A, B(Google), C], B is shown. With an empty list the title and time keep
                    // their existing text.
                    mBinding.tvSubscribeTitle.text = order.describe
                    val payTime = formatDate(order.payTime, "yyyy.MM.dd")
                    val expiresTime = formatDate(order.expiresTime, "yyyy.MM.dd")
                    mBinding.tvSubscribeTime.text = "$payTime - $expiresTime"

                    if (order.isGoogleService) break
                }
                mBinding.tvSubscribeTime.visibility = View.VISIBLE
                mBinding.tvDescribe.text = getString(R.string.subscribe_time_title)
                mBinding.clHeader.setBackgroundResource(R.drawable.user_ordinary_subscription_bg)
                mBinding.ivSubscriptionIcon.setImageResource(R.mipmap.icon_ordinary_subscription)
            } else {
                mBinding.tvSubscribeTime.visibility = View.GONE
                mBinding.tvDescribe.text = getString(R.string.forever_time)
                mBinding.clHeader.setBackgroundResource(R.drawable.user_subscription_bg)
                mBinding.ivSubscriptionIcon.setImageResource(R.mipmap.icon_subscription)
                mBinding.tvSubscribeTitle.text = getString(R.string.forever)
            }

        }
    }

    override fun mClick(v: View?) {
        when (v?.id) {
            R.id.ibtn_back -> {
                finish()
            }
        }
    }

}
