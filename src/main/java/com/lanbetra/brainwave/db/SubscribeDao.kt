/*
 * Room access to the bw_audio_subscribe table, with one-shot and LiveData reads of every row.
 * Inserts use REPLACE and overwrite any row sharing a primary key. Update and delete match rows by
 * primary key and ignore objects with no stored row. deleteAll empties the table, after which the
 * LiveData read emits an empty list.
 */
package com.lanbetra.brainwave.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.lanbetra.brainwave.bean.SubscribeBean

@Dao
interface SubscribeDao {
    /**
     * 查询订阅数据
     */
    @Query("select * from bw_audio_subscribe")
    fun querySubscribeList(): MutableList<SubscribeBean>

    /**
     * 添加订阅多个
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg data: SubscribeBean)

    /**
     * 添加订阅多个
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: MutableList<SubscribeBean>)


    /**
     * 更新订阅多个
     */
    @Update
    fun update(vararg data: SubscribeBean)

    /**
     * 更新订阅多个
     */
    @Update
    fun update(data: MutableList<SubscribeBean>)


    /**
     * 删除订阅多个
     */
    @Delete
    fun delete(vararg data: SubscribeBean)

    /**
     * 删除订阅多个
     */
    @Delete
    fun delete(data: MutableList<SubscribeBean>)

    /**
     * 删除订阅多个数据
     */
    @Query("delete from bw_audio_subscribe")
    fun deleteAll()

    /**
     * 查询订阅数据
     */
    @Query("select * from bw_audio_subscribe")
    fun querySubscribeListLiveData(): LiveData<MutableList<SubscribeBean>>

}
