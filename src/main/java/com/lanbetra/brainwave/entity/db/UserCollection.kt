package com.lanbetra.brainwave.entity.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A session a user marked as favourite, by its English name. An id of 0 lets insert generate the
 * key.
 */
@Entity(tableName = "user_collection")
data class UserCollection(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    var userId: Long = 0L,
    var englishName: String = ""
)
