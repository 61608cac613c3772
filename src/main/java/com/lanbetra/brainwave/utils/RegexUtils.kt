package com.lanbetra.brainwave.utils

import android.util.Patterns

/**
 * Checks of the sign-up form. The password has no format rule beyond being given (as in the
 * older sign-up's checkRegister).
 */
object RegexUtils {
    fun isEmail(text: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(text).matches()

    fun isPassword(text: String): Boolean = text.isNotBlank()
}
