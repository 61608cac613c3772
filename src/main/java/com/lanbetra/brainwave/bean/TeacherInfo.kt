/*
 * Holds one teacher record in mutable fields that all have defaults, so an instance can be built
 * with no arguments.
 */
package com.lanbetra.brainwave.bean

data class TeacherInfo (
        var appname: String = "",
        var ctime: String = "",
        var detail: String = "",
        var id: Int = -1,
        var image: String = "",
        var index_recommend: Int = -1,
        var language: String = "",
        var platform: String = "",
        var sequence: Int = -1,
        var teacher_image: String = "",
        var uname: String = ""
)
