/*
 * Room access to three home-page tables: home_page entries, homepage_category folders and
 * home_page_subcat sub-folders. Each table has REPLACE inserts, key-matched updates and deletes,
 * and a bulk delete. Folder reads return WrapHomePage objects as snapshots or as LiveData: all
 * folders, all but the one whose english_name equals a given name, or just that one. These folder
 * reads carry @Transaction, so every part of a WrapHomePage is loaded inside one database
 * transaction and cannot mix states from before and after a concurrent write.
 */
package com.lanbetra.brainwave.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.lanbetra.brainwave.bean.HomePage
import com.lanbetra.brainwave.bean.HomePageCategory
import com.lanbetra.brainwave.bean.HomePageSubCat
import com.lanbetra.brainwave.bean.WrapHomePage

/**
 * The bulk deletes and queryHomePage filter with id != '' (folder_id != '' for sub-folders). In
 * SQL that comparison is false for an empty id and unknown for NULL, so such rows are neither
 * returned nor removed. For the same reason, a folder whose english_name is NULL is left out of
 * the english_name != queries and is also not matched by querySleep.
 */
@Dao
interface HomePageDao {
    /**
     * 首页文件夹数据库
     */
    @Transaction
    @Query("select * from homepage_category")
    fun queryWrapHomePage(): MutableList<WrapHomePage>

    /**
     * 首页文件夹数据库
     */
    @Transaction
    @Query("select * from homepage_category where english_name != :eliminateEnglishName")
    fun queryWrapHomePageEliminateSleep(eliminateEnglishName: String): MutableList<WrapHomePage>

    /**
     * This is the complement of queryWrapHomePageEliminateSleep when given the same name. Only one
     * WrapHomePage is returned, so a single matching folder is expected; null when none matches.
     */
    @Transaction
    @Query("select * from homepage_category where english_name = :sleepEnglishName")
    fun querySleep(sleepEnglishName: String): WrapHomePage?

    /**
     * 首页数据库
     */
    @Query("select * from home_page where id != ''")
    fun queryHomePage(): MutableList<HomePage>

    /**
     * 首页数据库
     */
    @Query("delete from home_page where id != ''")
    fun deleteHomePageAll()

    /**
     * 新增多个首页信息
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertHomePage(data: MutableList<HomePage>)

    /**
     * 新增单个首页信息
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertHomePage(vararg data: HomePage)

    /**
     * 更新单个首页信息
     */
    @Update
    fun updateHomePage(vararg data: HomePage)

    /**
     * 更新多个首页信息
     */
    @Update
    fun updateHomePage(data: MutableList<HomePage>)

    /**
     * 删除多个首页信息
     */
    @Delete
    fun deleteHomePage(data: MutableList<HomePage>)

    /**
     * 删除多个首页信息
     */
    @Delete
    fun deleteHomePage(vararg data: HomePage)

    /**
     * 首页文件夹数据库
     */
    @Query("delete from homepage_category where id != ''")
    fun deleteCategoryAll()

    /**
     * 新增多个首页文件夹信息
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCategory(data: MutableList<HomePageCategory>)

    /**
     * 新增单个首页文件夹信息
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCategory(vararg data: HomePageCategory)

    /**
     * 更新单个首页文件夹信息
     */
    @Update
    fun updateCategory(vararg data: HomePageCategory)

    /**
     * 更新多个首页文件夹信息
     */
    @Update
    fun updateCategory(data: MutableList<HomePageCategory>)


    /**
     * 删除多个首页文件夹信息
     */
    @Delete
    fun deleteCategory(data: MutableList<HomePageCategory>)


    /**
     * 删除多个首页文件夹信息
     */
    @Delete
    fun deleteCategory(vararg data: HomePageCategory)

    /**
     * 首页子文件夹数据库
     */
    @Query("delete from home_page_subcat where folder_id != ''")
    fun deleteSubcatAll()

    /**
     * 新增多个首页子文件夹信息
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSubcat(data: MutableList<HomePageSubCat>)

    /**
     * 新增单个首页子文件夹信息
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSubcat(vararg data: HomePageSubCat)

    /**
     * 更新单个首页子文件夹信息
     */
    @Update
    fun updateSubcat(vararg data: HomePageSubCat)

    /**
     * 更新多个首页子文件夹信息
     */
    @Update
    fun updateSubcat(data: MutableList<HomePageSubCat>)


    /**
     * 删除多个首页子文件夹信息
     */
    @Delete
    fun deleteSubcat(data: MutableList<HomePageSubCat>)


    /**
     * 删除多个首页子文件夹信息
     */
    @Delete
    fun deleteSubcat(vararg data: HomePageSubCat)

    /**
     * 首页文件夹数据库
     */
    @Transaction
    @Query("select * from homepage_category")
    fun queryWrapHomePageLiveData(): LiveData<MutableList<WrapHomePage>>

    /**
     * 首页文件夹数据库
     */
    @Transaction
    @Query("select * from homepage_category where english_name != :eliminateEnglishName")
    fun queryWrapHomePageLiveDataEliminateSleep(eliminateEnglishName: String): LiveData<MutableList<WrapHomePage>>

    /**
     * LiveData form of querySleep: Room re-runs it whenever the table changes and emits null while
     * no folder has the given english_name. With several matches, only the first row of the result
     * is used.
     */
    @Transaction
    @Query("select * from homepage_category where english_name = :sleepEnglishName")
    fun querySleepLiveData(sleepEnglishName: String): LiveData<WrapHomePage?>

}
