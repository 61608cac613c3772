/*
 * Returns the ScreenADViewModel kept by owner, built with its no-argument constructor when first
 * requested.
 */
package com.lanbetra.brainwave.viewmodel

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

fun getScreenAdViewModel(owner: ViewModelStoreOwner) : ScreenADViewModel{
    return ViewModelProvider(owner, ViewModelProvider.NewInstanceFactory()).get(ScreenADViewModel::class.java)
}
