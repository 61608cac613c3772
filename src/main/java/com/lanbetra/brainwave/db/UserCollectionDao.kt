/*
 * Room access to user_collection, whose rows are matched in queries by englishName and userId.
 * Reads come as LiveData of the whole table, a one-off list, a Flow for one item of one user, or
 * only the englishName column for a user. Deletion works per item and user, or on the whole table.
 */
package com.lanbetra.brainwave.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.lanbetra.brainwave.entity.db.UserCollection
import kotlinx.coroutines.flow.Flow

@Dao
interface UserCollectionDao {
    /**
     * Reads every user's rows; the per-user queries below filter by userId.
     */
    @Query("SELECT *  FROM user_collection")
    @Transaction
    fun queryAllLiveData(): LiveData<List<UserCollection>>

    @Query("SELECT *  FROM user_collection")
    @Transaction
    fun queryAll(): List<UserCollection>

    /**
     * The Flow emits null while the user has no such row and re-emits whenever the table changes,
     * so the collected value follows items being added and removed.
     */
    @Query("SELECT * FROM user_collection WHERE englishName =:englishName AND userId =:userId")
    @Transaction
    fun queryUserCollectionByEnglishName(
        englishName: String,
        userId: Long
    ): Flow<UserCollection?>

    @Query("SELECT englishName  FROM user_collection WHERE userId =:userId")
    @Transaction
    fun queryUserAllCollectionEnglishName(userId: Long): List<String>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg data: UserCollection?)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: List<UserCollection?>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(vararg data: UserCollection?)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(data: List<UserCollection?>)

    /**
     *Delete data from [UserCollection] , use user collection english name to compare
     * @param englishName use user collection english name to compare
     */
    @Query("DELETE FROM user_collection WHERE englishName =:englishName AND userId =:userId")
    @Transaction
    fun deleteUserCollectionByEnglishName(englishName: String, userId: Long)

    @Query("DELETE FROM user_collection")
    @Transaction
    fun deleteAll()
}
