/*
 * Shows one subscription banner on the profile page whose image and target page both come from the
 * profile_sub section of Config. The banner image is loaded once when the holder is created, while
 * the click handler reads the config again, so it uses the page_url present at click time. When
 * profile_sub is null no image is loaded and taps do nothing.
 */
package com.lanbetra.brainwave.adapter.profile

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

class ProfileSubscribeAdapter : BaseSingleItemAdapter<String, QuickViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        val holder = QuickViewHolder(R.layout.item_profile_subscribe, parent)
        val bg = holder.getView<ImageView>(R.id.iv_bg)
        val data = Config.getConfig()?.profile_sub
        data?.let {
            ImageAdapter.load(bg,data.bg_url)
        }
        bg.setOnClickListener {
            val data = Config.getConfig()?.profile_sub
            data?.let {
                LaunchUtils.webSubscribe(context, data.page_url, "Profile")
                // The event is logged only when the config was present and the web page was
                // launched.
                CollectData.onEvent(context,"Profile_预订阅入口_点击")
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: QuickViewHolder, item: String?) {
    }
}
