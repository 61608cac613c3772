/*
 * Caches the container, title, price, original-price and recommendation views of one subscription
 * plan row. SubscribeAdapter sets their text, colours and paint flags on each bind and swaps the
 * container background to show selection.
 */
package com.lanbetra.brainwave.adapter

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.lanbetra.brainwave.R

class SubscribeHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val clSubscribeLayout = itemView.findViewById<ConstraintLayout>(R.id.cl_subscribe_item)
    val tvTitle = itemView.findViewById<TextView>(R.id.tv_title)
    val tvPrice = itemView.findViewById<TextView>(R.id.tv_price)
    val tvOriginalPrice = itemView.findViewById<TextView>(R.id.tv_original_price)
    val tvRecommend = itemView.findViewById<TextView>(R.id.tv_recommend)
}
