/*
 * Defines the Room table "download", one row per track record tied to a user id.
 */
package com.lanbetra.brainwave.entity.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Leaving id at 0 lets Room assign a new key on insert; isDownload has no default and must be
 * given.
 */
@Entity(tableName = "download")
data class Download(
        @PrimaryKey(autoGenerate = true)
        var id: Int=0,
        val songCover: String,
        val brainstate: String,
        val description: String,
        val category:String,
        val songUrl: String,
        val songId:String,
        val songName:String,
        val length:String,
        val userId:Long,
        val isOldVersion:Boolean=false,
        val googlePayId:String = "",
        val isDownload:Boolean
) {

}
