/*
 * Shows one subscribe button whose image and target page both come from Config.config.explore_sub.
 * The image is loaded once when the holder is created, but the page settings are read again on
 * every tap. A config that arrives after creation therefore changes where the button leads but not
 * its image.
 */
package com.lanbetra.brainwave.adapter.explore

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.BaseSingleItemAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.storge.Config
import com.lanbetra.brainwave.utils.CollectData
import com.lanbetra.brainwave.utils.LaunchUtils
import com.ok.common.binding.ImageAdapter

class ExploreSubscribeAdapter :
    BaseSingleItemAdapter<String, QuickViewHolder>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_explore_subscribe, parent).apply {
            val ivBtnSubscribe = getView<ImageView>(R.id.iv_btn_subscribe)
            // If config or explore_sub is null at creation, the button keeps the image from its
            // layout.
            Config.config?.explore_sub?.let {
                ImageAdapter.load(ivBtnSubscribe, it.bg_url)
            }
            ivBtnSubscribe.setOnClickListener {
                Config.apply {
                    // When explore_sub is null, a tap does nothing: no page opens and no event is
                    // recorded. Otherwise webSubscribe opens page_url with the Explore-page source
                    // label, and then the click is logged.
                    config?.explore_sub?.apply {
                        LaunchUtils.webSubscribe(context, page_url, "Explore页")
                        CollectData.onEvent(context, "Explore_预订阅入口_点击")
                    }
                }
            }
        }
    }

    override fun onBindViewHolder(holder: QuickViewHolder, item: String?) {

    }

}
