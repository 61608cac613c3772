/*
 * Shows the profile purchase screen: a title bar with a back button and an ad view, and two
 * entries, one for the user's subscription and one for purchased sessions. initListener makes this
 * activity the click listener of all three views. mClick then picks the action by view id: back
 * finishes the activity, and each entry opens another screen.
 */
package com.lanbetra.brainwave.ui.profile

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.common.immStateBar
import com.lanbetra.brainwave.common.loadAdView
import com.lanbetra.brainwave.databinding.ActivityUserPurchaseBinding
import com.lanbetra.brainwave.storge.Account
import com.lanbetra.brainwave.utils.LaunchUtils
import com.ok.common.base.BaseActivity
import com.ok.common.ext.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 用户购买界面
 */
class UserPurchaseActivity :BaseActivity<ActivityUserPurchaseBinding>(){

    override fun initImmersionBar() {
        immStateBar(mBinding.title.root)
        ImmersionBar.with(this, false).navigationBarColor(R.color.bgDark).init()
    }

    override fun initListener() {
        mBinding.title.ibtnBack.setOnClickListener(this)
        mBinding.tvMySubscription.setOnClickListener(this)
        mBinding.tvPurchase.setOnClickListener(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.title.tvTitle.text = getString(R.string.profile_purchase)
        loadAdView(mBinding.title.adView)
    }

    override fun mClick(v: View?) {
        when(v?.id){

            R.id.ibtn_back ->{
                finish()
            }
            R.id.tv_my_subscription ->{
                // The check runs in lifecycleScope on the main dispatcher, so it is cancelled if
                // the activity is destroyed first. Subscribers open MySubscriptionActivity;
                // everyone else goes to the web subscribe page with an empty tag.
                lifecycleScope.launch(Dispatchers.Main){
                    if(Account.isSubscribe()){
                        launch(this@UserPurchaseActivity,MySubscriptionActivity::class.java)
                    }else{
                        LaunchUtils.webSubscribe(this@UserPurchaseActivity,tag = "")
                    }
                }
            }
            R.id.tv_purchase ->{
                launch(this,PurchasedSessionActivity::class.java)
            }
        }
    }

}
