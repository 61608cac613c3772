package com.lanbetra.brainwave.bean

/**
 * @desc 列表中的所有课程名和Id
 */
data class PlaylistCourseName(
    var id: Int?,
    val playlist_id: Int,
    val course_english_name: String,
    val isBnSession : Boolean = false
)
