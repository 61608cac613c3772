/*
 * Single-row adapter that wraps a one-row, sideways grid of brain-wave tiles. The inner
 * ExploreWaveAdapter is created lazily and filled with getWaveItems() when the holder is created.
 * Tapping a tile opens WaveDetailActivity at that tile's position and logs an analytics event that
 * carries the tile's label.
 */
package com.lanbetra.brainwave.adapter.explore

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseSingleItemAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.entity.getWaveItems
import com.lanbetra.brainwave.ui.common.WaveDetailActivity
import com.lanbetra.brainwave.utils.CollectData
import com.ok.common.widget.recyclerview.HorizontalRecyclerView

class ExploreWaveWrapAdapter :
    BaseSingleItemAdapter<String, QuickViewHolder>() {
    private val adapter by lazy {
        ExploreWaveAdapter()
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_explore_wave_wrap, parent).apply {
            val recyclerView = getView<HorizontalRecyclerView>(R.id.hrv)
            // One span in horizontal orientation gives a single row of tiles laid out side by
            // side.
            recyclerView.layoutManager = GridLayoutManager(context, 1, GridLayoutManager.HORIZONTAL, false)
            recyclerView.adapter = adapter
            // Runs on each holder creation, so every new holder resubmits the getWaveItems()
            // result to the one shared adapter.
            adapter.submitList(getWaveItems())
            adapter.setOnItemClickListener { data, _, position ->
                WaveDetailActivity.launch(context, position)
                CollectData.onEvent(
                    context,
                    "Explore_BrainWave_点击",
                    mapOf("波段名称" to data.getItem(position)?.label.toString())
                )
            }
        }
    }

    /**
     * Nothing is bound per item; the row's content is all set up in onCreateViewHolder.
     */
    override fun onBindViewHolder(holder: QuickViewHolder, item: String?) {
    }
}
