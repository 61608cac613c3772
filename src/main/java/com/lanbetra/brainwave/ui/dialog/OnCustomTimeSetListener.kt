/*
 * CustomTimingDialog uses this callback to deliver the parsed time.
 */
package com.lanbetra.brainwave.ui.dialog

interface OnCustomTimeSetListener {
    fun onTimeSet(time: Int)
}
