/*
 * Sets each item's offsets from its adapter position and the item count. Grids are spaced by
 * column and row, and linear lists by first and last place; other layout managers get no offsets.
 */
package com.ok.common.widget.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing for list and grid items: horizontal and vertical space between items, and the padding
 * on each edge of the list (left, top, right, bottom).
 */
class CommonItemDecoration(
    private val horizontal: Int,
    private val vertical: Int,
    private val left: Int,
    private val top: Int,
    private val right: Int,
    private val bottom: Int
) : RecyclerView.ItemDecoration() {

    constructor(horizontal: Int, vertical: Int, edge: Int) : this(horizontal, vertical, edge, edge, edge, edge)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val count = state.itemCount
        when (val lm = parent.layoutManager) {
            is GridLayoutManager -> {
                val spans = lm.spanCount
                // Column and row assume every item takes one span.
                val column = position % spans
                val rows = (count + spans - 1) / spans
                outRect.left = if (column == 0) left else horizontal / 2
                // The gap is split between neighbours: horizontal 5 gives 2 on the left and 3 on
                // the right, so two neighbouring columns end up 5 apart.
                outRect.right = if (column == spans - 1) right else horizontal - horizontal / 2
                outRect.top = if (position < spans) top else 0
                // rows rounds up: 7 items in 3 spans make 3 rows, so position 6 (row 2) gets the
                // bottom padding.
                outRect.bottom = if (position / spans == rows - 1) bottom else vertical
            }
            is LinearLayoutManager -> if (lm.orientation == RecyclerView.HORIZONTAL) {
                // In a horizontal list, top and bottom padding go on every item, and the gap
                // follows every item but the last.
                outRect.set(if (position == 0) left else 0, top, if (position == count - 1) right else horizontal, bottom)
            } else {
                outRect.set(left, if (position == 0) top else 0, right, if (position == count - 1) bottom else vertical)
            }
        }
    }
}
