/*
 * Hosts one outer-list row that shows tags in a horizontal two-row grid, with the tag list kept in
 * an inner HomeTagAdapter. onCreateViewHolder inflates the wrapper, attaches the lazily created
 * inner adapter to the HorizontalRecyclerView, and sends tag clicks to the registered listener and
 * to an analytics event. setData replaces trueData and submits the caller's list, while
 * refreshData resubmits a copy of trueData. onBindViewHolder does nothing, so all visible content
 * comes through the inner adapter.
 */
package com.lanbetra.brainwave.adapter.home

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseSingleItemAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.common.AdLib
import com.lanbetra.brainwave.entity.TagInfo
import com.lanbetra.brainwave.entity.db.ProductSubCat
import com.lanbetra.brainwave.utils.CollectData
import com.lanbetra.brainwave.widget.Views
import com.ok.common.ext.dp
import com.ok.common.widget.recyclerview.HorizontalRecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.withContext

class HomeTagWrapAdapter(private val tag: String) : BaseSingleItemAdapter<Any, QuickViewHolder>(null) {

    var trueData: MutableList<TagInfo> = mutableListOf()
    private var onItemClick: OnItemClickListener? = null

    private lateinit var hrv: HorizontalRecyclerView
    /**
     * Created once and shared, so data given to setData before any view holder exists still
     * reaches the adapter that the grid attaches later.
     */
    private val tagAdapter: HomeTagAdapter by lazy {
        HomeTagAdapter()
    }

    override fun onBindViewHolder(holder: QuickViewHolder, item: Any?) {
    }

    // Single-threaded main dispatcher so refreshes run one at a time
    @OptIn(ExperimentalCoroutinesApi::class)
    private val singContext = Dispatchers.Main.limitedParallelism(1)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        val holder = QuickViewHolder(R.layout.item_home_tag_wrap, parent)

        hrv = holder.getView<HorizontalRecyclerView>(R.id.hrv)
        // The item count passed here is the wrapper's own count, not the number of tags.
        Views.setModuleItemDecoration(hrv, itemCount, 6.dp)
        hrv.layoutManager = GridLayoutManager(context, 2, RecyclerView.HORIZONTAL, false)
        hrv.adapter = tagAdapter
        tagAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position)
            // A null item skips the callback, but the event below is still logged, with the string
            // "null" as the tag name.
            item?.let { bean ->
                onItemClick?.onItemClick(bean, bean.subcat)
            }
            // The event name is built from the tag passed to the constructor, so each wrapper
            // instance logs under its own prefix.
            CollectData.onEvent(context, "${tag}_点击", mapOf(Pair("标签名称", item?.name.toString())))
        }

        return holder
    }

    @SuppressLint("NotifyDataSetChanged")
    suspend fun refreshData() {
        // Runs on a main dispatcher limited to one task at a time, so overlapping refresh calls
        // run one after another.
        withContext(singContext) {
            // setData clears and refills trueData in place, so this copy keeps the list given to
            // the inner adapter apart from it.
            val massageNeedAdAfterRefresh = trueData.map { it }.toMutableList()
            AdLib.rewardAdManager.shouldShowRewardAd()
            tagAdapter.submitList(massageNeedAdAfterRefresh)
            tagAdapter.notifyDataSetChanged()
        }
    }

    /**
     * An empty list empties both trueData and the grid.
     */
    fun setData(data: List<TagInfo>) {
        trueData.clear()
        trueData.addAll(data)
        tagAdapter.submitList(data)
    }

    fun setOnItemClick(onItemClick: OnItemClickListener) {
        this.onItemClick = onItemClick
    }

    companion object {
        const val AD_TAG_ID = -999L
    }

    /**
     * Receives the tapped TagInfo together with its subcat list.
     */
    interface OnItemClickListener {
        fun onItemClick(title: TagInfo, subCat: List<ProductSubCat>)
    }
}
