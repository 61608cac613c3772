package com.lanbetra.brainwave.utils

import android.content.Context

object AbScreenUtils {
    /** dp to px with the context's screen density, rounded to the nearest pixel. */
    fun dp2px(context: Context, dpValue: Float): Int =
        (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()
}
