/*
 * Shows progress on a seek bar that the user cannot move by touch.
 */
package com.lanbetra.brainwave.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatSeekBar

/**
 * Description: 不支持滑动的seekBar,只做进度展示
 */
class NoScrollSeekBar @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : AppCompatSeekBar(context,attrs,defStyleAttr) {

    /**
     * Returning false without calling super skips the seek bar's drag handling, so progress
     * changes only through code.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return false
    }
}
