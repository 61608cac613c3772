/*
 * Returns true when no strings are passed, or when any one is null or empty.
 */
package com.lanbetra.brainwave.utils

import android.text.TextUtils

fun checkInputEmpty(vararg checkStr: String?): Boolean {
    if (checkStr.isNullOrEmpty()) return true
    checkStr.forEach { s ->
        if (TextUtils.isEmpty(s)) {
            return true
        }
    }
    return false
}
