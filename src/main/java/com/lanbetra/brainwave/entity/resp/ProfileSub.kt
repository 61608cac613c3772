/*
 * Holds bg_url and page_url, each defaulting to an empty string when not passed.
 */
package com.lanbetra.brainwave.entity.resp

data class ProfileSub(
    val bg_url: String = "",
    val page_url: String = ""
)
