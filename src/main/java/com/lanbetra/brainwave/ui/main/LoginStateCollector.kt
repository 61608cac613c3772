/*
 * Receives need-login values from the flow. On true it opens LoginActivity and shows a toast, and
 * on false it does nothing.
 */
package com.lanbetra.brainwave.ui.main

import android.content.Context

import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.ui.login.LoginActivity
import com.ok.common.base.AppContext
import com.ok.common.ext.launch
import com.ok.common.ext.toast

import kotlinx.coroutines.flow.FlowCollector

internal object LoginStateCollector : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (value) {
            // The shared AppContext serves both the activity launch and the string lookup, so no
            // activity reference is needed.
            val context: Context = AppContext
            context.launch(LoginActivity::class.java)
            context.toast(context.getString(R.string.playlist_name_not_null))
        }
    }
}
