/*
 * Sends the user's chosen goal to the backend and offers a shared flow for reporting success.
 */
package com.lanbetra.brainwave.viewmodel

import com.lanbetra.brainwave.api.Api
import com.ok.common.base.BaseViewModel
import com.ok.common.ext.observer
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class GuideViewModel : BaseViewModel() {

    /**
     * Created with no replay, so a value emitted here reaches only collectors already subscribed
     * to setUserGoalSuccess.
     */
    private val _setUserGoalSuccess = MutableSharedFlow<Boolean>()
    val setUserGoalSuccess: SharedFlow<Boolean> = _setUserGoalSuccess

    // 设置目标
    fun setUserGoal(goal: String) {
        launch {
            val resp = Api.get().setUserGoal(goal)
            // Passes this view model with loading = true; both handlers are empty, so the response
            // is collected but not used.
            resp.observer(this@GuideViewModel, loading = true) {

            }.collect {
            }
        }
    }
}
