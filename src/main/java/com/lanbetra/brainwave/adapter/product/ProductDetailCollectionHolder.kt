/*
 * Keeps references to the views of one product card, taken from its view binding, so the
 * collection adapter can set texts, click listeners and visibility on each bind without looking
 * them up again. The Group fields let the adapter show or hide sets of views together.
 */
package com.lanbetra.brainwave.adapter.product

import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.lanbetra.brainwave.databinding.ItemProductDetailBinding

@StabilityInferred(parameters = 0)
class ProductDetailCollectionHolder(binding: ItemProductDetailBinding) :
    RecyclerView.ViewHolder(binding.root) {

    val tvIsochronicTone: TextView = binding.tvIsochronicTone

    val tvBinauralBeats: TextView = binding.tvBinauralBeats

    val btnBuy: TextView = binding.btnBuy

    val groupSongType: Group = binding.groupSongType

    val groupWave: Group = binding.groupWave

    val tvPrice: TextView = binding.tvPrice

    val tvDescribe: TextView = binding.tvDescribe

    val tvDiscountPrice: TextView = binding.tvDiscountPrice

    val groupBottom: Group = binding.groupBottom
}
