/*
 * Carries a single read-only login flag, compared by value as a data class.
 */
package com.lanbetra.brainwave.bean

data class UserStatusBean(
    val isLogin: Boolean
)
