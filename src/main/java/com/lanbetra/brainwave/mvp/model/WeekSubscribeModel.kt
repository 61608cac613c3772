/*
 * Fetches the weekly subscription from the network service and forwards the unwrapped result, or
 * any failure or error, to an optional callback.
 */
package com.lanbetra.brainwave.mvp.model

import com.lanbetra.baselibrary.net.HttpCallback
import com.lanbetra.baselibrary.net.NetUtils
import com.lanbetra.baselibrary.net.base.BaseResponse
import com.lanbetra.brainwave.bean.WeekSubscribe
import com.lanbetra.brainwave.net.NetExpandUtils

class WeekSubscribeModel {
    /**
     * With a null callback the request still runs, but its outcome is dropped.
     */
    fun getWeekSubscribe(callback: HttpCallback<WeekSubscribe> ?= null){
        val observable = NetExpandUtils.getService().weekSubscribe()
        NetUtils.getInstance()
            .execute(observable,object : HttpCallback<BaseResponse<WeekSubscribe>>(){
                override fun onSuccess(o: BaseResponse<WeekSubscribe>) {
                    // Only the result inside the response wrapper reaches the caller.
                    val weekSubscribe = o.result;
                    callback?.onSuccess(weekSubscribe);
                }

                override fun onFailure() {
                    callback?.onFailure()
                }

                override fun onError(errorCode: Int, errorMessage: String) {
                    callback?.onError(errorCode,errorMessage)
                }
            })
    }
}
