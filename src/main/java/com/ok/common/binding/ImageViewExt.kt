package com.ok.common.binding

import android.widget.ImageView
import com.ok.common.enum_.ShapeType

/**
 * ImageAdapter.load as an ImageView extension; loopCount is ImageAdapter's repeatCount.
 */
fun ImageView.load(
    data: Any?,
    placeholder: Int? = 0,
    error: Int? = 0,
    shapeType: ShapeType? = ShapeType.NONE,
    radius: Float? = 0f,
    duration: Int? = 0,
    loopCount: Int? = -1,
    grayScale: Boolean? = false
) = ImageAdapter.load(this, data, placeholder, error, shapeType, radius, duration, loopCount, grayScale)
