/*
 * Keeps the description TextView of a weekly subscription row so WeekSubscribeAdapter can fill and
 * restyle it on each bind.
 */
package com.lanbetra.brainwave.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanbetra.brainwave.R

class WeekSubscribeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val tvDescribe: TextView = itemView.findViewById<TextView>(R.id.tv_describe)
}
