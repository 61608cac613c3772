/*
 * Sends a login request and turns the server's raw string reply into a TokenBean for the caller's
 * callback. If the reply has no error_code, the access, refresh and token-type strings are saved
 * in TusSp, a logged-in UserInfo with the given nickname is inserted from a coroutine, and success
 * is reported. A reply with error_code goes to onError, and transport failures and errors pass
 * straight through.
 */
package com.lanbetra.brainwave.mvp.model

import android.text.TextUtils
import com.lanbetra.baselibrary.net.HttpCallback
import com.lanbetra.baselibrary.net.NetUtils
import com.lanbetra.brainwave.bean.TokenBean
import com.lanbetra.brainwave.bean.UserInfo
import com.lanbetra.brainwave.net.NetExpandUtils
import com.lanbetra.brainwave.repository.UserInfoRepository
import com.lanbetra.brainwave.utils.TusSp
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class LoginModel {
    /**
     * 登陆
     */
    fun login(
        userName: String,
        password: String,
        nickName: String,
        callback: HttpCallback<TokenBean>
    ) {

        // The reply comes back as a raw String, so success or error is decided here from its JSON
        // content.
        val observable = NetExpandUtils.getService()
            .login(username = userName, password = password)
        NetUtils.getInstance().execute(observable, object : HttpCallback<String>() {
            override fun onSuccess(t: String) {
                // An empty body is reported as a failure rather than an error, because it has no
                // code or message to pass on.
                if (TextUtils.isEmpty(t)) {
                    callback.onFailure()
                    return
                }
                val json = JSONObject(t)
                // Success depends only on error_code being absent, so missing token fields fall
                // back to the optString and optInt defaults: an empty string and 0.
                if (!json.has("error_code")) {
                    val assess_token = json.optString("access_token")
                    val expires_in = json.optInt("expires_in")
                    val refresh_token = json.optString("refresh_token")
                    val token_type = json.optString("token_type")
                    val tokenBean = TokenBean(assess_token, expires_in, refresh_token, token_type)
                    TusSp.getTusSp().saveStringToSp("SP_ASSESS_TOKEN", assess_token)
                    TusSp.getTusSp().saveStringToSp("SP_REFRESH_TOKEN", refresh_token)
                    TusSp.getTusSp().saveStringToSp("SP_TOKEN_TYPE", token_type)
                    // The insert runs asynchronously, so callback.onSuccess can run before the
                    // UserInfo row has been written.
                    GlobalScope.launch {
                        val userInfo = UserInfo(logined = true, nick = nickName)
                        val usertDao = UserInfoRepository()
                        usertDao.insert(userInfo)
                    }
                    callback.onSuccess(tokenBean)
                    return
                } else {
                    // For a reply such as {"error_code":401,"message":"bad"}, the caller gets
                    // onError(401, "bad").
                    val code = json.optInt("error_code")
                    val msg = json.optString("message")
                    callback.onError(code,msg)
                    return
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
