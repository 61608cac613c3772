/*
 * Holds the views of one subcategory card, looked up once per holder. SessionSubCatAdapter sets
 * the per-screen count of cvPoster, a ChangeWidthCardView, on each bind, along with the poster,
 * title, count and tag views.
 */
package com.lanbetra.brainwave.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.view.ChangeWidthCardView

class SessionSubCatHolder constructor(view:View) : RecyclerView.ViewHolder(view) {
    val tvTitle:TextView = view.findViewById(R.id.tv_title)
    val tvSessionNumber:TextView = view.findViewById(R.id.tv_sessions_number)
    val ivPoster:ImageView = view.findViewById(R.id.iv_poster)
    val cvPoster:ChangeWidthCardView = view.findViewById(R.id.cv_poster)
    val tvTag:TextView = view.findViewById(R.id.tv_tag)
}
