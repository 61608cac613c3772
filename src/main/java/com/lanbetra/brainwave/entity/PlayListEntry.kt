/*
 * Pairs a WrapPlaylist with an image URL that may be null.
 */
package com.lanbetra.brainwave.entity

import com.lanbetra.brainwave.entity.db.WrapPlaylist

data class PlayListEntry(
    val playListWrap: WrapPlaylist,
    val imgUrl: String?
)
