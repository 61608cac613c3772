package com.lanbetra.brainwave.utils.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.lanbetra.brainwave.R

class DealGoogle : LoginStrategy {

    override fun doLogin(context: Context, loginListener: LoginListener) {
        GoogleLoginManager.instance.setOnLoginListener(object : LoginListener {
            override fun onLoginCancel() {
                loginListener.onLoginCancel()
            }

            override fun onLoginError(errorCode: Int) {
                loginListener.onLoginError(errorCode)
            }

            override fun onLoginFailure() {
                loginListener.onLoginFailure()
            }

            override fun onLoginSuccess(userName: String, platform: String, nickName: String) {
                loginListener.onLoginSuccess(userName, platform, nickName)
            }
        })
        GoogleLoginManager.instance.doLogin(context as Activity, context.getString(R.string.google_server_client_id), 1)
    }

    override fun onActivityResult(requestCode: Int, data: Intent, resultCode: Int) {
        GoogleLoginManager.instance.onActivityResult(requestCode, data, 1)
    }

}
