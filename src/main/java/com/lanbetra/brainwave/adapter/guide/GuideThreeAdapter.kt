/*
 * Shows a single-choice list of CommonItem rows, each with a text, a plain icon and a selected
 * icon. selectPosition holds the highlighted row. Tapping a row moves the highlight and asks the
 * adapter to re-bind both the new and the old row, so their icon, background and text colour swap.
 * It then calls the callback from setOnItemClick.
 */
package com.lanbetra.brainwave.adapter.guide

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.entity.CommonItem

/**
 * 纯对象list
 */
class GuideThreeAdapter : BaseQuickAdapter<CommonItem, QuickViewHolder>() {

    /**
     * Stays -1 until the first tap and holds a row position from then on.
     */
    private var selectPosition = -1  // 初始化时，没有选择

    private var onItemClick: ((view: View, position: Int) -> Unit)? = null

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        @SuppressLint("RecyclerView") position: Int,
        item: CommonItem?
    ) {

        // item!! requires non-null entries; a null throws before any styling is applied.
        holder.setText(R.id.tv_content, item!!.text)
        // 如果当前条目被选中，改变其样式
        if (selectPosition == position) {
            // Selected rows show iconSelect on the select background with black text, and other
            // rows show icon with white text.
            holder.setImageResource(R.id.iv_icon, item.iconSelect)
            holder.setBackgroundResource(R.id.cl_content, R.drawable.shape_guide_item_select)
            holder.setTextColorRes(R.id.tv_content, R.color.black)
        } else {
            holder.setImageResource(R.id.iv_icon, item.icon)
            holder.setBackgroundResource(R.id.cl_content, R.drawable.shape_guide_item)
            holder.setTextColorRes(R.id.tv_content, R.color.white)
        }

        // Tapping the row that is already highlighted keeps the selection, but still notifies that
        // row twice and fires the callback.
        holder.itemView.setOnClickListener {
            val preePosition = selectPosition
            selectPosition = position
            // 更新当前点击的条目和之前选中的条目
            notifyItemChanged(position)
            // 如果是去掉选择，需要判断一下大小
            if (preePosition >= 0) {
                notifyItemChanged(preePosition)
            }
            onItemClick?.invoke(it, position)
        }
    }

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(
            R.layout.item_guide_three,
            parent
        )
    }

    fun setOnItemClick(onItemClick: (view: View, position: Int) -> Unit) {
        this.onItemClick = onItemClick
    }
}
