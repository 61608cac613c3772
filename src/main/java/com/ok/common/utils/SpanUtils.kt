/*
 * Wraps a SpannableStringBuilder: append records where the new piece begins, and each style call
 * spans from there to the current end.
 */
package com.ok.common.utils

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import androidx.annotation.ColorInt

/**
 * Builds styled text piece by piece: each style applies to the piece appended last.
 */
object SpanUtils {

    fun getBuilder(text: CharSequence) = Builder(text)

    class Builder(text: CharSequence) {
        private val builder = SpannableStringBuilder(text)
        // Starts at 0, so a style set before any append covers all of the initial text.
        private var start = 0

        fun append(context: Context, text: CharSequence): Builder {
            start = builder.length
            builder.append(text)
            return this
        }

        private fun span(what: Any): Builder {
            // EXCLUSIVE_EXCLUSIVE keeps later appended text out of the span. For example, after
            // "Price: " and append "9.99", setBold spans 7 to 11.
            builder.setSpan(what, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            return this
        }

        fun setForegroundColor(@ColorInt color: Int) = span(ForegroundColorSpan(color))

        fun setProportion(proportion: Float) = span(RelativeSizeSpan(proportion))

        fun setBold() = span(StyleSpan(Typeface.BOLD))

        fun setStrikethrough() = span(StrikethroughSpan())

        fun setClickSpan(span: ClickableSpan) = span(span)

        // Returns the builder itself, not a copy, so further Builder calls still change the
        // returned text.
        fun create(context: Context): SpannableStringBuilder = builder
    }
}
