/*
 * Holds one user's profile and account values as a data class, so equals, hashCode, copy and
 * toString are built from its constructor properties.
 */
package com.lanbetra.brainwave.bean

/**
 * Every property has a default, so it can be built with no arguments: numbers start at -1, strings
 * empty and is_login false, while id starts at 1 and is the only read-only property.
 */
data class UserInfo(
    val id: Int = 1,
    var user_id: Int? = -1,
    var age: Int = -1,
    var is_login: Boolean? = false,
    var appname: String? = "",
    var avatar: String? = "",
    var device_num: Int? = -1,
    var integral: Int? = -1,
    var language: String? = "",
    var last_log_time: String? = "",
    var login_times: Int? = -1,
    var money: Int? = -1,
    var new_user: Int? = -1,
    var nickname: String? = "",
    var old_user: Int? = -1,
    var onlines: Int? = -1,
    var platform: String? = "",
    var preference_id: String? = "",
    var quhao: String? = "",
    var reg_app: String? = "",
    var reg_device: String? = "",
    var reg_device_id: String? = "",
    var reg_time: String? = "",
    var sex: String? = "",
    var sp_id: Int = -1,
    var status: Int? = -1,
    var tel: String? = "",
    var telpass: String? = "",
    var user_name: String? = "",
    var wx_openid: String? = ""
)
