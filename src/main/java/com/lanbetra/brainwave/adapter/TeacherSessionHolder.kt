/*
 * Caches the poster, session-count and session-name views of a teacher session row, which
 * TeacherSessionAdapter fills from each product detail's category.
 */
package com.lanbetra.brainwave.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanbetra.brainwave.R

class TeacherSessionHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val ivPoster = itemView.findViewById<ImageView>(R.id.iv_poster)
    val tvSessionNumber = itemView.findViewById<TextView>(R.id.tv_session_number)
    val tvSessionName = itemView.findViewById<TextView>(R.id.tv_session_name)
}
