/*
 * Reads the ShapeButton attributes once, when constructed, and sets a StateListDrawable of
 * GradientDrawables as the background. It holds a solid disabled drawable, an optional solid
 * pressed one, and a default that uses the gradient when the start and end colours differ.
 */
package com.ok.common.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.ok.common.R

/**
 * A text button drawn from its attributes: shape, fill or gradient, stroke, corners (all or those
 * of the sides in sb_cornerPosition), and a pressed and a disabled colour.
 */
class ShapeButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        // Attributes set neither in the layout nor in the theme fall back to BaseShapeButtonStyle.
        val a = context.obtainStyledAttributes(attrs, R.styleable.ShapeButton, defStyleAttr, R.style.BaseShapeButtonStyle)
        val shape = a.getInt(R.styleable.ShapeButton_sb_shapeMode, GradientDrawable.RECTANGLE)
        val fill = a.getColor(R.styleable.ShapeButton_sb_fillColor, Color.TRANSPARENT)
        // Pressed and disabled default to the fill colour, so when unset they look like the normal
        // state.
        val pressed = a.getColor(R.styleable.ShapeButton_sb_pressedColor, fill)
        val disabled = a.getColor(R.styleable.ShapeButton_sb_disableColor, fill)
        val start = a.getColor(R.styleable.ShapeButton_sb_startColor, 0)
        val end = a.getColor(R.styleable.ShapeButton_sb_endColor, 0)
        // 1 gives a left-to-right gradient; any other value gives top-to-bottom.
        val orientation = a.getInt(R.styleable.ShapeButton_sb_orientation, 0)
        val strokeColor = a.getColor(R.styleable.ShapeButton_sb_strokeColor, Color.TRANSPARENT)
        val strokeWidth = a.getDimensionPixelSize(R.styleable.ShapeButton_sb_strokeWidth, 0)
        val radius = a.getDimension(R.styleable.ShapeButton_sb_cornerRadius, 0f)
        val corners = a.getInt(R.styleable.ShapeButton_sb_cornerPosition, 0)
        val active = a.getBoolean(R.styleable.ShapeButton_sb_activeEnable, false)
        a.recycle()

        fun drawable(color: Int, gradient: Boolean) = GradientDrawable().apply {
            this.shape = shape
            if (gradient && start != end) {
                colors = intArrayOf(start, end)
                this.orientation = if (orientation == 1) GradientDrawable.Orientation.LEFT_RIGHT else GradientDrawable.Orientation.TOP_BOTTOM
            } else {
                setColor(color)
            }
            setStroke(strokeWidth, strokeColor)
            if (corners == 0) {
                cornerRadius = radius
            } else {
                // A corner is rounded when either side it touches is in the mask. For example, TOP
                // (2) rounds top-left and top-right, and LEFT or BOTTOM (9) rounds all corners but
                // top-right.
                val tl = if (corners and (LEFT or TOP) != 0) radius else 0f
                val tr = if (corners and (RIGHT or TOP) != 0) radius else 0f
                val br = if (corners and (RIGHT or BOTTOM) != 0) radius else 0f
                val bl = if (corners and (LEFT or BOTTOM) != 0) radius else 0f
                // Radii come as x and y pairs for top-left, top-right, bottom-right and
                // bottom-left.
                cornerRadii = floatArrayOf(tl, tl, tr, tr, br, br, bl, bl)
            }
        }
        // The first matching state wins, so the empty catch-all set must come last.
        background = StateListDrawable().apply {
            addState(intArrayOf(-android.R.attr.state_enabled), drawable(disabled, false))
            if (active) addState(intArrayOf(android.R.attr.state_pressed), drawable(pressed, false))
            addState(intArrayOf(), drawable(fill, true))
        }
        // TOP or START is a TextView's default gravity, so a button whose gravity is still that
        // value gets centred text.
        if (gravity == Gravity.TOP or Gravity.START) gravity = Gravity.CENTER
        // Clickable so the pressed state shows even without a click listener.
        isClickable = true
    }

    private companion object {
        const val LEFT = 1
        const val TOP = 2
        const val RIGHT = 4
        const val BOTTOM = 8
    }
}
