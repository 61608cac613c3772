/*
 * A single-item row that inflates item_home_invisible and binds nothing to it, so the row shows
 * only what that layout defines.
 */
package com.lanbetra.brainwave.adapter.home

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView

import com.chad.library.adapter.base.BaseSingleItemAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.lanbetra.brainwave.R

/**
 *  广告
 */
class HomeInvisibleAdapter : BaseSingleItemAdapter<String, QuickViewHolder>() {

    private val bannerAdapter: HomeBannerAdapter by lazy { HomeBannerAdapter() }

    private lateinit var tvWelcome: TextView

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_home_invisible, parent)
    }

    /**
     * There is no per-bind work; the row's content comes entirely from the layout.
     */
    override fun onBindViewHolder(holder: QuickViewHolder, item: String?) {

    }

}
