/*
 * Same two-field shape as ProfileSub: bg_url and page_url, both empty by default.
 */
package com.lanbetra.brainwave.entity.resp

data class SubcatSub(
    val bg_url:String ="",
    val page_url:String=""
)
