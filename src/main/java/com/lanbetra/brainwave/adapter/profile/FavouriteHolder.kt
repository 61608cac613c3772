/*
 * Holds the title, session time, index and play-status views of one playlist-course row for
 * FavouriteAdapter to bind.
 */
package com.lanbetra.brainwave.adapter.profile

import androidx.recyclerview.widget.RecyclerView
import com.lanbetra.brainwave.databinding.ItemPlaylistCourseBinding

class FavouriteHolder(binding: ItemPlaylistCourseBinding) : RecyclerView.ViewHolder(binding.root) {

    val tvTitle = binding.tvTitle

    val tvSessionNumber = binding.tvSessionNumber

    val tvIndex = binding.tvIndex

    val ivPlayStatus = binding.ivPlayStatus
}
