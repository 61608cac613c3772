/*
 * Fetches the screen ad from the server and posts the parsed ScreenAd into the LiveData of the
 * view model tied to the given owner. postValue lets the callback publish from any thread.
 */
package com.lanbetra.brainwave.mvp.model

import androidx.lifecycle.ViewModelStoreOwner
import com.google.gson.Gson
import com.lanbetra.baselibrary.net.HttpCallback
import com.lanbetra.baselibrary.net.NetUtils
import com.lanbetra.brainwave.bean.ScreenAd
import com.lanbetra.brainwave.net.NetExpandUtils
import com.lanbetra.brainwave.viewmodel.getScreenAdViewModel
import org.json.JSONObject

class ScreenAdModel {
    fun getDa(owner: ViewModelStoreOwner) {
        var observable = NetExpandUtils.service.getScreenAD()
        NetUtils.getInstance()
            .execute(observable, object : HttpCallback<String>() {
                override fun onSuccess(t: String) {
                    var json = JSONObject(t)
                    val result = json.optString("result")
                    val code = json.optInt("code")

                    // An empty "[]" result or a code other than 200 yields a blank ScreenAd, so
                    // observers still receive a value on a successful call.
                    val screenAd =
                        if ((result != "[]") && code == 200) Gson().fromJson(
                            result,
                            ScreenAd::class.java
                        ) else ScreenAd()

                    getScreenAdViewModel(owner).adLivData.postValue(screenAd)
                }

                // Errors and failures post nothing.
                override fun onError(code: Int, message: String) {
                }

                override fun onFailure() {
                }
            })
    }
}
