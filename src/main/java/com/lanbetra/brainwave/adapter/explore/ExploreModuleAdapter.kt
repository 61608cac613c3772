/*
 * Single-row adapter that hosts a grid of Topic cards inside a nested recycler view. The inner
 * ExploreSubCategoryAdapter and the item decoration are each created lazily once and shared by
 * every holder this adapter creates. setData feeds the inner list, and a tap on a card is
 * forwarded to the constructor callback with the tapped Topic.
 */
package com.lanbetra.brainwave.adapter.explore

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseSingleItemAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.entity.resp.Topic
import com.ok.common.ext.getDp
import com.ok.common.widget.recyclerview.CommonItemDecoration
import com.ok.common.widget.recyclerview.HorizontalRecyclerView

class ExploreModuleAdapter(private val onProductClickListener: (product: Topic) -> Unit) :
    BaseSingleItemAdapter<String, QuickViewHolder>() {

    private val adapter: ExploreSubCategoryAdapter by lazy {
        ExploreSubCategoryAdapter()
    }
    private val decoration: CommonItemDecoration by lazy {
        val dp = getDp(20)
        CommonItemDecoration(dp, dp, dp)
    }

    /**
     * Read only in onCreateViewHolder, so setShowMore affects the more label only if it is called
     * before the holder is created.
     */
    private var showMore = false

    override fun onBindViewHolder(holder: QuickViewHolder, item: String?) {

    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_explore_module, parent).apply {
            val recyclerView = getView<HorizontalRecyclerView>(R.id.hrv)
            // A span count of 2 in the default orientation lays the Topic cards out two per row.
            recyclerView.layoutManager = GridLayoutManager(context, 2)
            recyclerView.adapter = adapter
            // The same 20 dp decoration instance is added to each recycler view that a created
            // holder owns.
            recyclerView.addItemDecoration(decoration)
            setVisible(R.id.tv_more, showMore)
            adapter.setOnItemClickListener { adapter, _, position ->
                onProductClickListener.invoke(adapter.items[position])
            }
        }
    }

    /**
     * The inner adapter is shared, so the submitted topics reach the grid whether the holder was
     * created before or after this call.
     */
    fun setData(subCats: List<Topic>) {
        adapter.submitList(subCats)
    }

    fun setShowMore(showMore: Boolean) {
        this.showMore = showMore
    }
}
