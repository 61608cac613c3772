/*
 * Fetches or creates the owner-scoped UserStatusViewModel via NewInstanceFactory; since its
 * LiveData is a singleton, different owners still see one status.
 */
@file:JvmName("UserStatusViewModelKt")

package com.lanbetra.brainwave.viewmodel

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

fun getUserStatusViewModel(owner: ViewModelStoreOwner): UserStatusViewModel {
    val userStatusViewModel by lazy {
        ViewModelProvider(owner,ViewModelProvider.NewInstanceFactory()).get(UserStatusViewModel::class.java)
    }
    return userStatusViewModel
}
