/*
 * Lets the user drag a view shown through WindowManager: each move shifts the window's layout
 * params by the finger's travel and reapplies them.
 */
package com.lanbetra.brainwave.utils

import android.view.MotionEvent
import android.view.View
import android.view.WindowManager

class ItemViewTouchListener(
    val wl: WindowManager.LayoutParams,
    val windowManager: WindowManager
) : View.OnTouchListener {
    private var x = 0
    private var y = 0
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                x = motionEvent.rawX.toInt()
                y = motionEvent.rawY.toInt()
            }
            MotionEvent.ACTION_MOVE -> {
                val nowX: Int = motionEvent.rawX.toInt()
                val nowY: Int = motionEvent.rawY.toInt()
                // The delta runs from the last event, not from the down point: a down at rawX 100
                // then a move to 130 adds 30 to wl.x and makes 130 the new base.
                val movedX = nowX - x
                val movedY = nowY - y
                x = nowX
                y = nowY
                wl.x += movedX
                wl.y += movedY
                windowManager?.updateViewLayout(view, wl)

            }
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false
    }
}
