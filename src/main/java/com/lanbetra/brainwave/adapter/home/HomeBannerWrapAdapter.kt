/*
 * Hosts the home banner carousel as a single list row. onCreateViewHolder inflates the row and
 * keeps the banner view and title text in fields. It also gives the banner HomeBannerAdapter as
 * its page adapter and wires page clicks and page changes. setData pushes entries into that page
 * adapter and refreshes the title, and the title is refreshed again whenever the banner selects a
 * new page. Clicks open the current page's target through LaunchUtils and record a statistics
 * event.
 */
package com.lanbetra.brainwave.adapter.home

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView

import androidx.viewpager2.widget.ViewPager2

import com.chad.library.adapter.base.BaseSingleItemAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.utils.CollectData
import com.lanbetra.brainwave.utils.LaunchUtils
import com.lanbetra.brainwave.utils.Span
import com.lanbetra.brainwave.widget.Views
import com.to.aboomy.pager2banner.Banner
import com.lanbetra.brainwave.entity.resp.Banner as BannerItem

/**
 *  广告
 */
class HomeBannerWrapAdapter : BaseSingleItemAdapter<String, QuickViewHolder>() {

    /**
     * A single page adapter, created on first use and reused if the row is created again.
     */
    private val bannerAdapter: HomeBannerAdapter by lazy { HomeBannerAdapter() }

    /**
     * Null until onCreateViewHolder runs, so a setData call made before that only submits the list
     * and leaves the title unset.
     */
    private var banner: Banner? = null

    private var tvTitle: TextView? = null

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_home_banner_wrap, parent).apply {
            banner = getView(R.id.banner)
            tvTitle = getView(R.id.tv_title)

            banner!!.setIndicator(Views.getIndicatorView())
                .setAdapter(bannerAdapter)



            bannerAdapter.setOnItemClickListener { _, _, _ ->
                val item = bannerAdapter.getItem(banner!!.currentPager)
                item?.let {
                    LaunchUtils.auto(context, it.type, it.data)
                }
                // 统计数据
                CollectData.onEvent(
                    context,
                    "banner_点击",
                    mapOf(
                        "banner位" to item?.title.toString(),
                        "banner位置" to layoutPosition
                    )
                )
            }


            banner!!.setOuterPageChangeListener(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Title and subtitle fall back to empty strings when the position has no item.
                    val item = bannerAdapter.getItem(position)
                    tvTitle?.text =
                        Span.getBannerSpan(item?.title ?: "", item?.subtitle ?: "")
                }
            })
        }
    }

    fun setData(data: List<BannerItem>) {
        bannerAdapter.submitList(data)
        // Uses the entry at currentPager, or empty text when the list has no entry there.
        banner?.let {
            val item = data.getOrNull(it.currentPager)
            tvTitle?.text =
                Span.getBannerSpan(
                    item?.title ?: "",
                    item?.subtitle ?: ""
                )
        }
    }

    /**
     * Nothing to bind here, because all setup happens when the holder is created.
     */
    override fun onBindViewHolder(holder: QuickViewHolder, item: String?) {

    }

}
