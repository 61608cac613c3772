/*
 * Holds the checkbox, title and session time views of one editable playlist row; the checkbox is
 * exposed as cbSelectStatus.
 */
package com.lanbetra.brainwave.adapter.profile

import androidx.recyclerview.widget.RecyclerView
import com.lanbetra.brainwave.databinding.ItemPlaylistCourseEditBinding

class PlaylistCourseEditHolder(binding: ItemPlaylistCourseEditBinding) : RecyclerView.ViewHolder(binding.root) {
    val cbSelectStatus = binding.cbSelectItem

    val tvTitle = binding.tvTitle

    val tvSessionNumber = binding.tvSessionNumber
}
