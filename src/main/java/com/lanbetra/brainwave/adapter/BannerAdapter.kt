/*
 * Supplies the banner carousel with full-size, center-cropped image pages built in code, each
 * loading its banner's image and opening the banner's target on tap.
 */
package com.lanbetra.brainwave.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.lanbetra.brainwave.bean.Banner
import com.lanbetra.brainwave.utils.autoLauncherJump
import com.lanbetra.brainwave.utils.loadImage

class BannerAdapter(mData: List<Banner>) : com.youth.banner.adapter.BannerAdapter<Banner, BannerHolder>(mData) {
    private lateinit var context: Context

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerHolder {
        val imageView = ImageView(parent.context);
        val layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        imageView.layoutParams = layoutParams
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        // Kept for binding, where image loading and the jump call need a context.
        context = parent.context
        return BannerHolder(imageView as View)
    }

    override fun onBindView(holder: BannerHolder, data: Banner, position: Int, size: Int) {
        // Banners with an empty image skip loading.
        if (!TextUtils.isEmpty(data.ios_image)) {
            loadImage(context, holder.imageView, data.ios_image)
        }
        holder.itemView.setOnClickListener {
            // The banner's type and data are handed to autoLauncherJump when the page is tapped.
            autoLauncherJump(context, data.type, data.data)
        }
    }

}
