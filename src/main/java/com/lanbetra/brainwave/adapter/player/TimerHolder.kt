/*
 * Caches the views of one timer row: the number, the title, the custom-row icon, and the container
 * whose background shows whether the row is selected.
 */
package com.lanbetra.brainwave.adapter.player

import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanbetra.brainwave.databinding.ItemTimerBinding

class TimerHolder(binding: ItemTimerBinding) : RecyclerView.ViewHolder(binding.root) {
    val tvRegularTime: TextView = binding.tvRegularTime
    val tvTitle: TextView = binding.tvTitle

    /**
     * Although the name says cl, this is the RelativeLayout bound as rlRegularTime.
     */
    val clRegularTime: RelativeLayout = binding.rlRegularTime
    val ivRegularTime: ImageView = binding.ivRegularTime
}
