/*
 * Floating window settings; the snake_case JSON keys map to camel-case properties, all nullable.
 */
package com.lanbetra.brainwave.entity.resp

import com.google.gson.annotations.SerializedName

data class FloatWindow(
    @SerializedName("image_url") val imgUrl: String?,
    @SerializedName("html_url") val htmlUrl: String?,
    @SerializedName("target_user") val targetUser: String?
)
