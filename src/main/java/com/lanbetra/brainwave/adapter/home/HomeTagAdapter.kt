/*
 * Binds tag chips that show an icon and a name. The tag whose id equals
 * HomeTagWrapAdapter.AD_TAG_ID takes its icon from a local resource, and every other tag loads its
 * icon with ImageAdapter.
 */
package com.lanbetra.brainwave.adapter.home

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.entity.TagInfo
import com.ok.common.binding.ImageAdapter

class HomeTagAdapter : BaseQuickAdapter<TagInfo, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: TagInfo?) {
        if (item != null && item.id == HomeTagWrapAdapter.AD_TAG_ID) {
            val iv = holder.getView<ImageView>(R.id.iv_tag)
            // The icon is cleared when iconLocal is null, so a recycled chip never keeps an
            // earlier icon.
            if (item.iconLocal != null) {
                iv.setImageResource(item.iconLocal!!)
            } else {
                iv.setImageDrawable(null)
            }
            holder.setText(R.id.tv_tag, item.name)
        } else {
            val iv = holder.getView<ImageView>(R.id.iv_tag)
            // A null item also lands in this branch; it clears the icon and passes a null name.
            if (item?.icon != null) {
                ImageAdapter.load(iv, item.icon)
            } else {
                iv.setImageDrawable(null)
            }
            holder.setText(R.id.tv_tag, item?.name)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_home_tag, parent)
    }
}
