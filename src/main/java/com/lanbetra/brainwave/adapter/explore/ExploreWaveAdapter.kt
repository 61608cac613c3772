/*
 * Binds CommonItem entries into wave tiles, each made of an icon loaded through ImageAdapter and a
 * name label.
 */
package com.lanbetra.brainwave.adapter.explore

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.entity.CommonItem
import com.ok.common.binding.ImageAdapter

class ExploreWaveAdapter :
    BaseQuickAdapter<CommonItem, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: CommonItem?) {
        val icon = holder.getView<ImageView>(R.id.iv_wave)
        // The item must be non-null here. The tile's image comes from item.icon, and its label
        // from item.text.
        ImageAdapter.load(icon, item!!.icon)
        holder.setText(R.id.tv_name, item.text)
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_explore_wave, parent)
    }
}
