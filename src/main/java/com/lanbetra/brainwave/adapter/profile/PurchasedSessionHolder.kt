/*
 * Holds the title, length, index and play-status views from one inflated ItemPlaylistCourseBinding
 * row, so the adapter does not look them up on every bind.
 */
package com.lanbetra.brainwave.adapter.profile

import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanbetra.brainwave.databinding.ItemPlaylistCourseBinding

class PurchasedSessionHolder(binding: ItemPlaylistCourseBinding) : RecyclerView.ViewHolder(binding.root) {
    val tvTitle: TextView = binding.tvTitle
    val tvSessionNumber: TextView = binding.tvSessionNumber
    val tvIndex: TextView = binding.tvIndex
    val ivPlayStatus: ImageView = binding.ivPlayStatus
}
