/*
 * Shows timer values as rows: a -1 entry gets the custom label and an icon, any other value its
 * number and a formatted title. A row is highlighted when it equals the stored TIMING_TIME
 * setting, or, for -1, when isCustomTime accepts that setting, and taps go to the registered
 * TimerItemClickListener.
 */
package com.lanbetra.brainwave.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.ui.dialog.isCustomTime
import com.lanbetra.brainwave.utils.TusSp

class TimerAdapter(val data: List<Int>) : RecyclerView.Adapter<TimerHolder>() {

    /**
     * Set in onCreateViewHolder, which runs before any bind that reads strings from it.
     */
    private lateinit var context: Context

    private var onItemClickListener: TimerItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimerHolder {
        context = parent.context
        val rootView =
            LayoutInflater.from(parent.context).inflate(R.layout.layout_timer_item, parent, false)
        return TimerHolder(rootView)
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: TimerHolder, position: Int) {
        val t = data[position]
        if (t == -1) {
            holder.tvTitle.text = context.getString(R.string.custom)

            holder.ivRegularTime.visibility = View.VISIBLE
            holder.tvRegularTime.visibility = View.GONE
        } else {
            holder.tvRegularTime.text = "$t"
            holder.tvTitle.text = context.getString(R.string.timer_title, t)

            holder.ivRegularTime.visibility = View.GONE
            holder.tvRegularTime.visibility = View.VISIBLE
        }

        //设置定时模式选中状态
        val mSelectTime = TusSp.getTusSp().getIntValue("TIMING_TIME", -2)
        // With a stored 30, only the row holding 30 gets the selected background.
        if (mSelectTime == t || (t == -1 && isCustomTime(mSelectTime))) {
            holder.clRegularTime.setBackgroundResource(R.drawable.timer_select_bg)
        } else {
            holder.clRegularTime.setBackgroundResource(R.drawable.timer_normal_bg)
        }

        // Rebound each time so a recycled row reports its current value; taps are ignored until a
        // listener is set.
        holder.itemView.setOnClickListener {
            this.onItemClickListener?.onItemClick(t, t == -1)
        }
    }

    fun setOnTimerItemClickListener(onItemClickListener: TimerItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }
}
