/*
 * Checks sign-up and password-change input and email format. The two password checks show a long
 * toast from a string resource when they fail and then return false, so callers only act on the
 * Boolean.
 */
package com.lanbetra.brainwave.utils

import android.content.Context
import com.lanbetra.brainwave.R
import java.util.regex.Pattern

/**
 * Only null counts as missing, so empty strings pass. oldPassword is only null-checked.
 */
fun checkChangPassword(context: Context, oldPassword: String?, newPassword: String?, repeatPassword: String?): Boolean {
    if (oldPassword == null || newPassword == null || repeatPassword == null) {
        ToastUtils.showLongToast(context, context.getString(R.string.require_user_pass))
        return false
    }
    if (repeatPassword != newPassword) {
        ToastUtils.showLongToast(context, context.getString(R.string.passwrod_inconformity))
        return false
    }
    return true
}

/**
 * 检查注册时两次输入的密码是否一致
 * @param email 邮箱
 * @param password 密码
 * @param repeatPassword 重复密码
 */
fun checkRegister(context: Context, email: String?, password: String?, repeatPassword: String?): Boolean {
    // A null password is reported before any mismatch, so at most one toast shows per call.
    if (password == null || repeatPassword == null) {
        ToastUtils.showLongToast(context, context.getString(R.string.require_user_pass))
        return false
    }
    if (repeatPassword != password) {
        ToastUtils.showLongToast(context, context.getString(R.string.passwrod_inconformity))
        return false
    }
    return true
}

/**
 * Null gives false. Otherwise matches() requires the whole string, not just part of it, to fit the
 * pattern.
 */
fun emailCheck(str: String?): Boolean {
    if (str == null) {
        return false
    }
    val regex = "^([a-zA-Z0-9_.-])+@([a-zA-Z0-9_-])+(\\.[a-zA-Z0-9_-])+"
    val p = Pattern.compile(regex)
    val m = p.matcher(str)
    return m.matches()
}
