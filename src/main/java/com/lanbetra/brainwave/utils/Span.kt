/*
 * Builds styled, multi-part text for price items, banners, wave labels and tappable login and
 * legal links by chaining segments on the SpanUtils builder, plus two number formatters that round
 * down. Every span method reads strings and colours from AppContext and ends with create(context)
 * to produce the SpannableStringBuilder. The text is built segment by segment: getBuilder starts
 * with the first part, each append adds the next, and the styling calls chained after an append
 * belong to that step. Clickable parts use ClickableSpan objects whose onClick runs a callback or
 * opens WebViewActivity.
 */
package com.lanbetra.brainwave.utils

import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.const_.CommonConst
import com.lanbetra.brainwave.ui.common.WebViewActivity
import com.ok.common.base.AppContext
import com.ok.common.ext.getColors
import com.ok.common.utils.SpanUtils
import java.math.RoundingMode
import java.text.DecimalFormat

object Span {

    /**
     * Builds a two-line price label: args1, three spaces, the currency unit with args2 in bold at
     * 1.2x, and a period suffix; then after a newline, the unit with args4 in grey strikethrough
     * at 0.8x. isSelect switches the first line between black/red text and all-white text, while
     * the args4 part is grey in both cases. position 1 picks the yearly suffix, which has a
     * leading space (" /year"); any other position picks the monthly one without it ("/month").
     */
    fun getSubItemSpan(
        args1: String = "",
        args2: String = "",
        args3: String = "",
        args4: String = "",
        isSelect: Boolean,
        position: Int
    ): SpannableStringBuilder {
        val context = AppContext
        val sub_price_year = context.getString(R.string.sub_price_year)
        val sub_price_month = context.getString(R.string.sub_price_month)
        val sub_price_unit = context.getString(R.string.sub_price_unit)
        return SpanUtils
            .getBuilder(args1 + "   ")
            .setForegroundColor(
                getColors(
                    context,
                    if (isSelect) R.color.black else R.color.white
                )
            )
        .append(context, sub_price_unit + args2)
            .setForegroundColor(
                getColors(
                    context,
                    if (isSelect) R.color.red else R.color.white
                )
            )
            .setProportion(1.2f).setBold()
            .append(
                context,
                if (position == 1) " /$sub_price_year" else "/$sub_price_month"
            )
            .setForegroundColor(
                getColors(
                    context,
                    if (isSelect) R.color.red else R.color.white
                )
            ) // 设置前景色
            .append(context, "\n")
            .setForegroundColor(
                getColors(
                    context,
                    if (isSelect) R.color.black else R.color.white
                )
            )
            .setProportion(0.8f)
            .append(
                context,
                sub_price_unit + args4
            )
            .setForegroundColor(
                getColors(
                    context,
                    R.color.grey
                )
            ) // 设置前景色
            .setStrikethrough()
            .setProportion(0.8f)
            .create(context)
    }


    /**
     * Title on the first line; the subtitle is appended after a newline and drawn in the secondary
     * white colour at 0.9x size.
     */
    fun getBannerSpan(title: String = "",subTitle:String = ""): SpannableStringBuilder {
        // SpannableString 设置字符串跨度效果
        val context = AppContext
        return SpanUtils
            .getBuilder(title)
            .append(context, "\n$subTitle")
            .setForegroundColor(
                getColors(
                    context,
                    R.color.fontWhiteSecond
                )
            ) // 设置前景色
            .setProportion(0.9f)
            .create(
                context
            )
    }


    /**
     * args1 is bold at normal size; args2 follows after one space, in the secondary white colour
     * at 0.57x size, so it reads as a small unit or caption next to the value.
     */
    fun getWaveSpan(args1: String, args2: String): SpannableStringBuilder {
        // SpannableString 设置字符串跨度效果
        val context = AppContext
        return SpanUtils
            .getBuilder(args1)
            .setBold()
            .append(context, " $args2")
            .setForegroundColor(
                getColors(
                    context,
                    R.color.fontWhiteSecond
                )
            ) // 设置前景色
            .setProportion(0.57f)
            .create(
                context
            )
    }

    /**
     * args1 is plain text and args2 is the tappable part that invokes launch when tapped; the
     * caller decides what the tap does.
     */
    fun getLoginSpan(
        args1: String,
        args2: String,
        isUnderlineText: Boolean = true,
        launch: () -> Unit,
    ): SpannableStringBuilder {
        // SpannableString 设置字符串跨度效果
        val context = AppContext
        return SpanUtils
            .getBuilder(args1)
            .append(context, args2)
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    launch.invoke()
                }

                override fun updateDrawState(ds: TextPaint) {
                    // super applies the default link colour and underline first, so the colour and
                    // underline set afterwards replace those defaults rather than being
                    // overwritten by them.
                    super.updateDrawState(ds)
                    ds.color = getColors(context, R.color.white)
                    /*设置是否有下划线*/
                    ds.isUnderlineText = isUnderlineText
                }
            })
            .create(
                context
            )
    }

    /**
     * FLOOR rounds toward negative infinity, so 3.99f gives "3" and -1.5f gives "-2"; the "#"
     * pattern has no grouping or decimals.
     */
    fun getFloatNoMoreThan(number: Float): String {
        val decf = DecimalFormat("#").apply {
            roundingMode = RoundingMode.FLOOR //向下取整
        }
        return decf.format(number)
    }
    /**
     * Keeps at most two decimals, rounding down and dropping trailing zeros: 1.239f gives "1.23",
     * 2.5f gives "2.5", 2.0f gives "2".
     */
    fun getFloatNoMoreThanTwoDigits(number: Float): String {
        val decf = DecimalFormat("#.##").apply {
            roundingMode = RoundingMode.FLOOR //向下取整
        }

        return decf.format(number)
    }

    /**
     * Builds the reading prompt, a newline, then the terms link, " and ", and the privacy link;
     * each link opens WebViewActivity on its own CommonConst page. activity is needed only to
     * start the activity, while the strings come from AppContext.
     */
    fun getReadingSpan(
        activity: FragmentActivity,
        isUnderlineText: Boolean = false
    ): SpannableStringBuilder {
        // SpannableString 设置字符串跨度效果
        val context = AppContext
        return SpanUtils
            .getBuilder(context.resources.getString(R.string.common_reading))
            .append(context, "\n")
            .append(context, context.resources.getString(R.string.common_terms_conditions))
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // The empty third argument is passed through to WebViewActivity.launch as
                    // given.
                    WebViewActivity.launch(activity, CommonConst.TERMS_OF_SERVICE, "")
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = getColors(context, R.color.white)
                    /*设置是否有下划线*/
                    ds.isUnderlineText = isUnderlineText
                }
            })
            .append(context, " ")
            .append(context, context.resources.getString(R.string.common_and))
            .append(context, " ")
            .append(context, context.resources.getString(R.string.common_privacy_policy))
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    WebViewActivity.launch(activity, CommonConst.PRIVACY_POLICY, "")
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = getColors(context, R.color.white)
                    /*设置是否有下划线*/
                    ds.isUnderlineText = isUnderlineText
                }
            })
            .setForegroundColor(
                getColors(
                    context,
                    R.color.white
                )
            ) // 设置前景色
            .create(
                context
            )
    }

}
