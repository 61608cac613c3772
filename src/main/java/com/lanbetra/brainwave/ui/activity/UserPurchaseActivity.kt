/*
 * Offers the user's purchase menu: a back button, an entry to purchased sessions, and an entry to
 * subscriptions that branches on whether the user is subscribed.
 */
package com.lanbetra.brainwave.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.lanbetra.baselibrary.base.BaseActivity
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.utils.isSubscribe
import com.lanbetra.brainwave.utils.jumpSubscribe
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class UserPurchaseActivity : BaseActivity() {
    /**
     * Assigned in initView and read in the subscription click; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var context: Context

    override fun attachLayoutRes(): Int {
        return R.layout.activity_user_purchase
    }


    override fun initView() {
        context = this

        findViewById<TextView>(R.id.tv_title).text = getString(R.string.me_purchase)

    }

    override fun initData() {

    }

    override fun setListener() {
        findViewById<FrameLayout>(R.id.fl_back).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_my_subscription).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_purchase).setOnClickListener(this)
    }

    override fun mClick(v: View?) {
        when (v?.id) {
            R.id.fl_back -> {
                finish()
            }
            R.id.tv_purchase -> {
                startActivity(Intent(this, PurchasedSessionActivity::class.java))
            }
            R.id.tv_my_subscription -> {
                // The subscription check runs in a coroutine on the main thread, so whichever
                // screen it opens is started from the main thread. Subscribers go to
                // MySubscriptionActivity; everyone else is sent to the subscribe flow through
                // jumpSubscribe.
                GlobalScope.launch(Dispatchers.Main) {
                    if (isSubscribe()) {
                        startActivity(Intent(context, MySubscriptionActivity::class.java))
                    } else {
                        jumpSubscribe(this@UserPurchaseActivity)
                    }
                }
            }
        }
    }

}
