/*
 * Room query result pairing a Playlist with every PlaylistCourseName row whose playlist_id equals
 * its id.
 */
package com.lanbetra.brainwave.entity.db

import androidx.room.Embedded
import androidx.room.Relation

data class WrapPlaylist(
    @Embedded
    val playlist: Playlist,
    @Relation(entity = PlaylistCourseName::class, parentColumn = "id", entityColumn = "playlist_id")
    val courseName: List<PlaylistCourseName>
)
