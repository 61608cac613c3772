/*
 * Holds the subscribe button TextView, which MeSubscribeAdapter labels and wires to jumpSubscribe.
 */
package com.lanbetra.brainwave.adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanbetra.brainwave.R

class MeSubscribeHolder(itemView: View):RecyclerView.ViewHolder(itemView) {
    val tvGetSubscribe = itemView.findViewById<TextView>(R.id.tv_get_subscribe)!!
}
