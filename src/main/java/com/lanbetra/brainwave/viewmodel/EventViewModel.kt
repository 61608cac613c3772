/*
 * Sends named events to the backend through Api.get().event. Each public method fixes an event
 * name and passes its argument as the data string. Every call funnels through the private event
 * method, which launches a coroutine in the view model.
 */
package com.lanbetra.brainwave.viewmodel

import com.lanbetra.brainwave.api.Api
import com.ok.common.base.BaseViewModel
import com.ok.common.ext.observer
import kotlinx.coroutines.flow.collect

class EventViewModel : BaseViewModel() {

    /**
     * Collecting the result of observer() with no handler runs the flow and drops each value it
     * emits, so callers get no result or error back.
     */
    private fun event(eventName: String, data: String) {
        launch {
            val value = Api.get().event(eventName, data)
            value.observer().collect()
        }
    }

    fun eventPlay30(englishName: String) {
        event("曲目播放_30%", englishName)
    }

    fun eventPlay10(englishName: String) {
        event("曲目播放_10%", englishName)
    }

    fun eventPlay100(englishName: String) {
        event("曲目播放_100%", englishName)
    }

    /**
     * 埋点名：引导页_流失
     */
    fun eventEnterGuidePage(pageName: String) {
        event("引导页_流失", pageName)
    }


    fun eventSubCatClick(subCatEnglishName: String) {
        event("Subcat_image_click", subCatEnglishName)
    }
}
