/*
 * Holds the poster, title and session-count views taken from the row's view binding, so the
 * add-to-playlist adapter can fill them directly.
 */
package com.lanbetra.brainwave.adapter.player

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanbetra.brainwave.databinding.ItemPlaylistBinding

class DialogAddPlaylistHolder(itemView: ItemPlaylistBinding) : RecyclerView.ViewHolder(itemView.root) {
    val ivPoster: ImageView = itemView.ivIcon
    val tvTitle: TextView = itemView.tvTitle
    val tvSessionNumber: TextView = itemView.tvSessionsNumber
}
