/*
 * Caches the poster, title, session-count and tag views of a sleep category row once at creation,
 * so SleepTabAdapter can rebind recycled rows without looking the views up again.
 */
package com.lanbetra.brainwave.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanbetra.brainwave.R

class SleepTabHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val ivPoster = itemView.findViewById<ImageView>(R.id.iv_poster)
    val tvTitle = itemView.findViewById<TextView>(R.id.tv_title)
    val tvSessionNumber = itemView.findViewById<TextView>(R.id.tv_sessions_number)
    val tvTag = itemView.findViewById<TextView>(R.id.tv_tag)
}
