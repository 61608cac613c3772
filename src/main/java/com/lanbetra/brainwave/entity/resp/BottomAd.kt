/*
 * Holds a bottom ad's background and jump target, each defaulting to an empty string.
 */
package com.lanbetra.brainwave.entity.resp

import com.google.gson.annotations.SerializedName

/**
 * Gson's SerializedName maps the snake_case keys onto these camelCase properties.
 */
data class BottomAd(
    @SerializedName("bg_url")
    val bgUrl: String="",
    @SerializedName("jump_type")
    val jumpType: String="",
    @SerializedName("jump_url")
    val jumpUrl: String=""
)
