/*
 * Keeps the icon view of the instruction row so its visibility can be toggled on bind.
 */
package com.lanbetra.brainwave.adapter

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.lanbetra.brainwave.R

class SubscribeFunctionInstructionHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val ivIcon = itemView.findViewById<ImageView>(R.id.iv_icon)
}
