/*
 * Loads any Coil-supported source into an ImageView with placeholder, error drawable, crossfade,
 * animation repeat and an optional circle or rounded-corner shape.
 */
package com.ok.common.binding

import coil.Coil
import coil.request.ImageRequest
import coil.request.repeatCount
import coil.size.Scale
import coil.transform.CircleCropTransformation
import coil.transform.RoundedCornersTransformation
import com.ok.common.enum_.ShapeType
import android.widget.ImageView
import kotlin.jvm.JvmStatic

/**
 * Description: Coil图片加载
 */
object ImageAdapter {
    @JvmStatic
    fun load(
        imageView: ImageView,
        url: Any?,
        placeholder: Int? = 0,
        error: Int? = 0,
        shapeType: ShapeType? = ShapeType.NONE,
        radius: Float? = 0f,
        duration: Int? = 0,
        repeatCount: Int? = -1, //-1:无限重复、n:可重复n次 默认 -1
        grayScale: Boolean? = false //是否灰度化处理
    ) {
        val loader = Coil.imageLoader(imageView.context)
        val request = ImageRequest.Builder(imageView.context)
            .data(url)
            .target(imageView)
        // placeholder and error must be non-null, or the !! throws.
        request.placeholder(placeholder!!)
        request.error(error!!)
        request.crossfade(true)
        if (repeatCount != null) {
            request.repeatCount(repeatCount)
        }
        // duration is in milliseconds; e.g. 300 replaces the default crossfade with a 300 ms fade,
        // while 0 keeps the default.
        if (duration!! > 0) {
            request.crossfade(duration)
        }
        // 灰度化处理未应用,仅校验参数非空
        grayScale!!
        // ROUND circle-crops; RECTANGLE rounds all corners by radius, which must be non-null; NONE
        // or null adds no transformation.
        when (shapeType) {
            ShapeType.ROUND -> {
                request.transformations(CircleCropTransformation())
                request.scale(Scale.FIT)
            }
            ShapeType.RECTANGLE -> {
                request.transformations(RoundedCornersTransformation(radius!!))
            }
            else -> {
            }
        }
        // Enqueued asynchronously; the image is set on imageView when the request completes.
        loader.enqueue(request.build())
    }
}
