/*
 * Room access to the download table. Inserts and updates replace rows on key conflict, and reads
 * and deletes filter by user and song.
 */
package com.lanbetra.brainwave.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import com.lanbetra.brainwave.entity.db.Download

@Dao
interface DownloadDao {

    /**
     * If the primary key already exists, the old row is deleted and the new one is inserted.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg data: Download)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: List<Download>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(vararg data: Download)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(data: List<Download>)

    @Query("SELECT * FROM download WHERE userId =:userId")
    @Transaction
    fun queryUserDownload(userId: Long): MutableList<Download>

    /**
     * Only this user's row for the song is removed, so other users' downloads of the same song
     * stay.
     */
    @Query("DELETE FROM download WHERE userId=:userId AND songId=:songId")
    @Transaction
    fun deleteUserDownloadBySongId(userId: Long, songId: String)

    /**
     * Clears the downloads of every user.
     */
    @Query("DELETE FROM download")
    @Transaction
    fun deleteAll()
}
