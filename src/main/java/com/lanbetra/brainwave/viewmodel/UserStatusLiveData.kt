/*
 * Holds one process-wide MutableLiveData of UserStatusBean; the private constructor and Holder
 * object ensure all users post to and observe one object.
 */
package com.lanbetra.brainwave.viewmodel

import androidx.lifecycle.MutableLiveData

import com.lanbetra.brainwave.bean.UserStatusBean

class UserStatusLiveData private constructor() : MutableLiveData<UserStatusBean>(){
    companion object {
        val instance: UserStatusLiveData by lazy {
            Holder.userStatusLiveData
        }
    }

    private object Holder{
        val userStatusLiveData = UserStatusLiveData()
    }
}
