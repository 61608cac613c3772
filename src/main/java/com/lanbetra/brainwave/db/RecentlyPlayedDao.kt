/*
 * Room access to recently_played rows, which are read per user with the newest first and removed
 * either per user and song or all at once.
 */
package com.lanbetra.brainwave.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.lanbetra.brainwave.entity.db.RecentlyPlayed

@Dao
interface RecentlyPlayedDao {

    /**
     * Sorting by createTime descending puts the latest play at index 0; only this user's rows are
     * returned.
     */
    @Query("SELECT * FROM recently_played WHERE userId =:userId ORDER BY createTime DESC")
    @Transaction
    fun queryUserRecentlyPlayed(userId: Long): List<RecentlyPlayed>

    /**
     * REPLACE overwrites a row whose key conflicts, so inserting an entry that already exists does
     * not fail.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg data: RecentlyPlayed?)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: List<RecentlyPlayed?>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(vararg data: RecentlyPlayed?)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(data: List<RecentlyPlayed?>)


    @Query("DELETE FROM recently_played")
    @Transaction
    fun deleteAll()

    //delete user's recently played Song
    @Query("DELETE FROM recently_played WHERE userId=:userId AND songId=:songId")
    @Transaction
    fun deleteUserRecentlyPlayedBySongId(userId: Long, songId: String)
}
