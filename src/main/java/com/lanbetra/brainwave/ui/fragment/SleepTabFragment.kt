/*
 * Lists the subcategories of one category in a two-column grid. initData reads the category id
 * from the arguments, passes it to the presenter and observes the repository's LiveData for it.
 * Each emission replaces the list that the adapter shares, so the grid only shows what the
 * LiveData delivers, since the categorySbuCat callback is empty.
 */
package com.lanbetra.brainwave.ui.fragment

import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager

import com.lanbetra.baselibrary.mvp.BaseMvpFragment
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.adapter.SleepTabAdapter
import com.lanbetra.brainwave.bean.CategorySubCat
import com.lanbetra.brainwave.mvp.presenter.SleepTabPresenter
import com.lanbetra.brainwave.mvp.view.SleepTabView
import com.lanbetra.brainwave.repository.SubCatRepository

import kotlinx.android.synthetic.main.fragment_sleep_tab.*

class SleepTabFragment : BaseMvpFragment<SleepTabView, SleepTabPresenter>(), SleepTabView {
    companion object {
        /**
         * Sets no arguments, so the category id is -1 unless the caller supplies arguments with
         * CATEGORY_ID.
         */
        fun getInstance() = SleepTabFragment()
    }

    private lateinit var lifecycleOwner: LifecycleOwner
    // The adapter holds this same list, so it is cleared and refilled rather than replaced.
    private val data: MutableList<CategorySubCat> by lazy { mutableListOf<CategorySubCat>() }
    private val subCatRepository: SubCatRepository by lazy { SubCatRepository() }
    private val adapter: SleepTabAdapter by lazy { SleepTabAdapter(data) }
    override fun onError(errorCode: Int, errorMsg: String) {

    }

    override fun onFailure() {

    }

    override fun createPresenter(): SleepTabPresenter = SleepTabPresenter()

    override fun initView() {
        super.initView()
        recycler_view.layoutManager = GridLayoutManager(context, 2)
    }

    override fun setListener() {

    }

    override fun initData() {
        lifecycleOwner = this
        recycler_view.adapter = adapter
        // A missing arguments bundle and a missing key both give -1.
        val categoryID = arguments?.getInt("CATEGORY_ID", -1) ?: -1
        presenter?.getSubCatByCategoryId(categoryID)
        val liveData = subCatRepository.querySubCatLiveDataByCategoryId(categoryID)
        // Each emission replaces the whole list, for example turning 4 items into 6, and then
        // redraws the grid.
        liveData.observe(lifecycleOwner, Observer {
            data.clear()
            data.addAll(it)
            adapter.notifyDataSetChanged()
        })
    }

    override fun mClick(v: View?) {

    }

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_sleep_tab
    }

    override fun categorySbuCat(data: List<CategorySubCat>) {

    }
}
