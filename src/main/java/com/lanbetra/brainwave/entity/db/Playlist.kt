/*
 * Stores a user's named playlist; a null id lets Room assign one.
 */
package com.lanbetra.brainwave.entity.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "playlist")
data class Playlist (var list_name: String, @PrimaryKey(autoGenerate = true) var id: Int?, val user_id: Long)
