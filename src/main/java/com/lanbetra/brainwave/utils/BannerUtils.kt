/*
 * Gives a Banner the app's shared look: a circle indicator in the app's accent and primary colors,
 * a 2000 ms slide delay, 10dp indicator spacing and margins, and 8dp rounded corners.
 */
package com.lanbetra.brainwave.utils

import android.content.Context
import com.lanbetra.brainwave.R
import com.youth.banner.Banner
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.util.BannerUtils

/**
 * 设置轮播图的基本属性
 */
fun initBanner(context: Context?, banner: Banner<*, *>) {
    // Spacing, margins and corner radius go through dp2px so they follow screen density, while the
    // indicator width pair is passed as raw numbers.
    banner.apply {
        //圆形指示器
        setIndicator(CircleIndicator(context))
        //指示器选中颜色
        setIndicatorSelectedColorRes(R.color.colorAccent)
        //指示器未选中颜色
        setIndicatorNormalColorRes(R.color.colorPrimary)
        //轮播时长
        setDelayTime(2000L)
        //指示器居中
        setIndicatorGravity(1)
        //指示器间距
        setIndicatorSpace(BannerUtils.dp2px(10f).toInt())
        //指示器margin
        setIndicatorMargins(IndicatorConfig.Margins(BannerUtils.dp2px(10f).toInt()))
        //banner圆角
        setBannerRound(BannerUtils.dp2px(8f))
        //指示器大小
        setIndicatorWidth(12, 12)
    }
}
