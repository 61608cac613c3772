/*
 * Carries one subscription record: mutable text fields plus a single Long deadline.
 */
package com.lanbetra.brainwave.entity

/**
 * Because every field has a default, a no-argument constructor exists.
 */
data class SubscribeInfo(
    var subscribe_id: String = "",
    var unit: String = "",
    var title: String = "",
    var price: String = "",
    var dollar: String = "",
    var paytime: String = "",
    var deadline_date: String = "",
    var deadline_microtime: Long = 0L,
    var is_svip: String = ""
)
