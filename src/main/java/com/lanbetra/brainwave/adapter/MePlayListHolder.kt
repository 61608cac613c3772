/*
 * Caches the poster image, title and session count views of a playlist row, found by id once at
 * construction so an adapter can fill them directly when binding.
 */
package com.lanbetra.brainwave.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanbetra.brainwave.R

class MePlayListHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val ivPoster: ImageView = itemView.findViewById(R.id.iv_icon)
    val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
    val tvSessionNumber: TextView = itemView.findViewById(R.id.tv_sessions_number)
}
