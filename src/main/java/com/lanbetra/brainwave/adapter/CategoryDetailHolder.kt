/*
 * Caches the poster, title and session-count views of a sub-category row. The adapter can then set
 * them without searching the layout again.
 */
package com.lanbetra.brainwave.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanbetra.brainwave.R

class CategoryDetailHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

    val ivPoster: ImageView = itemView.findViewById(R.id.iv_poster)
    val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
    val tvSessionNumber: TextView = itemView.findViewById(R.id.tv_sessions_number)
    
}
