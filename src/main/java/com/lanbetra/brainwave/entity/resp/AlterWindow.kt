/*
 * Immutable response model: six strings default to empty, and vip_show, the only Int, defaults to
 * zero.
 */
package com.lanbetra.brainwave.entity.resp

data class AlterWindow (
        val is_jump: String = "",
        val jump_type: String = "",
        val jump_data: String = "",
        val bgurl: String = "",
        val is_superpackage: String = "",
        val is_subscription: String = "",
        val vip_show: Int = 0
)
