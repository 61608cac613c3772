/*
 * Shows search results in a two-column grid, or a "no data" group when the result list is empty.
 * One mutable list is shared with the adapter, so each LiveData update clears it, refills it and
 * notifies the adapter. initView sets up the grid and spacing, and initData attaches the adapter
 * and starts observing the search view model. The back button finishes the activity.
 */
package com.lanbetra.brainwave.ui.activity

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanbetra.baselibrary.base.BaseActivity
import com.lanbetra.baselibrary.view.recyclerview.CommonItemDecoration
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.adapter.SearchDetailAdapter
import com.lanbetra.brainwave.bean.KeywordDetailBean
import com.lanbetra.brainwave.utils.dip2px
import com.lanbetra.brainwave.viewmodel.getSearchViewModel

class SearchDetailActivity : BaseActivity() {

    /**
     * The adapter keeps a reference to this same list, so changes made in the observer are what it
     * displays.
     */
    private val data: MutableList<KeywordDetailBean> by lazy {
        arrayListOf<KeywordDetailBean>()
    }

    private val adapter: SearchDetailAdapter by lazy {
        SearchDetailAdapter(data)
    }

    /**
     * Converts dp spacing to pixels: 15 dp horizontal margins, with 16 dp horizontal and 20 dp
     * vertical gaps between items.
     */
    private val decoration: CommonItemDecoration by lazy {
        var marginHorizontal = dip2px(this, 15f)
        var innerSpace = dip2px(this, 16f)
        var innerVerticalSpace = dip2px(this, 20f)
        CommonItemDecoration(
            marginHorizontal,
            marginHorizontal,
            innerSpace,
            innerVerticalSpace,
            innerSpace,
            innerVerticalSpace,
        )
    }

    override fun attachLayoutRes(): Int {
        return R.layout.activity_search_detail
    }

    override fun initView() {
        findViewById<TextView>(R.id.tv_title).text = getString(R.string.search_result)
        findViewById<RecyclerView>(R.id.recycler_view).layoutManager = GridLayoutManager(this, 2)
        findViewById<RecyclerView>(R.id.recycler_view).addItemDecoration(decoration)

    }

    override fun initData() {
        // The adapter is attached before the observer runs, so the first result update can be
        // shown right away.
        findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
        getSearchViewModel(application, this).getAdLivData()
            .observe(this, Observer {
                // The list is cleared for every result, so stale items never mix with new ones.
                data.clear()
                // When the result is empty, the list is hidden instead of being redrawn, so the
                // adapter is not notified in this branch.
                if (it.size <= 0) {
                    findViewById<RecyclerView>(R.id.recycler_view).visibility = View.GONE
                    findViewById<Group>(R.id.search_no_data).visibility = View.VISIBLE
                } else {
                    findViewById<RecyclerView>(R.id.recycler_view).visibility = View.VISIBLE
                    findViewById<Group>(R.id.search_no_data).visibility = View.GONE
                    data.addAll(it)
                    adapter.notifyDataSetChanged()
                }
            })
    }

    override fun setListener() {
        findViewById<FrameLayout>(R.id.fl_back).setOnClickListener(this)
    }

    override fun mClick(v: View?) {
        when (v?.id) {
            R.id.fl_back -> {
                finish()
            }
        }
    }


}
