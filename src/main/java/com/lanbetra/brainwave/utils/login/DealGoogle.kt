/*
 * Adapts GoogleLoginManager to LoginStrategy, with sign-in using the app's server client id and
 * the fixed request code 1.
 */
package com.lanbetra.brainwave.utils.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.lanbetra.brainwave.R

class DealGoogle : LoginStrategy {

    override fun doLogin(context: Context, loginListener: LoginListener) {
        // Held weakly by the manager: the waiting screen itself, which outlives the sign-in.
        GoogleLoginManager.instance.setOnLoginListener(loginListener)
        GoogleLoginManager.instance.doLogin(context as Activity, context.getString(R.string.google_server_client_id), 1)
    }

    override fun onActivityResult(requestCode: Int, data: Intent, resultCode: Int) {
        // Uses the same code 1 as doLogin; changing only one of them makes every result be
        // ignored.
        GoogleLoginManager.instance.onActivityResult(requestCode, data, 1)
    }

}
