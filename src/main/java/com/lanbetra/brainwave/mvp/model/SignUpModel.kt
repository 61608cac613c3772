/*
 * Builds a form of sign-up fields, posts it through the shared network service, and turns the raw
 * string reply into a call on the caller's HttpCallback<TokenBean>. The reply is read as JSON: a
 * body with an "error_code" field becomes onError with its code and message, and any other JSON
 * body becomes onSuccess. An empty body or a transport failure becomes onFailure.
 */
package com.lanbetra.brainwave.mvp.model

import android.content.Context
import android.text.TextUtils
import com.lanbetra.baselibrary.net.HttpCallback
import com.lanbetra.baselibrary.net.NetUtils
import com.lanbetra.brainwave.bean.TokenBean
import com.lanbetra.brainwave.net.NetExpandUtils
import com.lanbetra.brainwave.net.generateRequestBody
import com.lanbetra.brainwave.utils.LanguageUtil
import com.lanbetra.brainwave.utils.getDeviceToken
import com.lanbetra.brainwave.utils.getPhoneModel
import org.json.JSONObject

class SignUpModel{
    /**
     * platform is used only in lowercased form, as reg_app, while the "platform" field is always
     * sent as "android".
     */
    fun signUp(context: Context, account:String, password:String, platform:String, callback: HttpCallback<TokenBean>) {
        val params = mutableMapOf<String, String>()
        params["new_user"] = "1"
        params["username"] = account
        params["password"] = password
        params["platform"] = "android"
        params["language"] = LanguageUtil.getHttpPostLanguage()
        params["appname"] = "tus"
        params["reg_device"] = getPhoneModel()
        params["reg_device_id"] = getDeviceToken(context)
        params["reg_app"] = platform.toLowerCase()
        val requestBody = generateRequestBody(params)
        val observable = NetExpandUtils.service.signUp(requestBody)
        // The request is typed as String so the body can be inspected here before anything is
        // reported to callback.
        NetUtils.getInstance().execute(observable, object : HttpCallback<String>() {
            override fun onSuccess(t: String) {
                if(TextUtils.isEmpty(t)){
                    callback.onFailure()
                    return
                }
                // The server reports a failed sign-up through an "error_code" field
                val jsonObject = JSONObject(t)
                if(jsonObject.has("error_code")){
                    val errorCode = jsonObject.optInt("error_code")
                    val errorMsg = jsonObject.optString("message")
                    callback.onError(errorCode, errorMsg)
                }else{
                    // No token data is read from the reply, so success hands back a TokenBean
                    // built from empty strings and 200.
                    callback.onSuccess(TokenBean("", 200, "", ""))
                }
            }

            override fun onFailure() {
                callback.onFailure()
            }

            override fun onError(code: Int, message: String) {
                callback.onError(code, message)
            }
        })
    }
}
