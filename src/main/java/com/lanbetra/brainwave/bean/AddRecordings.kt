/*
 * Mutable recording record whose fields default to -1 and empty strings when omitted.
 */
package com.lanbetra.brainwave.bean

data class AddRecordings (
    var id : Int = -1,
    var englishName : String = "",
    var title : String = "",
    var sessionTime : String = ""
        )
