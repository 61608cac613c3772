/*
 * Holds one recording row's added indicator, title and session text, looked up once per inflated
 * view for AddRecordingsAdapter to fill.
 */
package com.lanbetra.brainwave.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanbetra.brainwave.R

class AddRecordingsHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val tvAdded: TextView = itemView.findViewById(R.id.tv_added)
    val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
    val tvSessionNumber: TextView = itemView.findViewById(R.id.tv_session_number)
}
