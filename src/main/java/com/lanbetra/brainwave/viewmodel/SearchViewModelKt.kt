/*
 * Returns the SearchViewModel stored in owner. It is created with its no-argument constructor when
 * the owner has none yet, and reused after that.
 */
package com.lanbetra.brainwave.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

fun getSearchViewModel(
        context: Application,
        owner: ViewModelStoreOwner
) : SearchViewModel{
    return ViewModelProvider(owner, ViewModelProvider.NewInstanceFactory()).get(SearchViewModel::class.java)
}
