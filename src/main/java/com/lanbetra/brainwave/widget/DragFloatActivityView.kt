package com.lanbetra.brainwave.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * The floating campaign entry: a container its parent lets the user drag around. A touch that
 * moves less than the touch slop is a click; a drag moves the view (kept inside the parent) and
 * on release it settles against the nearer side edge.
 */
class DragFloatActivityView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var startX = 0f
    private var startY = 0f
    private var dragging = false

    /** Takes the gesture from the children once it turns into a drag. */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> start(ev)
            MotionEvent.ACTION_MOVE -> if (!dragging && moved(ev)) dragging = true
        }
        return dragging
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val parent = parent as? View ?: return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                start(event)
                isPressed = true
            }
            MotionEvent.ACTION_MOVE -> {
                if (!dragging && moved(event)) {
                    dragging = true
                    isPressed = false
                    this.parent.requestDisallowInterceptTouchEvent(true)
                }
                if (dragging) {
                    x = (startX + event.rawX - downX).coerceIn(0f, (parent.width - width).coerceAtLeast(0).toFloat())
                    y = (startY + event.rawY - downY).coerceIn(0f, (parent.height - height).coerceAtLeast(0).toFloat())
                }
            }
            MotionEvent.ACTION_UP -> {
                isPressed = false
                if (dragging) {
                    val toLeft = x + width / 2f < parent.width / 2f
                    animate().x(if (toLeft) 0f else (parent.width - width).toFloat()).setDuration(200).start()
                } else {
                    performClick()
                }
                dragging = false
            }
            MotionEvent.ACTION_CANCEL -> {
                isPressed = false
                dragging = false
            }
        }
        return true
    }

    private fun start(ev: MotionEvent) {
        downX = ev.rawX
        downY = ev.rawY
        startX = x
        startY = y
        dragging = false
    }

    private fun moved(ev: MotionEvent) = abs(ev.rawX - downX) > touchSlop || abs(ev.rawY - downY) > touchSlop
}
