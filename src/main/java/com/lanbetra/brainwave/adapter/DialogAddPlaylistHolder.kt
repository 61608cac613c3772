/*
 * Holds the icon, title and session-count views of a playlist row. They are looked up once, so
 * each bind reuses them.
 */
package com.lanbetra.brainwave.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanbetra.brainwave.R

class DialogAddPlaylistHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val ivPoster: ImageView = itemView.findViewById(R.id.iv_icon)
    val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
    val tvSessionNumber: TextView = itemView.findViewById(R.id.tv_sessions_number)
}
