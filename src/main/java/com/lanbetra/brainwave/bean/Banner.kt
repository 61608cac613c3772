/*
 * Holds one banner record as a mutable data class that can be built with no arguments.
 */
package com.lanbetra.brainwave.bean

/**
 * Every field has a default: id is -1, and each other field is an empty string.
 */
data class Banner(
    var id: Int=-1,
    var appname: String="",
    var platform: String="",
    var language: String="",
    var image: String="",
    var ios_image: String="",
    var type: String="",
    var click_next: String="",
    var data: String="",
    var start_time: String="",
    var end_time: String="",
    var is_newuser: String="",
    var is_subscription: String="",
    var is_superpackage: String="",
    var open_default: String="",
    var created_at: String="",
    var updated_at: String=""
)
