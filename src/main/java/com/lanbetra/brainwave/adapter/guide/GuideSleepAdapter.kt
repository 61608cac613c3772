/*
 * Shows a single-choice list of strings in which at most one row is highlighted. The selection
 * lives in selectPosition. A row click moves it and re-binds both the newly picked row and the
 * previously picked row, then forwards the click to the callback set through setOnItemClick.
 */
package com.lanbetra.brainwave.adapter.guide

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.lanbetra.brainwave.R

class GuideSleepAdapter : BaseQuickAdapter<String, QuickViewHolder>() {

    /**
     * Adapter position of the highlighted row, where -1 means nothing has been picked yet.
     */
    private var selectPosition = -1  // 初始化时，没有选择
    private var onItemClick: ((view: View, position: Int) -> Unit)? = null

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        @SuppressLint("RecyclerView") position: Int,
        item: String?
    ) {
        // A null item throws here, so the list must hold no null entries.
        holder.setText(R.id.tv_content, item!!)
        // 如果当前条目被选中，改变其样式
        if (selectPosition == position) {
            holder.setBackgroundResource(R.id.cl_content, R.drawable.shape_guide_sleep_item_select)
            holder.setTextColorRes(R.id.tv_content, R.color.black)
        } else {
            holder.setBackgroundResource(R.id.cl_content, R.drawable.shape_guide_sleep_item)
            holder.setTextColorRes(R.id.tv_content, R.color.white)
        }

        // The listener captures the position from this bind, so it is replaced on every bind.
        holder.itemView.setOnClickListener {
            // Example: picking row 2 and then row 5 re-binds row 5 as selected and row 2 as plain.
            // On the first pick, preePosition is -1 and only the new row is refreshed.
            val preePosition = selectPosition
            selectPosition = position
            // 更新当前点击的条目和之前选中的条目
            notifyItemChanged(position)
            // 如果是去掉选择，需要判断一下大小
            if (preePosition >= 0) {
                notifyItemChanged(preePosition)
            }
            // Runs after the refresh requests; with no callback set, a click only changes the
            // highlight.
            onItemClick?.invoke(it, position)
        }
    }

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(
            R.layout.item_guide_sleep,
            parent
        )
    }

    fun setOnItemClick(onItemClick: (view: View, position: Int) -> Unit) {
        this.onItemClick = onItemClick
    }

}
