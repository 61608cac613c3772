package com.lanbetra.brainwave.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatImageView
import com.lanbetra.brainwave.R

/**
 * An image scaled to cover the view (times crop_scale) and cut at the anchor crop_type names, or at
 * crop_percent_x / crop_percent_y (0..1 of the part that does not fit). With crop_auto_move the cut
 * slides from one end of that part to the other and back, each way in crop_auto_move_duration ms.
 */
class CropImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var percentX: Float
    private var percentY: Float
    private val cropScale: Float
    private val autoMove: Boolean
    private val autoMoveDuration: Long
    private var animator: ValueAnimator? = null

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.CropImageView, defStyleAttr, 0)
        // Anchors in enum order: center, centerTop, centerBottom, centerLeft, centerRight,
        // topLeft, topRight, bottomLeft, bottomRight.
        val anchor = ANCHORS[a.getInt(R.styleable.CropImageView_crop_type, 0).coerceIn(0, ANCHORS.size - 1)]
        percentX = a.getFloat(R.styleable.CropImageView_crop_percent_x, anchor[0])
        percentY = a.getFloat(R.styleable.CropImageView_crop_percent_y, anchor[1])
        cropScale = a.getFloat(R.styleable.CropImageView_crop_scale, 1f).coerceAtLeast(1f)
        autoMove = a.getBoolean(R.styleable.CropImageView_crop_auto_move, false)
        autoMoveDuration = a.getInt(R.styleable.CropImageView_crop_auto_move_duration, 10000).toLong()
        a.recycle()
        scaleType = ScaleType.MATRIX
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        updateMatrix()
    }

    override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
        val changed = super.setFrame(l, t, r, b)
        updateMatrix()
        return changed
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (autoMove && animator == null) {
            val startX = percentX
            val startY = percentY
            animator = ValueAnimator.ofFloat(0f, 1f).apply {
                duration = autoMoveDuration
                interpolator = LinearInterpolator()
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.REVERSE
                addUpdateListener {
                    val f = it.animatedValue as Float
                    // Slides along both axes; only the one where the image overflows moves.
                    percentX = if (startX <= 0.5f) f else 1f - f
                    percentY = if (startY <= 0.5f) f else 1f - f
                    updateMatrix()
                }
                start()
            }
        }
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        animator = null
        super.onDetachedFromWindow()
    }

    private fun updateMatrix() {
        val d = drawable ?: return
        val vw = width - paddingLeft - paddingRight
        val vh = height - paddingTop - paddingBottom
        val dw = d.intrinsicWidth
        val dh = d.intrinsicHeight
        if (vw <= 0 || vh <= 0 || dw <= 0 || dh <= 0) return
        val scale = maxOf(vw / dw.toFloat(), vh / dh.toFloat()) * cropScale
        val m = Matrix()
        m.setScale(scale, scale)
        m.postTranslate((vw - dw * scale) * percentX.coerceIn(0f, 1f), (vh - dh * scale) * percentY.coerceIn(0f, 1f))
        imageMatrix = m
    }

    private companion object {
        val ANCHORS = arrayOf(
            floatArrayOf(0.5f, 0.5f), floatArrayOf(0.5f, 0f), floatArrayOf(0.5f, 1f),
            floatArrayOf(0f, 0.5f), floatArrayOf(1f, 0.5f), floatArrayOf(0f, 0f),
            floatArrayOf(1f, 0f), floatArrayOf(0f, 1f), floatArrayOf(1f, 1f)
        )
    }
}
