/*
 * Holds the four views of a timer row, looked up once when the holder is built so each bind reuses
 * them.
 */
package com.lanbetra.brainwave.adapter

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanbetra.brainwave.R

class TimerHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val tvTitle: TextView = itemView.findViewById<TextView>(R.id.tv_title)
    val tvRegularTime: TextView = itemView.findViewById<TextView>(R.id.tv_regular_time)
    /**
     * TimerAdapter swaps this view's background to mark the selected row.
     */
    val clRegularTime: RelativeLayout = itemView.findViewById<RelativeLayout>(R.id.rl_regular_time)
    val ivRegularTime: ImageView = itemView.findViewById<ImageView>(R.id.iv_regular_time)
}
