/*
 * Shows categories in a two-column grid whose contents, in this class, come only from a LiveData
 * query on a local repository. initData attaches the adapter, asks the presenter to load
 * categories, then observes the query. Each emission refills the shared data list in place and
 * redraws the adapter. Presenter errors and failures are ignored.
 */
package com.lanbetra.brainwave.ui.activity

import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager

import com.lanbetra.baselibrary.mvp.BaseMvpActivity
import com.lanbetra.baselibrary.view.recyclerview.CommonItemDecoration
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.adapter.CategoryAdapter
import com.lanbetra.brainwave.bean.CategoryBean
import com.lanbetra.brainwave.mvp.presenter.CategoryPresenter
import com.lanbetra.brainwave.mvp.view.CategoryView
import com.lanbetra.brainwave.repository.CategoryRepository
import com.lanbetra.brainwave.utils.dip2px
import kotlinx.android.synthetic.main.activity_category.*

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CategoryActivity : BaseMvpActivity<CategoryView, CategoryPresenter>() {

    /**
     * 分割线
     */
    private val decoration by lazy {
        // The lazy block runs on first access, when initView adds the decoration, so the activity
        // context is ready for the dp-to-pixel conversion.
        val space = dip2px(this, 15f)
        val listPadding = dip2px(this@CategoryActivity, 16f)
        val gridPadding = dip2px(this@CategoryActivity, 20f)
        CommonItemDecoration(
            space, space,
            listPadding, gridPadding,
            listPadding, gridPadding
        )
    }

    /**
     * The adapter holds this same list object, so updates must clear and refill it, never reassign
     * it.
     */
    internal val data: MutableList<CategoryBean> by lazy { mutableListOf() }

    private val categoryRepository: CategoryRepository by lazy { CategoryRepository() }

    internal val adapter by lazy {
        CategoryAdapter(data)
    }

    override fun createPresenter(): CategoryPresenter = CategoryPresenter()


    override fun attachLayoutRes(): Int = R.layout.activity_category

    override fun initView() {
        super.initView()
        tv_title.text = getString(R.string.category)
        // Two spans give two cards per row.
        recycler_view.layoutManager = GridLayoutManager(this, 2)
        recycler_view.addItemDecoration(decoration)

    }

    override fun initData() {
        recycler_view.adapter = adapter

        // The safe call skips loading if no presenter exists.
        presenter?.category()


        //通过监听本地数据库，来动态更新UI
        categoryRepository.queryAllLiveData().observe(this, Observer {

            // The list is refilled and the adapter notified together on the main thread, where
            // RecyclerView changes must happen.
            GlobalScope.launch(Dispatchers.Main) {
                // An empty emission leaves an empty grid. Clearing first keeps stale rows from
                // surviving a refill.
                data.clear()
                data.addAll(it)
                // This redraws every item rather than only the changed ones.
                adapter.notifyDataSetChanged()
            }

        })

    }

    override fun setListener() {
        fl_back.setOnClickListener(this)
    }

    /**
     * The grid keeps whatever the database last supplied.
     */
    override fun onError(errorCode: Int, errorMsg: String) {}

    override fun onFailure() {}


    override fun mClick(v: View?) {
        when (v?.id) {
            R.id.fl_back -> {
                finish()
            }
        }
    }

}
