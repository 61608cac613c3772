/*
 * Room table of search keywords, one keyword per row.
 */
package com.lanbetra.brainwave.entity.db

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(tableName = "search_history")
data class SearchHistory @Ignore constructor(@PrimaryKey(autoGenerate = true) var id: Int = 0,
            var keyword: String = "") : Parcelable {
    constructor() : this(0)
}
