package com.lanbetra.brainwave.viewmodel

import com.lanbetra.brainwave.api.Api
import com.ok.common.base.BaseViewModel
import com.ok.common.ext.observer
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class GuideViewModel : BaseViewModel() {

    private val _setUserGoalSuccess = MutableSharedFlow<Boolean>()
    val setUserGoalSuccess: SharedFlow<Boolean> = _setUserGoalSuccess

    // 设置目标
    fun setUserGoal(goal: String) {
        launch {
            // No goal endpoint is known: the goal goes to the event log, under the event name
            // DataService gives this choice.
            val resp = Api.get().event("引导页_目标选择", goal)
            // The request runs with showLoading set for this view model; both handlers are empty,
            // so the response is ignored.
            resp.observer(this@GuideViewModel, loading = true) {

            }.collect {
            }
        }
    }
}
