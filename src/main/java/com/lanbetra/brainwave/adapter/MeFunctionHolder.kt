/*
 * Holds the purchase, recently played and download text views of the function row, looked up once
 * when the holder is built so binding needs no repeated findViewById.
 */
package com.lanbetra.brainwave.adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanbetra.brainwave.R

class MeFunctionHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val tvPurchase: TextView = itemView.findViewById(R.id.tv_purchase)
    val tvRecentlyPlayed: TextView = itemView.findViewById(R.id.tv_recently_played)
    val tvDownload: TextView = itemView.findViewById(R.id.tv_download)
}
