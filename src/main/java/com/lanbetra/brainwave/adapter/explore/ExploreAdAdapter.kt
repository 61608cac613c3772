/*
 * Renders Google Mobile Ads native ads into small native-ad rows, one ad per row.
 * onCreateViewHolder inflates the row binding. onBindViewHolder fills the headline,
 * call-to-action, icon and a single shared secondary slot, and registers each filled view with the
 * root native ad view. It attaches the ad with setNativeAd only after all of that.
 */
package com.lanbetra.brainwave.adapter.explore

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.gms.ads.nativead.NativeAd
import com.lanbetra.brainwave.databinding.ItemNativeAdSmallBinding

class ExploreAdAdapter : BaseQuickAdapter<NativeAd, ExploreAdAdapter.ADViewHolder>() {

    /**
     * True only when the ad names a store but no advertiser; an ad with both counts as an
     * advertiser ad.
     */
    private fun adHasOnlyStore(nativeAd: NativeAd): Boolean {
        return !TextUtils.isEmpty(nativeAd.store) && TextUtils.isEmpty(nativeAd.advertiser)
    }

    override fun onBindViewHolder(
        holder: ADViewHolder,
        position: Int,
        item: NativeAd?
    ) {
        // A null item returns early and leaves the recycled row's previous content on screen.
        if (item == null) {
            return
        }
        val starRating = item.starRating
        val store = item.store
        // A var because it is replaced below with the store name or an empty string, and it
        // becomes the text shown in the secondary slot.
        var advertiser = item.advertiser
        val headline = item.headline
        val body = item.body
        val cta = item.callToAction
        val icon = item.icon

        holder.binding.root.callToActionView = holder.binding.cta
        holder.binding.root.headlineView = holder.binding.primary
        holder.binding.secondary.visibility = View.VISIBLE
        val secondaryView: View
        // The secondary text view is registered as the store view or as the advertiser view,
        // depending on which field holds text. With neither, it is registered as neither and only
        // shows an empty string.
        if (adHasOnlyStore(item)) {
            secondaryView = holder.binding.secondary
            holder.binding.root.storeView = secondaryView
            advertiser = store
        } else if (!TextUtils.isEmpty(advertiser)) {
            secondaryView = holder.binding.secondary
            holder.binding.root.advertiserView = secondaryView
        } else {
            advertiser = ""
        }
        holder.binding.primary.setText(headline)
        holder.binding.cta.setText(cta)

        //  Set the secondary view to be the star rating if available.
        if (starRating != null && starRating > 0.0) {
            holder.binding.secondary.visibility = View.GONE
            holder.binding.ratingBar.visibility = View.VISIBLE
            holder.binding.ratingBar.rating = starRating.toFloat()
            holder.binding.root.starRatingView = holder.binding.ratingBar
        } else {
            holder.binding.secondary.setText(advertiser)
            holder.binding.secondary.visibility = View.VISIBLE
            holder.binding.ratingBar.visibility = View.GONE
        }
        if (icon != null) {
            holder.binding.icon.visibility = View.VISIBLE
            holder.binding.icon.setImageDrawable(icon.drawable)
        } else {
            holder.binding.icon.visibility = View.GONE
        }
        // Called last, after every asset view has been registered and filled, so the native ad
        // view binds to the views set above.
        holder.binding.root.setNativeAd(item)

    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): ADViewHolder {
        val binding =
            ItemNativeAdSmallBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ADViewHolder(binding)
    }


    class ADViewHolder(val binding: ItemNativeAdSmallBinding) :
        RecyclerView.ViewHolder(binding.root)
}
