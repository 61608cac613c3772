/*
 * Holder whose item view must itself be an ImageView, cast once for binding.
 */
package com.lanbetra.brainwave.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

class BannerHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val imageView = itemView as ImageView
}
