/*
 * Shows the user's purchased sessions in a list, or an empty-state text when there are none. The
 * list object is shared with the adapter, so initData fills it in place and then redraws. Event
 * code 1 only redraws the current rows and does not fetch them again.
 */
package com.lanbetra.brainwave.ui.profile

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.adapter.profile.PurchasedSessionAdapter
import com.lanbetra.brainwave.common.immStateBar
import com.lanbetra.brainwave.common.loadAdView
import com.lanbetra.brainwave.databinding.ActivityListBinding
import com.lanbetra.brainwave.entity.PurchasedSessionBean
import com.lanbetra.brainwave.viewmodel.UserPurchasedViewModel
import com.ok.common.base.BaseActivity
import com.ok.common.base.BaseEvent
import kotlinx.coroutines.launch

/**
 * 购买的列表界面
 */
class PurchasedSessionActivity : BaseActivity<ActivityListBinding>() {
    /**
     * The same list instance the adapter holds, so clearing and refilling it changes what the
     * adapter shows.
     */
    private val data by lazy { mutableListOf<PurchasedSessionBean>() }
    private val adapter by lazy { PurchasedSessionAdapter(data) }
    private val userPurchasedModel by lazy { UserPurchasedViewModel() }
    override fun initData() {
        lifecycleScope.launch {
            // Runs inside the activity's lifecycle scope, so the result is applied only while the
            // activity is alive.
            val userPurchasedSession = userPurchasedModel.getUserPurchasedSession(this@PurchasedSessionActivity)
            data.clear()
            data.addAll(userPurchasedSession)
            // The empty message text is set only when nothing was purchased; otherwise the view is
            // hidden on the next line.
            if(userPurchasedSession.isEmpty()){
                mBinding.tvEmpty.text = getString(R.string.purchase_empty)
            }
            mBinding.tvEmpty.visibility = if (userPurchasedSession.isEmpty()) View.VISIBLE else View.GONE
            adapter.notifyDataSetChanged()
        }
    }

    override fun initImmersionBar() {
        immStateBar(mBinding.title.root)
        ImmersionBar.with(this, false).apply{
            navigationBarColor(R.color.bgDark)
        }.init()
    }

    override fun initListener() {
        mBinding.title.ibtnBack.setOnClickListener(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.title.tvTitle.text = getString(R.string.profile_purchase_session)
        mBinding.rv.adapter = adapter
        loadAdView(mBinding.title.adView)
    }

    override fun mClick(v: View?) {
        when(v?.id){
            R.id.ibtn_back->finish()
        }
    }

    override var isRegisterEvent: Boolean = true

    override fun handleEvent(event: BaseEvent) {
        super.handleEvent(event)
        when(event.code){
            // Redraws with the already-loaded data.
            1->{
                adapter.notifyDataSetChanged()
            }
        }
    }

}
