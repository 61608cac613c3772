/*
 * Returns the AlertADViewModel kept by owner. The application's AndroidViewModelFactory builds it
 * on the first request, and later requests get the same object.
 */
package com.lanbetra.brainwave.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

fun getAlertAdViewModel(context: Application, owner: ViewModelStoreOwner) : AlertADViewModel{
    return ViewModelProvider(owner, ViewModelProvider.AndroidViewModelFactory.getInstance(context)).get(AlertADViewModel::class.java)
}
