package com.lanbetra.brainwave.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.lanbetra.brainwave.R

/**
 * 加载网络图片工具
 * @param context context
 * @param imageView 要显示网络图片的对象
 * @param url 网络图片的地址
 * @param placeholder 错误和正在加载的时候的占位图
 * */

fun loadImage(context: Context, imageView: ImageView, url: String, placeholder: Int = R.drawable.default_image) {
    // The same drawable shows while loading and on failure. Any exception from the Glide call is
    // swallowed, so a failed load never reaches the caller.
    try {
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(imageView)
    } catch (e: Exception) {

    }
}
