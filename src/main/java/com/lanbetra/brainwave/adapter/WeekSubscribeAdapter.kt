/*
 * Shows each WeekSubscribe description in a row, then restyles the part of it matching the unit
 * followed by the price in bold red without underline, using the link builder library's applyLinks
 * on the TextView.
 */
package com.lanbetra.brainwave.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.bean.WeekSubscribe
import com.klinker.android.link_builder.Link
import com.klinker.android.link_builder.applyLinks

class WeekSubscribeAdapter(val data: List<WeekSubscribe>) :
    RecyclerView.Adapter<WeekSubscribeViewHolder>() {

    /**
     * Nullable and filled in onCreateViewHolder; if it is still null at bind time, the description
     * is shown without any highlighting.
     */
    private var context: Context? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeekSubscribeViewHolder {
        context = parent.context
        val rootView = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_week_subscribe, parent, false)
        return WeekSubscribeViewHolder(rootView)
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: WeekSubscribeViewHolder, position: Int) {
        val weekSubscribe = data[position]
        holder.tvDescribe.text = weekSubscribe.description
        context?.let {
            // Highlight the unit and price inside the description
            val link1 = Link("${weekSubscribe.unit}${weekSubscribe.price}")
                .setTextColor(ContextCompat.getColor(it, R.color.tv_red))
                .setUnderlined(false)
                .setBold(true)
            holder.tvDescribe.applyLinks(listOf(link1))
        }
    }
}
