/*
 * Holds a user's account and profile fields as one mutable data class with value-based equals,
 * hashCode and copy.
 */
package com.lanbetra.brainwave.entity

/**
 * Every field is a nullable var with a default, so UserInfo() needs no arguments: user_id starts
 * at 0, other numbers at -1, strings empty.
 */
data class UserInfo(
    var user_id: Long? = 0,
    var age: Int? = -1,
    var appname: String? = "",
    var avatar: String? = "",
    var device_num: Int? = -1,
    var integral: Int? = -1,
    var language: String? = "",
    var money: Int? = -1,
    var nickname: String? = "",
    var onlines: Int? = -1,
    var platform: String? = "",
    var preference_id: String? = "",
    var quhao: String? = "",
    var sex: String? = "",
    var status:Int?=-1,
    var tel: String? = "",
    var telpass: String? = "",
    var user_name: String? = "",
    var wx_openid: String? = "",
)
