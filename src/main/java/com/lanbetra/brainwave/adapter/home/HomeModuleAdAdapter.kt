/*
 * Shows a home feed list that mixes category rows and small native ad rows, both built from
 * BannerWrap<HomeModule> items. onItemViewType picks type 2 when an item carries a nativeAd and
 * type 1 otherwise, and the adapter library sends creation and binding to the listener registered
 * for that type. Category rows get a two-row horizontal grid whose HomeSubCategoryAdapter is
 * created fresh at each bind from the module's subcat list. Ad rows fill in the headline,
 * call-to-action, either a secondary text line or a star rating, and the icon. They register those
 * views with the root ad view and attach the ad last.
 */
package com.lanbetra.brainwave.adapter.home

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemAdapter
import com.google.android.gms.ads.nativead.NativeAd
import com.lanbetra.brainwave.databinding.ItemHomeModuleBinding
import com.lanbetra.brainwave.databinding.ItemNativeAdSmallBinding
import com.lanbetra.brainwave.entity.resp.HomeModule
import com.lanbetra.brainwave.viewmodel.HomeViewModel.BannerWrap
import com.lanbetra.brainwave.widget.Views

class HomeModuleAdAdapter : BaseMultiItemAdapter<BannerWrap<HomeModule>>() {

    init {
        addItemType(
            1,
            object : BaseMultiItemAdapter.OnMultiItemAdapterListener<BannerWrap<HomeModule>, ModuleViewHolder> {

                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): ModuleViewHolder {
                    val binding = ItemHomeModuleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    // With two spans laid out horizontally, items fill each column top to bottom:
                    // items 0 and 1 share the first column, and items 2 and 3 share the second.
                    binding.hrv.layoutManager = GridLayoutManager(context, 2, RecyclerView.HORIZONTAL, false)
                    binding.hrv.setHasFixedSize(true)
                    // itemCount here is this outer adapter's count at the moment the holder is
                    // created.
                    Views.setModuleItemDecoration(binding.hrv, itemCount)
                    return ModuleViewHolder(binding)
                }

                override fun onBind(
                    holder: ModuleViewHolder,
                    position: Int,
                    item: BannerWrap<HomeModule>?,
                ) {
                    holder.binding.tvCat.text = item?.t?.name
                    // A new sub-adapter on every bind means a recycled row never keeps the
                    // previous module's list; a null item or null subcat passes null to
                    // submitList.
                    val subCategoryAdapter = HomeSubCategoryAdapter()
                    holder.binding.hrv.adapter = subCategoryAdapter
                    subCategoryAdapter.submitList(item?.t?.subcat)
                }
            }
        )
            .addItemType(
                2,
                object : BaseMultiItemAdapter.OnMultiItemAdapterListener<BannerWrap<HomeModule>, ADViewHolder> {

                    override fun onCreate(
                        context: Context,
                        parent: ViewGroup,
                        viewType: Int,
                    ): ADViewHolder {
                        val binding =
                            ItemNativeAdSmallBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                        return ADViewHolder(binding)
                    }

                    override fun onBind(holder: ADViewHolder, position: Int, item: BannerWrap<HomeModule>?) {
                        // A null item or ad returns early and leaves the recycled holder's views
                        // as they were.
                        val nativeAd = item?.nativeAd ?: return
                        val adBinding = holder.binding
                        // store is a var because it ends up as the secondary line's text: the
                        // store name, the advertiser, or an empty string.
                        var store = nativeAd.store
                        val advertiser = nativeAd.advertiser
                        val headline = nativeAd.headline
                        val body = nativeAd.body
                        val cta = nativeAd.callToAction
                        val starRating = nativeAd.starRating
                        val icon = nativeAd.icon

                        // Asset views are registered with the root before setNativeAd runs at the
                        // end, so the ads SDK knows which views show which assets.
                        adBinding.root.setCallToActionView(adBinding.cta)
                        adBinding.root.setHeadlineView(adBinding.primary)
                        adBinding.secondary.visibility = ViewGroup.VISIBLE

                        // For example, a non-empty store with an empty advertiser registers the
                        // line as the store view; if both are set, this falls to the advertiser
                        // branch, so the advertiser wins.
                        if (adHasOnlyStore(nativeAd)) {
                            adBinding.root.setStoreView(adBinding.secondary)
                        } else if (!TextUtils.isEmpty(advertiser)) {
                            adBinding.root.setAdvertiserView(adBinding.secondary)
                            store = advertiser
                        } else {
                            // With neither store nor advertiser, the secondary line gets empty
                            // text and no asset view is registered for it.
                            store = ""
                        }

                        adBinding.primary.text = headline
                        adBinding.cta.text = cta

                        //ratingBar
                        if (starRating != null && starRating > 0.0) {
                            adBinding.secondary.visibility = ViewGroup.GONE
                            adBinding.ratingBar.visibility = ViewGroup.VISIBLE
                            adBinding.ratingBar.rating = starRating.toFloat()
                            adBinding.root.setStarRatingView(adBinding.ratingBar)
                        } else {
                            adBinding.secondary.text = store
                            adBinding.secondary.visibility = ViewGroup.VISIBLE
                            adBinding.ratingBar.visibility = ViewGroup.GONE
                        }

                        //icon
                        if (icon != null) {
                            adBinding.icon.visibility = ViewGroup.VISIBLE
                            adBinding.icon.setImageDrawable(icon.drawable)
                        } else {
                            adBinding.icon.visibility = ViewGroup.GONE
                        }

                        adBinding.root.setNativeAd(nativeAd)
                    }
                }
            )
            .onItemViewType { position, list ->
                if (list[position].nativeAd == null) {
                    1
                } else {
                    2
                }
            }
    }

    class ModuleViewHolder(val binding: ItemHomeModuleBinding) : RecyclerView.ViewHolder(binding.root)

    class ADViewHolder(val binding: ItemNativeAdSmallBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * True only when store is non-empty and advertiser is null or empty; a null ad gives false,
     * since store then reads as null.
     */
    private fun adHasOnlyStore(nativeAd: NativeAd?): Boolean {
        val store = nativeAd?.store
        val advertiser = nativeAd?.advertiser
        return !TextUtils.isEmpty(store) && TextUtils.isEmpty(advertiser)
    }
}
