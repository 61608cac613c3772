/*
 * Shows the user's purchased sessions as a vertical list with a back button. initView sets the
 * title, then initData wires the RecyclerView to an adapter built over the same data list and
 * fills that list from UserPurchasedModel inside a coroutine. Once loaded, the adapter is told to
 * redraw on the main thread. The presenter is created through the base class, but this screen
 * loads its list from the model instead of through the presenter.
 */
package com.lanbetra.brainwave.ui.activity

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanbetra.baselibrary.mvp.BaseMvpActivity
import com.lanbetra.baselibrary.view.recyclerview.CommonItemDecoration
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.adapter.PurchasedSessionAdapter
import com.lanbetra.brainwave.bean.PurchasedSessionBean
import com.lanbetra.brainwave.mvp.model.UserPurchasedModel
import com.lanbetra.brainwave.mvp.presenter.PurchasedSessionPresenter
import com.lanbetra.brainwave.mvp.view.PurchasedSessionView
import com.lanbetra.brainwave.utils.dip2px
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PurchasedSessionActivity : BaseMvpActivity<PurchasedSessionView, PurchasedSessionPresenter>(),
    PurchasedSessionView {
    private var lifecycleOwner: LifecycleOwner? = null
    /**
     * The adapter below is built over this same list instance, so changes here appear once the
     * adapter is notified.
     */
    private val data by lazy { ArrayList<PurchasedSessionBean>() }
    private val adapter by lazy { PurchasedSessionAdapter(data) }
    private val userPurchasedModel by lazy { UserPurchasedModel() }
    /**
     * The five spacing values are given in dp and converted to pixels by dip2px; the first
     * argument is passed as a raw 0.
     */
    private val decoration by lazy {
        CommonItemDecoration(
            0,
            dip2px(30f),
            dip2px(16f),
            dip2px(40f),
            dip2px(16f),
            dip2px(16f)
        )
    }

    override fun createPresenter(): PurchasedSessionPresenter {
        return PurchasedSessionPresenter()
    }

    override fun initView() {
        super.initView()
        lifecycleOwner = this
        findViewById<TextView>(R.id.tv_title).text = getString(R.string.purchase_session)
    }

    override fun initData() {
        findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycler_view).addItemDecoration(decoration)
        findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
        // Load the purchased sessions in the background, then refresh the list on the main thread
        GlobalScope.launch {
            // The activity itself is passed to the model as its argument.
            val purchasedSession = userPurchasedModel.getUserPurchasedSession(this@PurchasedSessionActivity)
            // Clearing before adding makes each load replace the list instead of appending a
            // second copy of the same sessions.
            data.clear()
            data.addAll(purchasedSession)
            // notifyDataSetChanged touches views, so it runs in a child coroutine on the main
            // dispatcher.
            launch(Dispatchers.Main) {
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun setListener() {
        findViewById<FrameLayout>(R.id.fl_back).setOnClickListener(this)
    }

    /**
     * Only the back frame is handled; any other id matches no branch and does nothing.
     */
    override fun mClick(v: View?) {
        when (v?.id) {
            R.id.fl_back -> {
                finish()
            }
        }
    }

    override fun attachLayoutRes(): Int {
        return R.layout.activity_purchased_session
    }

    /**
     * Errors are ignored here, so the list simply stays as it was.
     */
    override fun onError(errorCode: Int, errorMsg: String) {

    }

    override fun onFailure() {

    }
}
