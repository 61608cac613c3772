/*
 * Shows subscription plans as feature rows followed by plan rows, with a buy button as the list
 * footer. Plans come from a repository LiveData and fill a shared list once, with plans whose
 * color is 1 selected at the start. Tapping the buy button sends each selected plan to the
 * purchase flow, or to login when no user is logged in. An order LiveData closes every collected
 * activity once isSubscribe reports true. The activity registers with ActivityCollector in
 * initView and unregisters in onDestroy.
 */
package com.lanbetra.brainwave.ui.activity

import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.MergeAdapter
import com.lanbetra.baselibrary.mvp.BaseMvpActivity
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.adapter.SubscribeAdapter
import com.lanbetra.brainwave.adapter.SubscribeFunctionInstructionAdapter
import com.lanbetra.brainwave.bean.SubscribeBean
import com.lanbetra.brainwave.mvp.model.SubscribeModel
import com.lanbetra.brainwave.mvp.presenter.SubscribePresenter
import com.lanbetra.brainwave.mvp.view.SubscribeView
import com.lanbetra.brainwave.repository.OrderRepository
import com.lanbetra.brainwave.repository.SubscribeRepository
import com.lanbetra.brainwave.utils.ActivityCollector
import com.lanbetra.brainwave.utils.isSubscribe
import com.lanbetra.brainwave.utils.isUserLogin
import com.lanbetra.brainwave.utils.jumpTusPurchaseActivity
import kotlinx.android.synthetic.main.activity_subscribe.*
import kotlinx.android.synthetic.main.layout_subscribe_buy.view.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 订阅
 */
class SubscribeActivity : BaseMvpActivity<SubscribeView, SubscribePresenter>() {

    private val functionInstructionAdapter by lazy { SubscribeFunctionInstructionAdapter() }
    private val subscribeAdapter by lazy { SubscribeAdapter(data) }
    /**
     * Backing list shared with subscribeAdapter, so adding to it and calling notifyDataSetChanged
     * updates the plan rows.
     */
    private val data by lazy { mutableListOf<SubscribeBean>() }
    /**
     * Inflated against cl_layout without attaching, then added to the recycler view as a footer in
     * initData.
     */
    private val subscribeBuyView by lazy {
        LayoutInflater.from(this)
            .inflate(R.layout.layout_subscribe_buy, cl_layout, false)
    }
    private val subscribeRepository by lazy { SubscribeRepository() }
    /**
     * Feature rows come first and plan rows follow in one scrolling list.
     */
    private val mergeAdapter by lazy { MergeAdapter(functionInstructionAdapter, subscribeAdapter) }


    override fun createPresenter() = SubscribePresenter()


    override fun initView() {
        super.initView()
        // Registration lets ActivityCollector.finishAll close this screen once a subscription
        // exists.
        ActivityCollector.addActivity(this)
    }

    override fun attachLayoutRes() = R.layout.activity_subscribe

    override fun initData() {
        recycler_view.layoutManager = LinearLayoutManager(this)
        recycler_view.adapter = mergeAdapter
        recycler_view.addFooterView(subscribeBuyView)

        SubscribeModel().getSubscribeList()
        subscribeRepository.querySubscribeListLiveData().observe(this, Observer {
            // Only the first non-empty emission is used; later emissions are ignored so that the
            // user's selection is not reset.
            if (data.size <= 0) {
                for (subscribeBean in it) {
                    // Example: for items with color 1, 0 and 0, only the first starts selected.
                    subscribeBean.isSelect = subscribeBean.color == 1
                    data.add(subscribeBean)
                }
                subscribeAdapter.notifyDataSetChanged()
            }
        })

        // 订单变化后若已订阅则关闭相关页面
        OrderRepository().queryAllLiveData().observe(this, Observer {
            // The isSubscribe check runs inside a coroutine on the main dispatcher, so finishAll
            // also runs on the main thread.
            GlobalScope.launch(Dispatchers.Main) {
                if (isSubscribe()) {
                    ActivityCollector.finishAll()
                }
            }
        })
    }

    override fun setListener() {
        iv_back.setOnClickListener(this)
        subscribeBuyView.tv_subscribe.setOnClickListener(this)
    }

    override fun mClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.tv_subscribe -> {
                // Every selected plan starts its own purchase coroutine, so two selected plans
                // give two purchase launches.
                for (subscribeBean in subscribeAdapter.subscribeList) {
                    // The plan type picks a code for the purchase call; any type other than year
                    // or month takes the third code.
                    val subscribeType = when (subscribeBean.type) {
                        "year" -> "pt70f4"
                        "month" -> "ywu06u"
                        else -> "y2cph2"
                    }
                    // A non-empty discount price is used instead of the regular price.
                    val price = if (!TextUtils.isEmpty(subscribeBean.discount_price)) {
                        subscribeBean.discount_price
                    } else {
                        subscribeBean.price
                    }
                    if (subscribeBean.isSelect) {
                        // The login check runs off the main thread, and the login screen is
                        // started back on Dispatchers.Main.
                        GlobalScope.launch {
                            if (isUserLogin()) {
                                jumpTusPurchaseActivity(
                                    this@SubscribeActivity,
                                    subscribeBean.in_app,
                                    subscribeType,
                                    price
                                )
                            } else {
                                launch(Dispatchers.Main) {
                                    startActivity(
                                        Intent(
                                            this@SubscribeActivity,
                                            LoginActivity::class.java
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Presenter failures and errors are ignored here, so the screen shows no error state.
     */
    override fun onFailure() {
    }

    override fun onError(errorCode: Int, errorMsg: String) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering keeps ActivityCollector from holding or finishing this destroyed activity.
        ActivityCollector.removeActivity(this)
    }
}
