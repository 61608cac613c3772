/*
 * Gives the UserInfoViewModel held by the owner's store, so repeated calls with one activity or
 * fragment return the same instance and repository.
 */
@file:JvmName("UserInfoViewModelKt")

package com.lanbetra.brainwave.viewmodel

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

fun getUserInfoViewModel(owner: ViewModelStoreOwner): UserInfoViewModel {
    val userInfoViewModel by lazy {
        ViewModelProvider(
            owner,
            ViewModelProvider.NewInstanceFactory()
        ).get(
            UserInfoViewModel::class.java
        )
    }
    return userInfoViewModel
}
