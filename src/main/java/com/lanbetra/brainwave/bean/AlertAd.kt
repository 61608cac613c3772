/*
 * Holds one alert ad record in a data class whose fields all have defaults, so it can be built
 * with no arguments.
 */
package com.lanbetra.brainwave.bean

/**
 * Flag and time fields are plain strings; id defaults to -1.
 */
data class AlertAd(
    var id:Int = -1,
    var appname:String="",
    var bgurl:String="",
    var created_at:String="",
    var end_time:String="",
    var is_jump:String="",
    var is_newuser:String="",
    var is_subscription:String="",
    var is_superpackage:String="",
    var jump_data:String="",
    var jump_type:String="",
    var language:String="",
    var platform:String="",
    var start_time:String="",
    var type:String="",
    var updated_at:String="",
    var version:String=""

)
