/*
 * Holds the views of one product detail row in a collection list, so a RecyclerView adapter can
 * rebind reused rows without looking the views up again each time.
 */
package com.lanbetra.brainwave.adapter

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView

import com.lanbetra.brainwave.R

class ProductDetailCollectionHolder (itemView: View): RecyclerView.ViewHolder(itemView){
    val tvIsochronicTone:TextView = itemView.findViewById(R.id.tv_isochronic_tone)
    val tvBinauralBeats:TextView = itemView.findViewById(R.id.tv_binaural_beats)
    val tvBuy:TextView = itemView.findViewById(R.id.tv_buy)
    /**
     * Setting this Group's visibility applies to every view it references at once.
     */
    val groupSongType: Group = itemView.findViewById(R.id.group_song_type)
    val tvPrice: TextView = itemView.findViewById(R.id.tv_price)
    val tvDescribe: TextView = itemView.findViewById(R.id.tv_describe)
    val tvDiscountPrice: TextView = itemView.findViewById(R.id.tv_discount_price)
}
