/*
 * Holds a recently played row's title, length text, 1-based index text and play status icon, each
 * looked up once by id when the holder is built.
 */
package com.lanbetra.brainwave.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanbetra.brainwave.R

class RecentlyPlayedHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
    val tvSessionNumber: TextView = itemView.findViewById(R.id.tv_session_number)
    val tvIndex:TextView=itemView.findViewById(R.id.tv_index)
    val ivPlayStatus: ImageView = itemView.findViewById(R.id.iv_play_status)
}
