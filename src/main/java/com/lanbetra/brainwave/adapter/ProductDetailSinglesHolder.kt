/*
 * Holds the views of one single-product row, looked up once when the holder is created, so
 * ProductDetailSinglesAdapter can rebind reused rows cheaply.
 */
package com.lanbetra.brainwave.adapter

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView

import com.lanbetra.brainwave.R

class ProductDetailSinglesHolder (itemView: View): RecyclerView.ViewHolder(itemView){

    val tvIsochronicTone:TextView = itemView.findViewById(R.id.tv_isochronic_tone)
    val tvBinauralBeats:TextView = itemView.findViewById(R.id.tv_binaural_beats)
    val tvBuy:TextView = itemView.findViewById(R.id.tv_buy)
    /**
     * The adapter shows or hides this Group according to whether the product has a Bn price.
     */
    val groupSongType: Group = itemView.findViewById(R.id.group_song_type)
    val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
    val tvTime: TextView = itemView.findViewById(R.id.tv_time)
    val tvWave: TextView = itemView.findViewById(R.id.tv_wave)
    val tvDescribe: TextView = itemView.findViewById(R.id.tv_describe)
    val tvPrice: TextView = itemView.findViewById(R.id.tv_price)
    /**
     * Shows the full price struck through when a discount exists.
     */
    val tvDiscountPrice: TextView = itemView.findViewById(R.id.tv_discount_price)


}
