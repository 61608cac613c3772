/*
 * Exchanges the stored refresh token for a new token pair over the network and reports the outcome
 * through a RefreshTokenListener. When the JSON body has both token fields, both are written to
 * TusSp before refreshSuccess runs, so the listener already sees the new values. HTTP errors,
 * failures and a body lacking either field go to refreshError.
 */
package com.lanbetra.brainwave.mvp.model

import android.util.Log
import com.lanbetra.baselibrary.net.HttpCallback
import com.lanbetra.baselibrary.net.NetUtils
import com.lanbetra.brainwave.net.NetExpandUtils
import com.lanbetra.brainwave.utils.TusSp
import org.json.JSONObject

class AccessTokenModel{
    fun refreshToken(refreshTokenListener : RefreshTokenListener){

        // A missing stored value becomes an empty string, which is still sent as the refresh
        // token.
        val token =  TusSp.getTusSp().getStringValue("SP_REFRESH_TOKEN", "")
        // only the refresh token is passed, the other request parameters keep their defaults
        val observable = NetExpandUtils.service.refreshToken(
            refreshToken = token?:"")
        NetUtils.getInstance().execute(observable, object : HttpCallback<String>() {

            override fun onSuccess(t: String) {
                Log.e("========================================================", "refreshToken")
                // A body that does not begin with '{' reaches neither listener method.
                if (t.startsWith("{")) {
                    val json = JSONObject(t)
                    if (json.has("access_token") && json.has("refresh_token")) {
                        val access_token = json.optString("access_token")
                        val refresh_token = json.optString("refresh_token")
                        TusSp.getTusSp().saveStringToSp("SP_ASSESS_TOKEN", access_token)
                        TusSp.getTusSp().saveStringToSp("SP_REFRESH_TOKEN", refresh_token)
                        refreshTokenListener.refreshSuccess()
                    } else {
                        refreshTokenListener.refreshError()
                    }
                }
            }

            override fun onError(code: Int, message: String) {
                refreshTokenListener.refreshError()
            }

            override fun onFailure() {
                refreshTokenListener.refreshError()
            }
        })
    }
}
