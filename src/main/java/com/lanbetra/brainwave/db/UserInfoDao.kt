/*
 * Room access to user_table, which holds member info. REPLACE inserts overwrite a row with the
 * same primary key, update matches by key, delete clears every row, and both queryUserInfo forms
 * yield null while the table is empty.
 */
package com.lanbetra.brainwave.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.lanbetra.brainwave.bean.UserInfo

/**
 * queryUserInfo and its LiveData form each return one UserInfo, so when several rows are stored
 * only the first row the query yields is used.
 */
@Dao
interface UserInfoDao {
    /**
     * 查询用户是否登录
     */
    @Query("select * from user_table")
    fun isUserLogin(): Boolean

    /**
     * 添加会员信息
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: MutableList<UserInfo>)

    /**
     * 添加会员信息
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: UserInfo)

    /**
     * 更新会员信息
     */
    @Update
    fun update(data: MutableList<UserInfo>)

    /**
     * 更新会员信息
     */
    @Update
    fun update(data: UserInfo)

    /**
     * 删除会员信息
     */
    @Query("delete from user_table")
    fun delete()

    /**
     * 查询会员信息
     */
    @Query("select * from user_table")
    fun queryUserInfo(): UserInfo?

    /**
     * 查询会员信息
     */
    @Query("select * from user_table")
    fun queryUserInfoLiveData(): LiveData<UserInfo?>

}
