/*
 * Extensions on TextView that place one compound drawable on a single side, loaded through
 * AppContext, plus marquee and trimmed-text helpers. For each side, the id-only overload reads the
 * drawable's minimum size and the single-size overload repeats its size for both width and height.
 * Both forward to the width/height overload, which loads the drawable again, sets its bounds and
 * passes null for the other three sides, so drawables already there are cleared.
 */
package com.ok.common.ext

import android.text.TextUtils
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.ok.common.base.AppContext

/**
 * 设置左边小盒子
 */
fun TextView.drawableLeft(@DrawableRes id: Int) {
    // The !! throws if the id yields no drawable; a 24x24 minimum size ends as bounds 0,0,24,24.
    val drawable = ContextCompat.getDrawable(AppContext, id)!!
    drawableLeft(id, drawable.minimumWidth, drawable.minimumHeight)
}

fun TextView.drawableLeft(@DrawableRes id: Int ,size: Int) {
    drawableLeft(id, size, size)
}

fun TextView.drawableLeft(@DrawableRes id: Int, width: Int, height: Int) {
    val drawable = ContextCompat.getDrawable(AppContext, id)!!
    // setCompoundDrawables draws with the drawable's own bounds, so without this step it would
    // have an empty area.
    drawable.setBounds(0, 0, width, height)
    setCompoundDrawables(drawable, null, null, null)
}

/**
 * 设置顶部小盒子
 */
fun TextView.drawableTop(@DrawableRes id: Int) {
    val drawable = ContextCompat.getDrawable(AppContext, id)!!
    drawableTop(id, drawable.minimumWidth, drawable.minimumHeight)
}

fun TextView.drawableTop(@DrawableRes id: Int ,size: Int) {
    drawableTop(id, size, size)
}

fun TextView.drawableTop(@DrawableRes id: Int, width: Int, height: Int) {
    val drawable = ContextCompat.getDrawable(AppContext, id)!!
    drawable.setBounds(0, 0, width, height)
    setCompoundDrawables(null, drawable, null, null)
}

/**
 * 设置右边小盒子
 */
fun TextView.drawableRight(@DrawableRes id: Int) {
    val drawable = ContextCompat.getDrawable(AppContext, id)!!
    drawableRight(id, drawable.minimumWidth, drawable.minimumHeight)
}

fun TextView.drawableRight(@DrawableRes id: Int ,size: Int) {
    drawableRight(id, size, size)
}

fun TextView.drawableRight(@DrawableRes id: Int, width: Int, height: Int) {
    val drawable = ContextCompat.getDrawable(AppContext, id)!!
    drawable.setBounds(0, 0, width, height)
    setCompoundDrawables(null, null, drawable, null)
}

/**
 * 设置底部小盒子
 */
fun TextView.drawableBottom(@DrawableRes id: Int) {
    val drawable = ContextCompat.getDrawable(AppContext, id)!!
    drawableBottom(id, drawable.minimumWidth, drawable.minimumHeight)
}

fun TextView.drawableBottom(@DrawableRes id: Int ,size: Int) {
    drawableBottom(id, size, size)
}

fun TextView.drawableBottom(@DrawableRes id: Int, width: Int, height: Int) {
    val drawable = ContextCompat.getDrawable(AppContext, id)!!
    drawable.setBounds(0, 0, width, height)
    setCompoundDrawables(null, null, null, drawable)
}

/**
 * 设置文本的跑马灯效果
 */
fun TextView.textMarquee() {
    this.ellipsize = TextUtils.TruncateAt.MARQUEE
    this.isSingleLine = true
    // Selection lets the marquee run without focus, and focus is turned off so the view never
    // takes it from others.
    this.isSelected = true
    this.isFocusable = false
    this.isFocusableInTouchMode = false
    this.setHorizontallyScrolling(true)
}

/**
 * The text as a trimmed String.
 */
fun TextView.text(): String = text.toString().trim()
