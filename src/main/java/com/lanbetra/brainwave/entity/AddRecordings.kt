/*
 * Holds a recording's id, names and session time; id defaults to -1.
 */
package com.lanbetra.brainwave.entity

data class AddRecordings(
    var id: Int=-1,

    var englishName: String ="",

    var title: String ="",

    var sessionTime: String =""
)
