/*
 * Immutable response model of five strings, each defaulting to empty rather than null.
 */
package com.lanbetra.brainwave.entity.resp

data class AlertSubPage (
    val bg_url: String = "",
    val button_url: String = "",
    val android_id: String = "",
    val display: String = "",
    val item_type: String = ""
)
