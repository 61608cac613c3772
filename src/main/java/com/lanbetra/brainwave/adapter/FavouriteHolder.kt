/*
 * Holds the title, session time, one-based index and play-status icon views of a favourite row.
 * They are looked up once, when FavouriteAdapter creates the row.
 */
package com.lanbetra.brainwave.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanbetra.brainwave.R

class FavouriteHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
    val tvSessionNumber: TextView = itemView.findViewById(R.id.tv_session_number)
    val tvIndex: TextView = itemView.findViewById(R.id.tv_index)
    val ivPlayStatus: ImageView = itemView.findViewById(R.id.iv_play_status)
}
