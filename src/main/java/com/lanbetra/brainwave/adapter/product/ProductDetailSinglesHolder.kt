/*
 * Caches the row views of the product-detail item binding, so the adapter reads them as fields.
 */
package com.lanbetra.brainwave.adapter.product

import androidx.recyclerview.widget.RecyclerView
import com.lanbetra.brainwave.databinding.ItemProductDetailBinding

class ProductDetailSinglesHolder(binding: ItemProductDetailBinding) : RecyclerView.ViewHolder(binding.root) {

    val tvIsochronicTone = binding.tvIsochronicTone
    val tvBinauralBeats = binding.tvBinauralBeats
    val btnBuy = binding.btnBuy
    val groupSongType = binding.groupSongType
    /**
     * The title text is held by the binding's tvPackages view.
     */
    val tvTitle = binding.tvPackages
    val tvTime = binding.tvTime
    val tvWave = binding.tvWave
    val tvDescribe = binding.tvDescribe
    val tvPrice = binding.tvPrice
    val tvDiscountPrice = binding.tvDiscountPrice
}
