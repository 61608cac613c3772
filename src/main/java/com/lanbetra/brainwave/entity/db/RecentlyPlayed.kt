package com.lanbetra.brainwave.entity.db

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * One played session of a user. An id of 0 lets insert generate the key; createTime orders the
 * history, newest first.
 */
@Entity(tableName = "recently_played")
data class RecentlyPlayed(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    var userId: Long = 0L,
    var songId: String = "",
    var songName: String = "",
    var songUrl: String = "",
    var songCover: String = "",
    var category: String = "",
    var brainstate: String = "",
    var description: String = "",
    var length: String = "",
    var playerBg: String = "",
    var isFree: String = "false",
    var createTime: Long = 0L
) {
    /** Whether the catalogue still holds this session; worked out on reading, not stored. */
    @Ignore
    var isAvailable: Boolean = true
}
