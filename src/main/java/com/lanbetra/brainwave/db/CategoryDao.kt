/*
 * Room access to the category table, in the same shape as the banner interface: REPLACE inserts
 * overwrite rows with matching primary keys, updates touch only rows whose key is already stored,
 * and deleteAll clears the table.
 */
package com.lanbetra.brainwave.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.lanbetra.brainwave.bean.CategoryBean

@Dao
interface CategoryDao {
    /**
     * 查询分类原始数据
     */
    @Query("select * from bw_category")
    fun queryAll(): MutableList<CategoryBean>?

    /**
     * 添加多个分类
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg data: CategoryBean)

    /**
     * 添加多个分类
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: MutableList<CategoryBean>)


    /**
     * 更新指定分类
     */
    @Update
    fun update(vararg data: CategoryBean)

    /**
     * 更新指定分类
     */
    @Update
    fun update(data: MutableList<CategoryBean>)

    /**
     * 删除所有分类
     */
    @Query("delete from bw_category")
    fun deleteAll()

    /**
     * Room runs this query off the main thread and posts a fresh list to observers after each
     * change to bw_category.
     */
    @Query("select * from bw_category")
    fun queryAllLiveData(): LiveData<MutableList<CategoryBean>?>
}
