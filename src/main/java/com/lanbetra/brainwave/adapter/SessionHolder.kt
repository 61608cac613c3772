/*
 * Holds a section row's title and its horizontal inner list, which SessionAdapter gives a layout
 * manager, a decoration and a nested adapter.
 */
package com.lanbetra.brainwave.adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ok.common.widget.recyclerview.HorizontalRecyclerView
import com.lanbetra.brainwave.R

class SessionHolder constructor(view: View) : RecyclerView.ViewHolder(view) {
    val tvTitle:TextView = view.findViewById(R.id.tv_title)
    val recyclerView:HorizontalRecyclerView = view.findViewById(R.id.recycler_view)
}
