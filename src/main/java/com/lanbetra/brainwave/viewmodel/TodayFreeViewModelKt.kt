/*
 * Returns the TodayFreeViewModel stored in the owner, creating it through its no-argument
 * constructor on first request; the local lazy is read immediately on return.
 */
@file:JvmName("TodayFreeViewModelKt")

package com.lanbetra.brainwave.viewmodel

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

fun getTodayFreeViewModel(owner: ViewModelStoreOwner): TodayFreeViewModel {
    val todayFreeViewModel by lazy {
        ViewModelProvider(owner,ViewModelProvider.NewInstanceFactory()).get(TodayFreeViewModel::class.java)
    }
    return todayFreeViewModel
}
