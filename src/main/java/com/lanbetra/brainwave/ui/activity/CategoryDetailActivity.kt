/*
 * Shows the sub-categories of one category in a two-column grid, titled from the launching intent.
 * initData reads a category id and a flag from the intent. The flag picks which presenter request
 * runs for that id. The rows on screen come from the repository's LiveData for the same id, not
 * from any presenter callback in this class. The adapter shares the data list that each LiveData
 * emission refills. The back button closes the screen through mClick.
 */
package com.lanbetra.brainwave.ui.activity

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanbetra.baselibrary.mvp.BaseMvpActivity
import com.lanbetra.baselibrary.view.recyclerview.CommonItemDecoration
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.adapter.CategoryDetailAdapter
import com.lanbetra.brainwave.bean.CategorySubCat
import com.lanbetra.brainwave.mvp.presenter.CategoryDetailPresenter
import com.lanbetra.brainwave.mvp.view.CategoryDetailView
import com.lanbetra.brainwave.repository.SubCatRepository
import com.lanbetra.brainwave.utils.dip2px

class CategoryDetailActivity : BaseMvpActivity<CategoryDetailView, CategoryDetailPresenter>(),
    CategoryDetailView {
    private val data by lazy {
        mutableListOf<CategorySubCat>()
    }
    private val subCatRepository by lazy { SubCatRepository() }
    private val adapter by lazy { CategoryDetailAdapter(data) }
    private lateinit var lifecycleOwner: LifecycleOwner
    private val decoration by lazy {
        CommonItemDecoration(
            dip2px(15f),
            dip2px(15f),
            dip2px(16f),
            dip2px(20f),
            dip2px(16f),
            dip2px(20f),
        )
    }
    override fun createPresenter(): CategoryDetailPresenter = CategoryDetailPresenter()

    override fun attachLayoutRes(): Int {
        return R.layout.activity_category_detail
    }

    override fun initView() {
        super.initView()
        val categoryName = intent?.getStringExtra("CATEGORY_NAME")
        findViewById<TextView>(R.id.tv_title).text = categoryName
        findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = GridLayoutManager(this@CategoryDetailActivity, 2)
        }

        findViewById<RecyclerView>(R.id.recycler_view).apply {
            addItemDecoration(decoration)
        }
    }


    override fun initData() {
        // LiveData.observe needs a LifecycleOwner. Using the activity means updates are delivered
        // only while it is started, and the observer is removed when it is destroyed.
        lifecycleOwner = this@CategoryDetailActivity

        // The id falls back to -1 when the intent or the extra is missing. That -1 then goes
        // unchanged to both the presenter and the repository query.
        val categoryId = intent?.getIntExtra("CATEGORY_ID", -1) ?: -1

        // When the flag is absent it defaults to false, which takes the getSubCatByCategoryId
        // branch.
        val isSubCatList = intent?.getBooleanExtra("IS_SUB_CAT_LIST", false) ?: false

        findViewById<RecyclerView>(R.id.recycler_view).apply {
            adapter = this@CategoryDetailActivity.adapter
        }

        if (isSubCatList){
            presenter?.getSubCatList(categoryId)
        }else{
            presenter?.getSubCatByCategoryId(categoryId)
        }

        // The list follows the stored sub-categories of this category
        subCatRepository.querySubCatLiveDataByCategoryId(categoryId)
            .observe(lifecycleOwner, Observer {
                // Each emission carries the full set of rows, so the list is cleared first;
                // otherwise rows would pile up as duplicates across emissions.
                data.clear()
                data.addAll(it)
                adapter.notifyDataSetChanged()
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

    /**
     * Both failure callbacks are empty, so errors from the presenter leave the grid showing
     * whatever the LiveData last emitted.
     */
    override fun onFailure() {

    }

    override fun onError(errorCode: Int, errorMsg: String) {
    }

}
