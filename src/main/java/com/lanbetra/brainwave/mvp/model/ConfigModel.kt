/*
 * Runs two fire-and-forget configuration requests whose results change app-wide state instead of
 * reaching a caller. newBaseUrl swaps the resource base URL held by MyApp. getMeConfig decodes the
 * nested "result" JSON into Config and stores only the subscribe button title in shared
 * preferences. Both ignore failures and errors, so the previously set URL or stored title stays in
 * effect.
 */
package com.lanbetra.brainwave.mvp.model

import android.text.TextUtils
import com.google.gson.Gson
import com.lanbetra.baselibrary.net.HttpCallback
import com.lanbetra.baselibrary.net.NetUtils
import com.lanbetra.baselibrary.net.base.BaseResponse
import com.lanbetra.brainwave.MyApp
import com.lanbetra.brainwave.bean.Config
import com.lanbetra.brainwave.bean.NewBaseUrl
import com.lanbetra.brainwave.net.NetExpandUtils
import com.lanbetra.brainwave.utils.TusSp
import org.json.JSONObject

class ConfigModel {

    fun newBaseUrl() {
        val observable = NetExpandUtils.service.newBaseUrl()
        NetUtils.instance.execute(observable, object : HttpCallback<BaseResponse<NewBaseUrl>>() {
            override fun onSuccess(t: BaseResponse<NewBaseUrl>) {
                val newBaseUrl = t.result
                // An empty base in the reply leaves the current resource URL in place instead of
                // clearing it.
                if (!TextUtils.isEmpty(newBaseUrl.base)) {
                   MyApp.setBaseResourceUrl(newBaseUrl.base)
                }
            }

            // Nothing is reported on failure, so the app keeps using whatever base URL it already
            // had.
            override fun onFailure() {

            }

            override fun onError(code: Int, message: String) {

            }
        })
    }




    fun getMeConfig() {
        val observable = NetExpandUtils.service.meConfig()
        NetUtils.instance.execute(observable, object : HttpCallback<String>() {
            override fun onSuccess(t: String) {
                // Only bodies that start with a brace are parsed. optString returns a nested
                // object as its JSON text, which Gson then decodes into Config.
                if (t.startsWith("{")){
                    val obj =JSONObject(t)
                    if (obj.has("result")){
                        val result =obj.optString("result")
                        val config =Gson().fromJson(result,Config::class.java)

                        // This key must match the key used wherever the title is read back, or the
                        // stored value will not be found.
                        TusSp.tusSp.saveStringToSp("SUbSCRIBE_BUTTON_TITLE",config.subscribe.title)

                    }

                }
            }


            // Failures are ignored here as well, leaving any title saved by an earlier call
            // untouched.
            override fun onFailure() {
            }

            override fun onError(code: Int, message: String) {
            }
        })

    }
}
