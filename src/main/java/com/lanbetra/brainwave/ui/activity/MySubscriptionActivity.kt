/*
 * Shows the user's subscription status in two header styles. `initView` sets the screen title.
 * `initData` then fills the header inside a coroutine on the main dispatcher. Super-package users
 * get a permanent label with the time row hidden. Everyone else gets details from their subscribed
 * orders, shown as a pay-to-expiry date range. The back button is the only registered listener and
 * closes the screen.
 */
package com.lanbetra.brainwave.ui.activity

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.lanbetra.baselibrary.mvp.BaseMvpActivity
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.mvp.presenter.MySubscriptionPresenter
import com.lanbetra.brainwave.mvp.view.MySubscriptionView
import com.lanbetra.brainwave.repository.OrderRepository
import com.lanbetra.brainwave.utils.formatDate
import com.lanbetra.brainwave.utils.isSuperPackageUser

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MySubscriptionActivity : BaseMvpActivity<MySubscriptionView, MySubscriptionPresenter>(), MySubscriptionView {
    override fun createPresenter(): MySubscriptionPresenter {
        return MySubscriptionPresenter()
    }

    override fun onError(errorCode: Int, errorMsg: String) {}
    override fun onFailure() {}

    override fun initView() {
        super.initView()
        findViewById<TextView>(R.id.tv_title).text = getString(R.string.my_subscription)
    }

    override fun initData() {
        // Running on the main dispatcher keeps every view update below on the UI thread.
        GlobalScope.launch(Dispatchers.Main) {
            // The choice between the permanent header and the order-based header rests only on
            // this check.
            if (isSuperPackageUser()) {
                findViewById<TextView>(R.id.tv_subscribe_time).visibility = View.GONE
                findViewById<TextView>(R.id.tv_describe).text = getString(R.string.forever_time)
                findViewById<ConstraintLayout>(R.id.cl_header).setBackgroundResource(R.drawable.user_subscription_bg)
                findViewById<ImageView>(R.id.iv_subscription_icon).setImageResource(R.drawable.icon_subscription)
                findViewById<TextView>(R.id.tv_subscribe_title).text = getString(R.string.forever)
            } else {
                val orderRepository = OrderRepository()
                val subScribeOrder = orderRepository.isSubscribe()
                // Each order overwrites the same title and time views, so the last order wins.
                // With two orders, the second order's describe and dates are shown. With none,
                // both views keep their layout text.
                subScribeOrder.forEach {
                    findViewById<TextView>(R.id.tv_subscribe_title).text = it.describe
                    // Both dates use the dot-separated year, month and day pattern and are joined
                    // with " - ".
                    val payTime = it.payTime.formatDate("yyyy.MM.dd")
                    val expiresTime = it.expiresTime.formatDate("yyyy.MM.dd")
                    findViewById<TextView>(R.id.tv_subscribe_time).text = "$payTime - $expiresTime"
                }
                // The time row is made visible even when no order was found, undoing the hidden
                // state used by the other branch.
                findViewById<TextView>(R.id.tv_subscribe_time).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_describe).text = getString(R.string.subscribe_time_title)
                findViewById<ConstraintLayout>(R.id.cl_header).setBackgroundResource(R.drawable.user_ordinary_subscription_bg)
                findViewById<ImageView>(R.id.iv_subscription_icon).setImageResource(R.drawable.icon_ordinary_subscription)
            }
        }
    }

    override fun setListener() {
        findViewById<FrameLayout>(R.id.fl_back).setOnClickListener(this)
    }

    /**
     * Only the back button reaches here; any other id, or a null view, is ignored.
     */
    override fun mClick(v: View?) {
        when (v?.id) {
            R.id.fl_back -> {
                finish()
            }
        }
    }

    override fun attachLayoutRes(): Int = R.layout.activity_my_subscription
}
