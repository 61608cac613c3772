/*
 * Holds the poster, title and session-count views of one list row. They are looked up once when
 * the holder is created, so each bind reuses them.
 */
package com.lanbetra.brainwave.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanbetra.brainwave.R

class CategoryAllDetailHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val ivPoster: ImageView = itemView.findViewById(R.id.iv_poster)
    val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
    val tvSessionNumber: TextView = itemView.findViewById(R.id.tv_sessions_number)
}
