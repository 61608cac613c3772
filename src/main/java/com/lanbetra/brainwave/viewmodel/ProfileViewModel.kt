/*
 * Emits whether the subscribe prompt should show, which is true when Account reports no
 * subscription.
 */
package com.lanbetra.brainwave.viewmodel

import com.lanbetra.brainwave.storge.Account
import com.ok.common.base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class ProfileViewModel : BaseViewModel() {
    /**
     * Has no replay, so a collector that subscribes after getShowSubscribe emits misses that
     * value.
     */
    private val _showSubscribe = MutableSharedFlow<Boolean>()
    val showSubscribe: SharedFlow<Boolean> = _showSubscribe

    fun getShowSubscribe() {
        launch {
            _showSubscribe.emit(!Account.isSubscribe())
        }
    }
}
