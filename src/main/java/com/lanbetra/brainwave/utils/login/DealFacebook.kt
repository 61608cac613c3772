/*
 * Signs in through the Facebook SDK and reports to a LoginListener a username made of the account
 * id plus "@Facebook.com", the platform "facebook" and the display name. doLogin first reads the
 * token cached by the SDK. If that token was last refreshed before a fixed cutoff, its user id is
 * kept, and after login Api.mergeFbAccount links the old id to the new username. doLogin creates a
 * CallbackManager, registers the callback and starts login. The hosting activity must then forward
 * its result to onActivityResult, which passes it to that manager, so a call made before doLogin
 * does nothing.
 */
package com.lanbetra.brainwave.utils.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.lanbetra.brainwave.api.Api
import com.ok.common.base.AppContext
import com.ok.common.utils.VLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.util.Calendar

class DealFacebook : LoginStrategy {
    /**
     * Replaced by a new manager on every doLogin call; while it is null, onActivityResult does
     * nothing.
     */
    private var mCallbackManager: CallbackManager? = null // Facebook登陆自定义

    /**
     * Returns null when nothing is cached, when last_refresh is absent or when the token was
     * refreshed at or after the cutoff.
     */
    private fun getOldFaceBookId(): String? {// 读取本地缓存的旧FB账号ID，登录后用于账号关联

        val fbYu =
            AppContext.getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", Context.MODE_PRIVATE)
        val lastFB = fbYu.getString("com.facebook.AccessTokenManager.CachedAccessToken", "")
        if (!lastFB.isNullOrBlank()) {
            val lastFBSum = JSONObject(lastFB!!)
            val calendar = Calendar.getInstance()
            calendar.set(2023, 5, 31) //设定观察截止日期
            // last_refresh is compared in epoch milliseconds with the cutoff's calendar.time.time.
            if (lastFBSum.has("last_refresh") && lastFBSum.getLong("last_refresh") < calendar.time.time) {//截止日期之前刷新的ID
                VLog.i("fb帐号信息$lastFBSum")
                return lastFBSum.getString("user_id")
            }
        }
        return null
    }

    override fun doLogin(context: Context, loginListener: LoginListener) {
        // Captured before the new login can overwrite the cached token.
        val oldFaceBookId= getOldFaceBookId()
        mCallbackManager = CallbackManager.Factory.create()
        LoginManager.getInstance().registerCallback(mCallbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                val request = GraphRequest.newMeRequest(
                    loginResult.accessToken
                ) { `object`, response ->
                    GlobalScope.launch(Dispatchers.Main) {
                        val type = "facebook"
                        try {
                            val nickname = response?.jsonObject?.getString("name")
                            val username = response?.jsonObject?.getString("id") + "@Facebook.com"
                            //若有旧版ID的登录合并
                            if (oldFaceBookId != null) {
                                // A failed merge is ignored, so the login still reports success.
                                try {
                                    withContext(Dispatchers.IO) {
                                        Api.get().mergeFbAccount(oldFaceBookId + "@Facebook.com",username)
                                    }
                                }catch (e :java.lang.Exception){}
                            }

                            // A missing or null name throws here, and the outer catch turns that
                            // into onLoginError(1).
                            loginListener.onLoginSuccess(username, type, nickname!!)
                        } catch (e: Throwable) {
                            loginListener.onLoginError(1)
                        }
                    }

                }
                val parameters = Bundle()
                // Of these fields, only id and name are read in the callback above.
                parameters.putString("fields",
                    "id,name,link,email")
                request.parameters = parameters
                request.executeAsync()
            }

            override fun onCancel() {
                // fb取消登陆
                loginListener.onLoginCancel()
            }

            override fun onError(exception: FacebookException) {
                // 登陆失败
                loginListener.onLoginError(1)
            }
        })
        // The cast requires an Activity, whose onActivityResult must reach this strategy's
        // onActivityResult for any callback to fire.
        LoginManager.getInstance().logInWithReadPermissions(context as Activity, mutableListOf("email", "public_profile"))
    }

    override fun onActivityResult(requestCode: Int, data: Intent, resultCode: Int) {
        // The SDK takes its arguments as (requestCode, resultCode, data), which is not this
        // interface's parameter order.
        mCallbackManager?.onActivityResult(requestCode, resultCode, data)
    }

}
