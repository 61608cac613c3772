/*
 * Lists timer durations as rows, where the value -1 stands for a custom-time row that shows an
 * icon instead of a number. Each bind reads the stored player time from Config and highlights the
 * row equal to it. If the stored value passes isCustomTime, the custom row is highlighted instead.
 * A click reports the row's value and whether it is the custom entry to an optional listener.
 */
package com.lanbetra.brainwave.adapter.player

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.databinding.ItemTimerBinding
import com.lanbetra.brainwave.storge.Config
import com.lanbetra.brainwave.ui.dialog.isCustomTime

class TimerAdapter(val data: List<Int>) : RecyclerView.Adapter<TimerHolder>() {

    /**
     * Set in onCreateViewHolder, which RecyclerView always calls before binding a holder, so
     * onBindViewHolder can read it safely.
     */
    private lateinit var context: Context
    private var onItemClickListener: TimerItemClickListener? = null
    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: TimerHolder, position: Int) {
        val timer = data[position]
        // -1 marks the custom time entry
        if (timer == -1) {
            holder.tvTitle.text = context.getString(R.string.custom)
            holder.ivRegularTime.visibility = View.VISIBLE
            holder.tvRegularTime.visibility = View.GONE
        } else {
            holder.tvRegularTime.text = "$timer"
            holder.tvTitle.text = context.getString(R.string.timer_title, timer)
            holder.ivRegularTime.visibility = View.GONE
            holder.tvRegularTime.visibility = View.VISIBLE
        }

        // Read on every bind, so after the stored time changes the caller must rebind for the
        // highlight to move.
        val selectTime = Config.getPlayerTime()
        // For example, with rows 15, 30 and -1 and a stored value of 45, the custom row is
        // highlighted only if isCustomTime(45) is true.
        if (selectTime == timer || (timer == -1 && isCustomTime(selectTime))) {
            holder.clRegularTime.setBackgroundResource(R.drawable.timer_select_bg)
        } else {
            holder.clRegularTime.setBackgroundResource(R.drawable.timer_normal_bg)
        }
        // Attached on each bind so the lambda captures this row's value, and a recycled holder
        // gets the value of its new row.
        holder.itemView.setOnClickListener {
            // If no listener has been set, the click is ignored.
            onItemClickListener?.onItemClick(timer, timer == -1)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimerHolder {
        context = parent.context
        val binding =
            ItemTimerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TimerHolder(binding)
    }

    fun setOnTimerItemClickListener(onItemClickListener: TimerItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }


}
