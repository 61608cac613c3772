/*
 * Holds a purchased-session row's title text, video status icon and session number text, each
 * looked up once by id when the holder is built.
 */
package com.lanbetra.brainwave.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanbetra.brainwave.R

class PurchasedSessionHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
    val ivVideoStatus: ImageView = itemView.findViewById(R.id.iv_video_status)
    val tvSessionNumber: TextView = itemView.findViewById(R.id.tv_session_number)
}
