package com.ok.common.enum_

/**
 * Image shape for ImageAdapter.load: NONE as is, ROUND cropped to a circle, RECTANGLE with
 * rounded corners of the given radius.
 */
enum class ShapeType {
    NONE, ROUND, RECTANGLE
}
