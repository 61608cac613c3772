/*
 * Plain view holder that keeps only the inflated row view, with no cached children.
 */
package com.lanbetra.brainwave.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class MeFooterHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
}
