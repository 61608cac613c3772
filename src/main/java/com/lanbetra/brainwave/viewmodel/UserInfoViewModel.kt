/*
 * Passes every UserInfo insert, update, delete and query straight to one UserInfoRepository, built
 * on first use and kept for the view model's lifetime. Insert and update each accept one record or
 * a list. The two queries differ in delivery: one returns the current nullable record once, the
 * other returns LiveData that callers observe for later changes.
 */
package com.lanbetra.brainwave.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.lanbetra.brainwave.bean.UserInfo
import com.lanbetra.brainwave.repository.UserInfoRepository

class UserInfoViewModel : ViewModel() {
    private val userInfoRepository: UserInfoRepository by lazy {
        UserInfoRepository()
    }

    fun insert(data: UserInfo) {
        userInfoRepository.insert(data)
    }

    fun insert(data: List<UserInfo>) {
        userInfoRepository.insert(data)
    }

    fun update(data: UserInfo) {
        userInfoRepository.update(data)
    }

    fun update(data: List<UserInfo>) {
        userInfoRepository.update(data)
    }

    fun delete() {
        userInfoRepository.delete()
    }

    fun queryUserInfo(): UserInfo? {
        return userInfoRepository.queryUserInfo()
    }

    fun queryUserInfoLiveData(): LiveData<UserInfo?> {
        return userInfoRepository.queryUserInfoLiveData()
    }

}
