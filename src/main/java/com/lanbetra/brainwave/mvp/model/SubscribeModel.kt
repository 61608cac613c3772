/*
 * Refreshes the locally stored subscription list from the server and reports no result to any
 * caller. The "sub" array of the JSON reply is parsed with Gson. Then, in one coroutine, the
 * stored rows are deleted before the new ones are inserted.
 */
package com.lanbetra.brainwave.mvp.model

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanbetra.baselibrary.net.HttpCallback
import com.lanbetra.baselibrary.net.NetUtils
import com.lanbetra.brainwave.bean.SubscribeBean
import com.lanbetra.brainwave.net.NetExpandUtils
import com.lanbetra.brainwave.repository.SubscribeRepository
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class SubscribeModel {
    internal val subscribeRepository by lazy { SubscribeRepository() }

    fun getSubscribeList(){
        val observable = NetExpandUtils.service.subscribeList()
        NetUtils.getInstance().execute(observable, object : HttpCallback<String>() {
            override fun onSuccess(t: String) {
                // A reply that is not a JSON object is dropped without touching stored data, and
                // the failure and error handlers below also leave it as it is.
                if(!t.startsWith("{")){
                    return
                }
                val jsonObject = JSONObject(t)
                val subResult = jsonObject.optString("sub")
                val subList: List<SubscribeBean>? = Gson().fromJson(subResult, object : TypeToken<List<SubscribeBean>>() {}.type)
                GlobalScope.launch {
                    subscribeRepository.deleteAll()
                    // Runs after deleteAll in the same coroutine, so if parsing yields null the
                    // stored list is left empty.
                    subList?.let { subscribeRepository.insert(subList) }
                }
            }

            override fun onFailure() {
            }

            override fun onError(code: Int, message: String) {
            }
        })
    }
}
