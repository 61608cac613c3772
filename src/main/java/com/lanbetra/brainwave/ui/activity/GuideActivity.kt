/*
 * Shows a swipeable guide: a single GuideAdapter is bound to the view pager, and the page
 * indicator follows that pager. initData asks WeekSubscribeModel for the weekly subscription data
 * and passes it to the adapter when it arrives, so the pages can be on screen before that data is
 * set.
 */
package com.lanbetra.brainwave.ui.activity

import android.view.View
import com.lanbetra.baselibrary.base.BaseActivity
import com.lanbetra.baselibrary.net.HttpCallback
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.adapter.GuideAdapter
import com.lanbetra.brainwave.bean.WeekSubscribe
import com.lanbetra.brainwave.mvp.model.WeekSubscribeModel
import kotlinx.android.synthetic.main.activity_guide.*

class GuideActivity:BaseActivity() {

    private val guideAdapter by lazy {
        GuideAdapter()
    }

    override fun attachLayoutRes(): Int {
        return R.layout.activity_guide
    }

    override fun initData() {
        // A null result and both error callbacks are ignored, so on failure the adapter never
        // receives subscription data.
        WeekSubscribeModel().getWeekSubscribe(object : HttpCallback<WeekSubscribe>(){
            override fun onSuccess(t: WeekSubscribe?) {
               t?.let {
                   guideAdapter.setWeekSubscribe(it)
               }
            }

            override fun onError(code: Int, message: String) {

            }

            override fun onFailure() {

            }

        })
    }

    override fun initView() {
        view_pager.adapter = guideAdapter
        indicator.setViewPager(view_pager)
    }

    override fun mClick(v: View?) {

    }

    override fun setListener() {

    }
}
