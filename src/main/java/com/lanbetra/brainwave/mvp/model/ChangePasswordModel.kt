/*
 * Sends the old and new password to the service and reads the raw string reply itself instead of
 * relying on a typed response. A JSON object containing "user_name" counts as success, and the raw
 * body is passed on. Any other reply, or a body that fails to parse, becomes an error on the
 * caller's callback.
 */
package com.lanbetra.brainwave.mvp.model

import com.lanbetra.baselibrary.net.HttpCallback
import com.lanbetra.baselibrary.net.NetUtils
import com.lanbetra.brainwave.net.NetExpandUtils
import org.json.JSONObject

class ChangePasswordModel {

    fun changePassword(oldPassword: String, newPassword: String, callback: HttpCallback<String>) {
        val observable = NetExpandUtils.service.changePassword(oldPassword, newPassword)
        NetUtils.instance.execute(observable, object : HttpCallback<String>() {
            override fun onSuccess(t: String) {
                try {
                    // A body that does not start with a brace cannot be a JSON object, so it goes
                    // to the no-argument onError without any parsing.
                    if (t.startsWith("{")) {
                        val obj = JSONObject(t)
                        if (obj.has("user_name")) {
                            callback.onSuccess(t)
                        } else {
                            // optString and optInt return defaults instead of throwing when the
                            // server leaves out either field, so the error path always reaches the
                            // callback.
                            val message =obj.optString("message")
                            val error_code =obj.optInt("error_code")
                            callback.onError(error_code, message)
                        }
                    } else {
                        callback.onError()
                    }

                } catch (ignore: Exception) {
                    // Catches JSONObject parse failures on malformed bodies and reports them like
                    // any other unreadable reply.
                    callback.onError()
                }
            }

            // Transport failures and server error codes pass straight through, so the caller sees
            // one callback for every outcome.
            override fun onFailure() {
                callback.onFailure()
            }

            override fun onError(code: Int, message: String) {
                callback.onError(code, message)
            }
        })

    }
}
