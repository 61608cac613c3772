package com.ok.common.ext

import android.content.res.Resources

/**
 * dp to px, in the shapes callers use: 8.dp, 10.getDp(), getDp(10), 40f.getDp(), getDp(10f).
 */
fun getDp(value: Float): Float = value * Resources.getSystem().displayMetrics.density

@JvmName("getDpOf")
fun getDp(value: Int): Int = (getDp(value.toFloat()) + 0.5f).toInt()

@JvmName("toDp")
fun Float.getDp(): Float = getDp(this)

@JvmName("toDp")
fun Int.getDp(): Int = getDp(this)

val Int.dp: Int
    get() = getDp(this)
