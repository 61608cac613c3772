/*
 * Holds view helpers: one adds spacing to a two-row horizontal list, and one builds a
 * preconfigured banner indicator. The spacing decoration reads each child's adapter position, sets
 * default side gaps, widens the outer edges of the first and last columns, then splits the
 * vertical gap between the two rows.
 */
package com.lanbetra.brainwave.widget

import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.lanbetra.brainwave.R
import com.next.easynavigation.utils.NavigationUtil
import com.ok.common.base.AppContext
import com.ok.common.ext.getColors
import com.ok.common.ext.getDp
import com.ok.common.widget.recyclerview.HorizontalRecyclerView
import com.to.aboomy.pager2banner.IndicatorView

object Views {
    /**
     * itemCount is captured once to find the last column, so it must match the adapter's count;
     * space defaults to ten dp.
     */
    fun setModuleItemDecoration(hrv: HorizontalRecyclerView, itemCount: Int, space: Int = getDp(10)) {
        hrv.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                rect: Rect,
                view: View,
                recyclerView: RecyclerView,
                state: RecyclerView.State
            ) {
                val position = recyclerView.getChildAdapterPosition(view)
                // item position
                val column = position % 2 // row within the column
                outRectDefaults(rect, space)
                // This branch is checked first, so with one or two items both get the wide left
                // edge but no wide right edge.
                if (position == 0 || position == 1) {
                    //第一列额外设置左间距
                    rect.left = space * 2
                    rect.right = space //设置右边间距
                } else if (position + 1 == itemCount) {
                    //最后一列多设置一个右间距
                    rect.left = space
                    rect.right = space * 2 //设置右边间距
                } else if (position + 2 == itemCount && itemCount % 2 == 0) {
                    rect.left = space
                    rect.right = space * 2 //设置右边间距
                }

                if (column == 0) {
                    //第一行添加下间距
                    rect.top = 0
                    rect.bottom = space
                }
                if (column == 1) {
                    //第二行添加上间距
                    rect.top = space
                    rect.bottom = 0
                }
            }

            private fun outRectDefaults(rect: Rect, space: Int) {
                rect.right = space //设置右边间距
                rect.left = space
            }
        })
    }

    fun getIndicatorView(): IndicatorView {
        val lp = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Pins the indicator to the bottom-end corner of a RelativeLayout parent, 5 dp up and 10
        // dp in from the right.
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        lp.addRule(RelativeLayout.ALIGN_PARENT_END)
        val context = AppContext
        lp.bottomMargin = NavigationUtil.dip2px(context, 5f)
        lp.rightMargin = NavigationUtil.dip2px(context, 10f)
        return IndicatorView(context)
            .setParams(lp)
            .setIndicatorRatio(1f)
            .setIndicatorRadius(3.2f)
            .setIndicatorSelectedRatio(3.2f)
            .setIndicatorSelectedRadius(3.2f)
            .setIndicatorSpacing(-2f)
            .setIndicatorStyle(4)
            .setIndicatorColor(getColors(context, R.color.banner_indicator_color))
            .setIndicatorSelectorColor(Color.WHITE)
    }
}
