/*
 * Shows one weekly subscription offer and lets the user buy it. The offer arrives as the
 * "WEEK_SUBSCRIBE" intent extra. It is listed after the function instructions, with a buy view as
 * the list footer. While the screen is open it watches the stored orders, and once isSubscribe()
 * reports true it returns to MainActivity. The back arrow and the system back button also open
 * MainActivity, with the same "isShowWeekSubscribe" extra and fade animations. The activity
 * registers with ActivityCollector in initView and unregisters in onDestroy.
 */
package com.lanbetra.brainwave.ui.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.MergeAdapter
import com.lanbetra.baselibrary.mvp.BaseMvpActivity
import com.lanbetra.baselibrary.view.recyclerview.WrapRecyclerView
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.adapter.SubscribeFunctionInstructionAdapter
import com.lanbetra.brainwave.adapter.WeekSubscribeAdapter
import com.lanbetra.brainwave.bean.Order
import com.lanbetra.brainwave.bean.WeekSubscribe
import com.lanbetra.brainwave.mvp.presenter.WeekSubscribePresenter
import com.lanbetra.brainwave.mvp.view.WeekSubscribeView
import com.lanbetra.brainwave.repository.OrderRepository
import com.lanbetra.brainwave.utils.ActivityCollector
import com.lanbetra.brainwave.utils.isSubscribe
import com.lanbetra.brainwave.utils.isUserLogin
import com.lanbetra.brainwave.utils.jumpTusPurchaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class WeekSubscribeActivity : BaseMvpActivity<WeekSubscribeView, WeekSubscribePresenter>() {

    /**
     * Stays null when the extra is absent; the list then shows only instructions, and tapping buy
     * does nothing.
     */
    var weekSubscribe: WeekSubscribe? = null
    private val functionInstructionAdapter: SubscribeFunctionInstructionAdapter by lazy {
        SubscribeFunctionInstructionAdapter(true)
    }
    /**
     * Backs weekSubscribeAdapter; initData fills it with at most one item.
     */
    private val data: MutableList<WeekSubscribe> by lazy {
        mutableListOf()
    }
    private val weekSubscribeAdapter: WeekSubscribeAdapter by lazy {
        WeekSubscribeAdapter(data)
    }
    /**
     * Concatenates the adapters in order, so instruction rows come first and subscription rows
     * follow.
     */
    private val mergeAdapter: MergeAdapter by lazy {
        MergeAdapter(functionInstructionAdapter, weekSubscribeAdapter)
    }

    /**
     * Inflated against cl_layout only for layout params (attachToRoot is false). The lazy delegate
     * makes the footer added in initData the same instance that setListener binds.
     */
    private val subscribeBuyView: View by lazy {
        LayoutInflater.from(this).inflate(
            R.layout.layout_subscribe_buy,
            findViewById<ConstraintLayout>(R.id.cl_layout),
            false
        )
    }

    override fun createPresenter(): WeekSubscribePresenter {
        return WeekSubscribePresenter()
    }

    override fun attachLayoutRes(): Int {
        return R.layout.activity_week_subscribe
    }

    override fun initView() {
        super.initView()
        // Paired with removeActivity in onDestroy.
        ActivityCollector.addActivity(this)

    }

    override fun onError(errorCode: Int, errorMsg: String) {
    }

    override fun onFailure() {
    }

    override fun initData() {
        findViewById<WrapRecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(this)
        findViewById<WrapRecyclerView>(R.id.recycler_view).adapter = mergeAdapter
        findViewById<WrapRecyclerView>(R.id.recycler_view).addFooterView(subscribeBuyView)
        // Key must match the one used by the sender of this intent.
        weekSubscribe = intent?.getParcelableExtra<WeekSubscribe>("WEEK_SUBSCRIBE")
        weekSubscribe?.let {
            // Clearing first keeps the list at a single offer if initData runs again.
            data.clear()
            data.add(it)
            weekSubscribeAdapter.notifyDataSetChanged()
        }
        // Once the orders change and the user is subscribed, go back to the main screen
        OrderRepository().queryAllLiveData().observe(this, Observer<List<Order>> {
            // Runs on the main dispatcher so the navigation below happens on the UI thread.
            // LiveData also delivers its current value when observing starts, so an already
            // subscribed user leaves right away.
            GlobalScope.launch(Dispatchers.Main) {
                if (isSubscribe()) {
                    val intent = Intent(
                        this@WeekSubscribeActivity,
                        MainActivity::class.java
                    )
                    intent.putExtra("isShowWeekSubscribe", true)
                    startActivity(intent)
                    finish()
                    // Called after finish to replace the default transition with fades.
                    overridePendingTransition(
                        android.R.anim.fade_in,
                        android.R.anim.fade_out
                    )
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityCollector.removeActivity(this)
    }

    override fun setListener() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
        subscribeBuyView.setOnClickListener {
            // google_pay_id and price are read from weekSubscribe; the whole block is skipped when
            // it is null.
            weekSubscribe?.apply {
                GlobalScope.launch {
                    // Logged-in users go to purchase with this offer's id and price; others are
                    // sent to LoginActivity.
                    if (isUserLogin()) {
                        jumpTusPurchaseActivity(
                            this@WeekSubscribeActivity,
                            google_pay_id,
                            "fae7db",
                            price
                        )
                    } else {
                        val intent =
                            Intent(this@WeekSubscribeActivity, LoginActivity::class.java)
                        startActivity(intent)
                    }
                }
            }
        }
    }

    override fun mClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                val intent = Intent(this, MainActivity::class.java)
                intent?.putExtra("isShowWeekSubscribe", true)
                startActivity(intent)
                finish()
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)

            }
            else -> {
            }
        }
    }

    /**
     * Mirrors the iv_back path instead of simply popping the stack, so MainActivity is started
     * anew with the same extra. Keep both paths in step.
     */
    override fun onBackPressed() {
        val intent = Intent(this, MainActivity::class.java)
        intent?.putExtra("isShowWeekSubscribe", true)
        startActivity(intent)
        finish()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)

    }

}
