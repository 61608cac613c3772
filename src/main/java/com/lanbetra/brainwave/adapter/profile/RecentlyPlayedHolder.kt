package com.lanbetra.brainwave.adapter.profile

import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanbetra.brainwave.databinding.ItemPlaylistCourseBinding

/**
 * Caches the title, length, index and play-status views of one ItemPlaylistCourseBinding row, so
 * RecentlyPlayedAdapter can bind without repeated view lookups.
 */
class RecentlyPlayedHolder(binding: ItemPlaylistCourseBinding) : RecyclerView.ViewHolder(binding.root) {
    val tvTitle: TextView = binding.tvTitle
    val tvSessionNumber: TextView = binding.tvSessionNumber
    val tvIndex: TextView = binding.tvIndex
    val ivPlayStatus: ImageView = binding.ivPlayStatus
}
