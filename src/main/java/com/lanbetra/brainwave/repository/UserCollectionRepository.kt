/*
 * Forwards reads and writes of user collections to a UserCollectionDao, taken lazily from the
 * shared DBUtils database. The collections can be read as a plain list, as LiveData, or filtered
 * by user id and English name. One of the filtered reads returns a Flow. Vararg overloads call the
 * DAO once per item.
 */
package com.lanbetra.brainwave.repository

import androidx.lifecycle.LiveData
import com.lanbetra.brainwave.db.DBUtils
import com.lanbetra.brainwave.db.UserCollectionDao
import com.lanbetra.brainwave.entity.db.UserCollection
import kotlinx.coroutines.flow.Flow

class UserCollectionRepository {

    private val userCollectionDao : UserCollectionDao by lazy {
        DBUtils.getInstance().db.userCollectionDao()
    }

    /** 查询所有数据*/
    fun queryAll(): List<UserCollection> {
        return userCollectionDao.queryAll()
    }

    /** 查询所有数据 Livedata*/
    fun queryAllLiveData(): LiveData<List<UserCollection>> {
        return userCollectionDao.queryAllLiveData()
    }

    /** 插入数据 */
    fun insert(data: List<UserCollection>) {
        userCollectionDao.insert(data)
    }

    /**
     * Each collection gets its own DAO call, while the list overload sends everything in a single
     * call.
     */
    fun insert(vararg data: UserCollection) {
        data.forEach {
            userCollectionDao.insert(it)
        }
    }

    /** 更新数据 */
    fun update(data: List<UserCollection>) {
        userCollectionDao.update(data)
    }

    fun update(vararg data: UserCollection) {
        data.forEach {
            userCollectionDao.update(it)
        }
    }

    /**
     * No user id is passed here, unlike the per-user delete below.
     */
    fun deleteAll() {
        userCollectionDao.deleteAll()
    }

    /** 根据 英文名 和登录用户 查询 */
    fun queryUserCollectionByEnglishName(englishName:String,userId: Long): Flow<UserCollection?> {
        return userCollectionDao.queryUserCollectionByEnglishName(englishName,userId)
    }

    /** 根据 用户id 查询所有收藏的英文名 */
    fun queryUserAllCollectionEnglishName(userId: Long):List<String> {
        return userCollectionDao.queryUserAllCollectionEnglishName(userId)
    }

    /**
     * Takes its arguments in the same order as queryUserCollectionByEnglishName: the name first,
     * then the user id.
     */
    fun deleteUserCollectionByEnglishName(englishName: String,userId: Long) {
        userCollectionDao.deleteUserCollectionByEnglishName(englishName,userId)
    }
}
