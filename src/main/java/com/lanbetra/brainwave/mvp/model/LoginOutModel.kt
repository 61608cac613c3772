/*
 * Sends a logout request and reports success only when the JSON reply has status_code 200, passing
 * the raw reply on unchanged. Transport failures, errors and loading-view show and hide events are
 * forwarded to the caller's callback.
 */
package com.lanbetra.brainwave.mvp.model

import android.content.Context
import com.lanbetra.baselibrary.net.HttpCallback
import com.lanbetra.baselibrary.net.NetUtils
import com.lanbetra.brainwave.net.NetExpandUtils
import org.json.JSONObject

class LoginOutModel {
    /**
     * 退出登录
     */
    fun loginOut(context: Context,callback: HttpCallback<String>) {

        val observable = NetExpandUtils.getService()
            .loginOut()
        NetUtils.getInstance().execute(observable, object : HttpCallback<String>() {
            override fun onSuccess(t: String) {
                val json = JSONObject(t)
                // A reply of {"status_code":200} succeeds, while {"status_code":401} and {} both
                // end in callback.onError() with no code or message.
                if (json.has("status_code")) {
                    if (json.optInt("status_code") == 200) {
                        callback.onSuccess(t)
                    } else {
                        callback.onError()
                    }
                }else{
                    callback.onError()
                }
            }

            override fun onFailure() {
                callback.onFailure()
            }

            override fun onError(code: Int, message: String) {
                callback.onError(code, message)
            }

            override fun hideLoadingView() {
                super.hideLoadingView()
                callback?.hideLoadingView()
            }

            override fun showLoadingView() {
                super.showLoadingView()
                callback?.showLoadingView()
            }
        })
    }
}
