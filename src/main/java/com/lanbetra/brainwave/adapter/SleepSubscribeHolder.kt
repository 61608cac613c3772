/*
 * Holds the single text view of a subscription row, which SleepTabAdapter fills with the entry's
 * name.
 */
package com.lanbetra.brainwave.adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanbetra.brainwave.R

class SleepSubscribeHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val tvSleepSubscribe = itemView.findViewById<TextView>(R.id.tv_sleep_subscribe)
}
