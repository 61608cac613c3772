package com.lanbetra.brainwave.utils

import com.google.android.material.textfield.TextInputLayout

/**
 * @param isError 是否显示错误提示
 * @param til 显示错误提示的容器， 必须是 [TextInputLayout]
 * @param hintStr 错误提示
 */
fun changeErrorStatus(isError: Boolean, til: TextInputLayout, hintStr: String) {
    // hintStr is only used when isError is true; false just turns the error display off.
    if (isError) {
        til.isErrorEnabled = true
        til.error = hintStr
    } else {
        til.isErrorEnabled = false
    }
}
