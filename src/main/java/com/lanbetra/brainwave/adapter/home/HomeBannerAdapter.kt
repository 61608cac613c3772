/*
 * Binds Banner entries to pages built from item_home_banner, loading one image per page from the
 * entry's image field. HomeBannerWrapAdapter uses it as the page source of its banner view.
 */
package com.lanbetra.brainwave.adapter.home

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.entity.resp.Banner
import com.ok.common.binding.ImageAdapter

/**
 * 纯banner
 */
class HomeBannerAdapter : BaseQuickAdapter<Banner, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Banner?) {
        holder.getView<ImageView>(R.id.iv).apply {
            // A null item leaves the image view untouched.
            item?.let {
                ImageAdapter.load(this, it.image)
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_home_banner, parent)
    }

}
