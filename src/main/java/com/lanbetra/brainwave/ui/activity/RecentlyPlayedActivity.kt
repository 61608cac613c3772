/*
 * Lists the user's recently played items with a back button. initData attaches the adapter and
 * asks the presenter for the items, which come back through getRecentlyPlayed, where the shared
 * list is replaced and redrawn. It also observes the play status LiveData so rows redraw whenever
 * playback state changes.
 */
package com.lanbetra.brainwave.ui.activity

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanbetra.baselibrary.mvp.BaseMvpActivity
import com.lanbetra.baselibrary.view.recyclerview.CommonItemDecoration
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.adapter.RecentlyPlayedAdapter
import com.lanbetra.brainwave.bean.RecentlyPlayed
import com.lanbetra.brainwave.mvp.presenter.RecentlyPlayedPresenter
import com.lanbetra.brainwave.mvp.view.RecentlyPlayedView
import com.lanbetra.brainwave.utils.dip2px
import com.lanbetra.brainwave.viewmodel.getPlayStatusModel

class RecentlyPlayedActivity : BaseMvpActivity<RecentlyPlayedView, RecentlyPlayedPresenter>(),
    RecentlyPlayedView {
    /**
     * The adapter is built over this same list, so getRecentlyPlayed only has to refill it and
     * notify.
     */
    private val data by lazy { ArrayList<RecentlyPlayed>() }
    private val adapter by lazy { RecentlyPlayedAdapter(data) }

    override fun initView() {
        super.initView()
        findViewById<TextView>(R.id.tv_title).text = getString(R.string.me_recently_played)
    }

    override fun attachLayoutRes(): Int {
        return R.layout.activity_recently_played
    }

    override fun createPresenter(): RecentlyPlayedPresenter {
        return RecentlyPlayedPresenter()
    }

    private val decoration by lazy { CommonItemDecoration(0, 0, 0, dip2px(15f), 0, 0) }

    override fun initData() {
        findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
        // The ?. call sends no request if the presenter is null.
        presenter?.getUserRecentlyPlayed()
        // The observer is bound to this activity's lifecycle and ignores the emitted value,
        // redrawing every row on each change.
        getPlayStatusModel(this).getLiveData().observe(this, Observer { adapter.notifyDataSetChanged() })
    }

    override fun onFailure() {

    }

    override fun setListener() {
        findViewById<FrameLayout>(R.id.fl_back).setOnClickListener(this)
    }

    /**
     * Called back with the fetched items; clearing first keeps a repeated fetch from duplicating
     * rows.
     */
    override fun getRecentlyPlayed(list: List<RecentlyPlayed>) {
        data.clear()
        data.addAll(list)
        adapter.notifyDataSetChanged()
    }

    override fun onError(errorCode: Int, errorMsg: String) {

    }

    override fun mClick(v: View?) {
        when (v?.id) {
            // Any id other than the back frame falls through with no effect.
            R.id.fl_back -> finish()
        }
    }
}
