package com.lanbetra.brainwave.bean

/**
 * Every field has a default, so a no-argument constructor exists. id defaults to -1, and all other
 * fields, including flags and times, are strings defaulting to empty.
 */
data class ScreenAd(
    var appname: String="",

    var bgurl: String="",

    // 创建时间
    var created_at: String="",

    // 结束时间
    var end_time: String="",

    // id
    var id: Int=-1,

    // 是否可跳转
    var is_jump: String="",

    // 是否新用户
    var is_newuser: String="",

    // 是否订阅用户
    var is_subscription: String="",

    // 是否超级用户
    var is_superpackage: String="",

    // 内部跳转参数
    var jump_data: String="",

    // 内部跳转
    var jump_type: String="",

    // 发布的语言
    var language: String="",

    // 发布的平台
    var platform: String="",

    // 开始时间
    var start_time: String="",

    var type: String="",

    // 更新时间
    var updated_at: String="",
    // 版本号
    var version: String=""
)
