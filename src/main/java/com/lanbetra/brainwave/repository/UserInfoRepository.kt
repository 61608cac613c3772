/*
 * Forwards UserInfo writes, reads and a login check to the user-info DAO of the shared database.
 */
package com.lanbetra.brainwave.repository

import androidx.lifecycle.LiveData
import com.lanbetra.brainwave.bean.UserInfo
import com.lanbetra.brainwave.db.DBUtils
import com.lanbetra.brainwave.db.UserInfoDao

class UserInfoRepository {
    private val userInfoDao: UserInfoDao by lazy {
        DBUtils.instance.db.userInfoDao()
    }

    /**
     * Unlike the other repositories, single-item writes take one UserInfo rather than a vararg.
     */
    fun insert(data: UserInfo) {
        userInfoDao.insert(data)
    }

    fun insert(data: List<UserInfo>) {
        userInfoDao.insert(data)
    }

    fun update(data: UserInfo) {
        userInfoDao.update(data)
    }

    fun update(data: List<UserInfo>) {
        userInfoDao.update(data)
    }

    /**
     * Takes no argument, so which rows are removed is decided by the DAO.
     */
    fun delete() {
        userInfoDao.delete()
    }

    /**
     * Nullable, so callers must handle a null result.
     */
    fun queryUserInfo(): UserInfo? {
        return userInfoDao.queryUserInfo()
    }

    fun queryUserInfoLiveData(): LiveData<UserInfo> {
        return userInfoDao.queryUserInfoLiveData()
    }

    fun isUserInfoLogin(): Boolean {
        return userInfoDao.isUserLogin()
    }
}
