/*
 * Holds the checkbox, cover, title, session count and rename icon from the item_playlist_edit
 * binding, so PlaylistEditAdapter can set them on each bind without looking them up.
 */
package com.lanbetra.brainwave.adapter.profile

import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanbetra.brainwave.databinding.ItemPlaylistEditBinding

class PlaylistEditHolder(binding: ItemPlaylistEditBinding) : RecyclerView.ViewHolder(binding.root) {
    val cbSelectStatus: CheckBox = binding.cbSelectItem
    val ivPoster: ImageView = binding.ivIcon
    val tvTitle: TextView = binding.tvTitle
    val tvSessionNumber: TextView = binding.tvSessionsNumber
    val ivChangePlaylistName: ImageView = binding.ivChangePlaylistName
}
