/*
 * Sizes a CardView so that a chosen number of equal cards, with fixed gaps between them and at
 * both edges, fit across the screen width. The count is read from the XML attribute at
 * construction, can be changed later through setScreenShowNumber, and is read again on every
 * onMeasure pass to work out the width spec. That spec goes to the card and to each child.
 */
package com.lanbetra.brainwave.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.cardview.widget.CardView
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.utils.dip2px
import com.lanbetra.brainwave.utils.getScreenWidthAndHeight

/**
 * Description: 根据需要展示的数量进行宽度适配
 */
class ChangeWidthCardView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {


    //需要展示的数量
    private var screenShowNumber: Int = 3//默认显示三个

    init {
        initAttributes(context , attrs)
    }

    /**
     * 初始化属性
     */
    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.ChangeWidthCardView)
        screenShowNumber = try {
            // Index 0 is the first attribute in the ChangeWidthCardView styleable; if it is
            // absent, the count stays at 3.
            ta.getInteger(0, screenShowNumber)
        } finally {
            ta.recycle()
        }
    }

    /**
     * 设置展示数量
     */
    fun setScreenShowNumber(screenShowNumber: Int) {
        this.screenShowNumber = screenShowNumber
        // Forces a new measure pass so the new count changes the width.
        requestLayout()
    }

    /**
     * 根据获取的宽度和需要显示的数量进行计算
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val metrics = getScreenWidthAndHeight(context)
        //每个组件的间隔
        val paddingSpace =
                dip2px(context, 16.0f)
        //去掉各个间隔的宽度
        val contentSpace = metrics.widthPixels - (screenShowNumber + 1) * paddingSpace
        val model = View.MeasureSpec.getMode(widthMeasureSpec)
        // The count must be positive, because zero makes this division throw. For example, with a
        // 1080 px screen, a 48 px gap and a count of 3, the width is 1080 - 4 * 48 = 888, and 888
        // / 3 = 296 px, measured with the parent's width mode.
        val contentSize = View.MeasureSpec.makeMeasureSpec(contentSpace / screenShowNumber, model)
        // The children take the card's computed width.
        val size = childCount
        for (i in 0 until size) {
            getChildAt(i).measure(contentSize, heightMeasureSpec)
        }
        //进行测量
        setMeasuredDimension(contentSize, heightMeasureSpec)
    }

}
