/*
 * Passes an image model and optional loading and failure painters straight to Coil's AsyncImage,
 * adding no behavior of its own; null painters leave those states without a painter.
 */
package com.lanbetra.brainwave.widget.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import coil.compose.AsyncImage

/**
 * AsyncImage封装
 * @param placeholder 图片在加载时要显示的占位符
 * @param error 如果图像请求失败，错误占位符
 */
@Composable
fun NetImage(
    model: Any?,
    contentDescription: String,
    modifier: Modifier = Modifier,
    placeholder: Painter? = null,
    error: Painter? = null
) {
    AsyncImage(
        modifier = modifier,
        model = model,
        placeholder = placeholder,
        error = error,
        contentDescription = contentDescription,
    )
}
