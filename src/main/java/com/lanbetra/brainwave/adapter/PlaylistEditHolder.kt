/*
 * Holds the checkbox, poster, title, session count and rename button of one playlist edit row,
 * looked up once when the holder is created so that binding can reuse them. Each id must exist in
 * the inflated layout.
 */
package com.lanbetra.brainwave.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanbetra.brainwave.R

class PlaylistEditHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val cbSelectStatus: CheckBox = itemView.findViewById(R.id.cb_select_item)
    val ivPoster: ImageView = itemView.findViewById(R.id.iv_icon)
    val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
    val tvSessionNumber: TextView = itemView.findViewById(R.id.tv_sessions_number)
    val ivChangePlaylistName: ImageView = itemView.findViewById(R.id.iv_change_playlist_name)
}
