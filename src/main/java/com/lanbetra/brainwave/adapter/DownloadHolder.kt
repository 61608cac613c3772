/*
 * Holds the title, session number, index, play status and delete-select views of one
 * playlist-course row so DownloadAdapter can set them while binding.
 */
package com.lanbetra.brainwave.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanbetra.brainwave.databinding.ItemPlaylistCourseBinding

class DownloadHolder(binding: ItemPlaylistCourseBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val tvTitle: TextView = binding.tvTitle
    val tvSessionNumber: TextView = binding.tvSessionNumber
    val tvIndex: TextView = binding.tvIndex
    val ivPlayStatus: ImageView = binding.ivPlayStatus
    val ivDelete: ImageView = binding.ivDownloadDelete
}
