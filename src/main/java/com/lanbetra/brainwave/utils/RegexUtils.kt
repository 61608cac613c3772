package com.lanbetra.brainwave.utils

import android.util.Patterns

/**
 * Checks of the sign-up form. The password follows the rule the form states under its field
 * (login_password_limit): at least 6 characters.
 */
object RegexUtils {
    fun isEmail(text: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(text).matches()

    fun isPassword(text: String): Boolean = text.isNotBlank() && text.length >= 6
}
