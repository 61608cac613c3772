/*
 * Shows the product details returned by the repository in a two-column grid, under a title taken
 * from the launching intent. initView sets the title, the grid layout and the item spacing.
 * initData then attaches the adapter and fills the list in a coroutine. The adapter and the
 * activity share one data list, so a reload mutates that list and then notifies the adapter. The
 * back button closes the screen through mClick.
 */
package com.lanbetra.brainwave.ui.activity

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanbetra.baselibrary.mvp.BaseMvpActivity
import com.lanbetra.baselibrary.view.recyclerview.CommonItemDecoration
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.adapter.CategoryAllDetailAdapter
import com.lanbetra.brainwave.bean.ProductDetail
import com.lanbetra.brainwave.mvp.presenter.CategoryAllDetailPresenter
import com.lanbetra.brainwave.mvp.view.CategoryAllDetailView
import com.lanbetra.brainwave.repository.ProductDetailRepository
import com.lanbetra.brainwave.utils.dip2px
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CategoryAllDetailActivity :
    BaseMvpActivity<CategoryAllDetailView, CategoryAllDetailPresenter>() {
    /**
     * The adapter is built around this same list instance, so rows must be changed in place (clear
     * and addAll) rather than by assigning a new list.
     */
    private val data by lazy {
        mutableListOf<ProductDetail>()
    }
    private val productDetailRepository by lazy { ProductDetailRepository() }
    private val adapter by lazy { CategoryAllDetailAdapter(data) }
    private lateinit var lifecycleOwner: LifecycleOwner
    /**
     * Each spacing size is converted from dp to pixels so the gaps scale with screen density. The
     * lazy delegate builds the decoration only once.
     */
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

    override fun createPresenter(): CategoryAllDetailPresenter = CategoryAllDetailPresenter()

    override fun attachLayoutRes(): Int {
        return R.layout.activity_category_all_detail
    }

    override fun initView() {
        super.initView()
        // If the extra is missing the title is null, which leaves the TextView empty.
        val categoryName = intent?.getStringExtra("CATEGORY_NAME")
        findViewById<TextView>(R.id.tv_title).text = categoryName
        findViewById<RecyclerView>(R.id.recycler_view).apply {
            // The span count of 2 puts items in two columns.
            layoutManager = GridLayoutManager(this@CategoryAllDetailActivity, 2)
        }

        findViewById<RecyclerView>(R.id.recycler_view).apply {
            addItemDecoration(decoration)
        }

    }


    override fun initData() {
        // The adapter is attached before loading starts, so the grid shows nothing until the
        // coroutine refills data.
        findViewById<RecyclerView>(R.id.recycler_view).apply {
            adapter = this@CategoryAllDetailActivity.adapter
        }

        // Load the products off the main thread, then refresh the list on the main thread
        GlobalScope.launch {
            val list = productDetailRepository.queryAllProductDetail()
           // The RecyclerView reads data on the main thread, so data is refilled there and the
           // change signalled only after it holds the new rows.
           launch (Dispatchers.Main){
               data.clear()
               data.addAll(list)
               adapter.notifyDataSetChanged()
           }
        }
    }

    override fun setListener() {
        findViewById<FrameLayout>(R.id.fl_back).setOnClickListener(this)
    }

    /**
     * Only the back frame is handled here; clicks with any other id fall through and do nothing.
     */
    override fun mClick(v: View?) {
        when (v?.id) {
            R.id.fl_back -> {
                finish()
            }
        }
    }

    /**
     * Failure and error callbacks are left empty, so nothing is shown to the user if they fire.
     */
    override fun onFailure() {

    }

    override fun onError(errorCode: Int, errorMsg: String) {
    }

}
