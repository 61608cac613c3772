/*
 * Holds one banner entry as plain values; every field has a default, so a banner can be built with
 * no arguments.
 */
package com.lanbetra.brainwave.entity.resp

/**
 * The flag and time fields stay raw strings, and nothing here parses them; only vip_show is
 * numeric.
 */
data class Banner(
    var appname: String = "",
    var platform: String = "",
    var language: String = "",
    var image: String = "",
    var ios_image: String = "",
    var type: String = "",
    var click_next: String = "",
    var data: String = "",
    var start_time: String = "",
    var end_time: String = "",
    var is_newuser: String = "",
    var is_subscription: String = "",
    var is_superpackage: String = "",
    var open_default: String = "",
    var created_at: String = "",
    var updated_at: String = "",
    var title: String = "",
    var subtitle: String = "",
    var vip_show: Int = 0
)
