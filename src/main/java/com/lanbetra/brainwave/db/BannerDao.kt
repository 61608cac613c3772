/*
 * Room data-access interface for the banner table. The plain read returns a snapshot list, and the
 * LiveData read emits again whenever Room sees the table change. Insert, update and delete each
 * take either varargs or a list. Inserts use REPLACE, so a banner whose primary key already exists
 * overwrites the stored row.
 */
package com.lanbetra.brainwave.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.lanbetra.brainwave.bean.Banner

@Dao
interface BannerDao {
    /**
     * 查询首页广告原始数据
     */
    @Query("select * from bw_banner")
    fun queryBanner(): MutableList<Banner>

    /**
     * 添加多个首页广告
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBanner(vararg data: Banner)

    /**
     * 添加多个首页广告
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBanner(data: MutableList<Banner>)


    /**
     * 删除指定首页广告
     */
    @Delete
    fun deleteBanner(vararg data: Banner)

    /**
     * 删除指定首页广告
     */
    @Delete
    fun deleteBanner(data: MutableList<Banner>)

    /**
     * 更新指定首页广告
     */
    @Update
    fun updateBanner(vararg data: Banner)

    /**
     * 更新指定首页广告
     */
    @Update
    fun updateBanner(data: MutableList<Banner>)

    /**
     * 删除所有首页广告
     */
    @Query("delete from bw_Banner")
    fun deleteBannerAll()

    /**
     * SQLite table names ignore case, so bw_Banner here and bw_banner in queryBanner name the same
     * table.
     */
    @Query("select * from bw_Banner")
    fun queryBannerLiveData(): LiveData<MutableList<Banner>>
}
