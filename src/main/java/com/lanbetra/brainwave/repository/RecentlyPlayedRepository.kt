/*
 * Forwards recently-played reads and writes to a RecentlyPlayedDao, taken lazily from the shared
 * DBUtils database, and adds no logic of its own. Queries and deletes scoped to a user take the
 * user id as a Long. Vararg overloads call the DAO once per record.
 */
package com.lanbetra.brainwave.repository

import com.lanbetra.brainwave.db.DBUtils
import com.lanbetra.brainwave.db.RecentlyPlayedDao
import com.lanbetra.brainwave.entity.db.RecentlyPlayed

class RecentlyPlayedRepository {

    private val recentlyPlayedDao: RecentlyPlayedDao by lazy {
        DBUtils.getInstance().db.recentlyPlayedDao()
    }

    /**
     * No user id is passed, so unlike deleteUserRecentlyPlayedBySongId this is not limited to one
     * user.
     */
    fun deleteAll() {
        recentlyPlayedDao.deleteAll()
    }

    /** 查询用户最近播放*/
    fun queryUserRecentlyPlayed(userId: Long): List<RecentlyPlayed> {
        return recentlyPlayedDao.queryUserRecentlyPlayed(userId)
    }

    /** 插入数据 */
    fun insert(data: List<RecentlyPlayed>) {
        recentlyPlayedDao.insert(data)
    }

    /**
     * Unlike the list overload, each record is its own DAO call, so a failure midway leaves the
     * earlier records written.
     */
    fun insert(vararg data: RecentlyPlayed) {
        data.forEach {
            recentlyPlayedDao.insert(it)
        }
    }

    /** 更新数据 */
    fun update(data: List<RecentlyPlayed>) {
        recentlyPlayedDao.update(data)
    }

    fun update(vararg data: RecentlyPlayed) {
        data.forEach {
            recentlyPlayedDao.update(it)
        }
    }

    /** 根据歌曲id删除用户的最近播放 */
    fun deleteUserRecentlyPlayedBySongId(userId: Long, songId: String) {
        recentlyPlayedDao.deleteUserRecentlyPlayedBySongId(userId, songId)
    }
}
