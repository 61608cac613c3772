/*
 * Sends the verification-code and password-reset requests and maps each raw String reply onto the
 * caller's HttpCallback. A JSON reply with status_code 200 goes to onSuccess with the unchanged
 * body. Other JSON goes to onError with error_code. A reply not starting with "{", a parse
 * exception or an error from the inner call ends in the no-argument onError, while transport
 * failure becomes onFailure.
 */
package com.lanbetra.brainwave.mvp.model

import com.lanbetra.baselibrary.net.HttpCallback
import com.lanbetra.baselibrary.net.NetUtils
import com.lanbetra.brainwave.net.NetExpandUtils

import org.json.JSONObject

/**
 * 忘记密码
 */
class ForgotPasswordModel {

    /**
     * The error path here passes an empty message, unlike forgotPassword.
     */
    fun sendCode(email: String, callback: HttpCallback<String>) {
        val observable = NetExpandUtils.service.sendCode(email)
        NetUtils.getInstance().execute(observable, object : HttpCallback<String>() {
            override fun onSuccess(t: String) {
                try {
                    // Anything not starting with "{" is treated as an error without being parsed.
                    if (t.startsWith("{")) {
                        val json = JSONObject(t)
                        // optInt gives 0 when the key is absent, so a reply without status_code
                        // counts as an error.
                        if (json.optInt("status_code") == 200) {
                            callback.onSuccess(t)
                        } else {
                            val errorCode = json.optInt("error_code")
                            callback.onError(errorCode, "")
                        }
                    } else {
                        callback.onError()
                    }
                } catch (e: Exception) {
                    callback.onError()
                }
            }

            override fun onFailure() {
                callback.onFailure()
            }

            // The inner code and message are dropped, and the caller only gets the no-argument
            // onError.
            override fun onError(code: Int, message: String) {
                callback.onError()
            }
        })
    }

    /**
     * Follows the same flow as sendCode but also forwards the server's message text on error.
     */
    fun forgotPassword(
        email: String,
        code: String,
        password: String,
        callback: HttpCallback<String>
    ) {
        val observable = NetExpandUtils.service.forgetPassword(email, code, password)
        NetUtils.getInstance().execute(observable, object : HttpCallback<String>() {
            override fun onSuccess(t: String) {
                try {
                    if (t.startsWith("{")) {
                        val json = JSONObject(t)
                        if (json.optInt("status_code") == 200) {
                            callback.onSuccess(t)
                        } else {
                            // optString yields an empty string when "message" is missing.
                            val msg = json.optString("message")
                            val errorCode = json.optInt("error_code")
                            callback.onError(errorCode, msg)
                        }
                    } else {
                        callback.onError()
                    }
                } catch (e: Exception) {
                    callback.onError()
                }
            }

            override fun onFailure() {
                callback.onFailure()
            }

            override fun onError(code: Int, message: String) {
                callback.onError()
            }
        })
    }
}
