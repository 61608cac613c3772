/*
 * Room access to search_history, a table that is written and read without any user filter or
 * ordering. Insert and update replace conflicting rows, and a single delete clears the whole
 * table.
 */
package com.lanbetra.brainwave.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.lanbetra.brainwave.entity.db.SearchHistory

@Dao
interface SearchHistoryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg data: SearchHistory?)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: List<SearchHistory?>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(vararg data: SearchHistory?)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(data: List<SearchHistory?>)

    /**
     * There is no ORDER BY, so rows come in whatever order SQLite returns them; the LiveData
     * re-runs the query when the table changes.
     */
    @Query("SELECT * FROM search_history")
    @Transaction
    fun querySearchHistoryLiveData(): LiveData<List<SearchHistory>>

    @Query("SELECT * FROM search_history")
    @Transaction
    fun querySearchHistory(): List<SearchHistory>


    @Query("DELETE FROM search_history")
    @Transaction
    fun delete()
}
