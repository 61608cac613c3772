/*
 * Fetches the pop-up ad and hands it to the callback as an AlertAd. onError and onFailure are left
 * empty, so the callback hears nothing when the request fails.
 */
package com.lanbetra.brainwave.mvp.model

import com.google.gson.Gson
import com.lanbetra.baselibrary.net.HttpCallback
import com.lanbetra.baselibrary.net.NetUtils
import com.lanbetra.brainwave.bean.AlertAd
import com.lanbetra.brainwave.net.NetExpandUtils
import org.json.JSONObject

class AlertADModel {

    fun getDa(callback: HttpCallback<AlertAd>) {
        val observable = NetExpandUtils.service.getAlertAD()
        NetUtils.getInstance().execute(observable, object : HttpCallback<String>() {

            override fun onSuccess(t: String) {
                val json = JSONObject(t)
                val result = json.optString("result")
                val code = json.optInt("code")
                // Only code 200 with a non-empty result is parsed. For example, code 200 with
                // result an empty array, or any other code, yields a default AlertAd() instead.
                val ad = if (result != "[]" && code == 200) {
                    Gson().fromJson(
                        result, AlertAd::class.java
                    )
                } else {
                    AlertAd()
                }

                callback?.onSuccess(ad)
            }

            override fun onError(code: Int, message: String) {
            }

            override fun onFailure() {
            }

        })
    }
}
