/*
 * Room table of course names per playlist, each row linked to a Playlist by playlist_id, indexed
 * for lookup and deleted by cascade along with its playlist.
 */
package com.lanbetra.brainwave.entity.db

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * @desc 列表中的所有课程名和Id
 */
@Entity(
    tableName = "play_list_course_name",
    indices = [Index("playlist_id")],
    foreignKeys = [ForeignKey(Playlist::class, parentColumns = ["id"], childColumns = ["playlist_id"], onDelete = ForeignKey.CASCADE)]
)
/**
 * A null id lets Room generate one on insert; isBnSession is false unless set.
 */
data class PlaylistCourseName(
    @PrimaryKey(autoGenerate = true)
    var id: Int?,
    val playlist_id: Int,
    val course_english_name: String,
    val isBnSession : Boolean = false
)
