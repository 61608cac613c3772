/*
 * Returns the PlayStatusModel kept by owner, built with its no-argument constructor the first time
 * it is requested.
 */
package com.lanbetra.brainwave.viewmodel

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

fun getPlayStatusModel(owner: ViewModelStoreOwner): PlayStatusModel {
    return ViewModelProvider(owner, ViewModelProvider.NewInstanceFactory()).get(PlayStatusModel::class.java)
}
