/*
 * Keeps references to the poster and title views of one row, found once when the holder is built.
 */
package com.lanbetra.brainwave.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanbetra.brainwave.R

class CategoryHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val ivPoster: ImageView = itemView.findViewById(R.id.iv_poster)
    val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
}
