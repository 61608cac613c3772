/*
 * Binds Topic items into cards that show the title and a cover image loaded through ImageAdapter.
 */
package com.lanbetra.brainwave.adapter.explore

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.entity.resp.Topic
import com.ok.common.binding.ImageAdapter
import com.ok.common.enum_.ShapeType
import com.ok.common.ext.getDp

class ExploreSubCategoryAdapter :
    BaseQuickAdapter<Topic, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Topic?) {
        val cover = holder.getView<ImageView>(R.id.iv_cover)
        // For a null item nothing is set, so a recycled holder keeps its previous title and image.
        item?.apply {
            holder.setText(R.id.tv_title, title)
            // The cover comes from the Topic's bg_url and is drawn as a rectangle whose corner
            // radius is 10 dp converted to pixels by getDp.
            ImageAdapter.load(cover, bg_url, shapeType = ShapeType.RECTANGLE, radius = getDp(10f))
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_explore_sub_category, parent)
    }
}
