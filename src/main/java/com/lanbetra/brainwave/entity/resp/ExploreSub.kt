/*
 * Explore section URLs; both default to empty strings when constructed without them.
 */
package com.lanbetra.brainwave.entity.resp

data class ExploreSub(
    val bg_url: String = "",
    val page_url: String = ""
)
