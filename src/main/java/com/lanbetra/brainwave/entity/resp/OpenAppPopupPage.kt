/*
 * Gson annotations map the JSON keys html_url and target_user onto camel-case properties.
 */
package com.lanbetra.brainwave.entity.resp

import com.google.gson.annotations.SerializedName

data class OpenAppPopupPage(
    @SerializedName("html_url")
    val htmlUrl: String,

    @SerializedName("target_user")
    val targetUser: String
)
