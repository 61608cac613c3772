/*
 * Wraps Google Sign-In in a single shared instance. doLogin builds options that ask for an ID
 * token for the given client id and for the email, then starts the sign-in activity. The
 * activity's result must be passed to onActivityResult, which reads the account and calls the
 * listener set by setOnLoginListener. That listener is held through a WeakReference, so results
 * are dropped silently if it is gone or was never set. Because there is only one instance, each
 * setOnLoginListener call replaces the listener set before it.
 */
package com.lanbetra.brainwave.utils.login

import android.app.Activity
import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.tasks.Task
import java.lang.ref.WeakReference

class GoogleLoginManager private constructor() {
    companion object {
        /**
         * The lazy property delegates to Holder, so both give one instance per process.
         */
        val instance: GoogleLoginManager by lazy { Holder.manager }
    }

    private var onLoginListener: WeakReference<LoginListener>? = null

    private object Holder {
        val manager = GoogleLoginManager()
    }

    /**
     * [context] Activity
     * [clientID] Google 登录clientID
     * [selfRequestCode] onActivityResult 的 RequestCode 便于区分是哪个回调
     */
    fun doLogin(context: Activity, clientID: String, selfRequestCode: Int) {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken(clientID).requestEmail().build()
        val googleSignInClient = GoogleSignIn.getClient(context, gso)
        // The result comes back with selfRequestCode as its request code, and the caller must pass
        // that same value back to onActivityResult.
        context.startActivityForResult(googleSignInClient.signInIntent, selfRequestCode)
    }

    /**
     * [context] Activity
     * [clientID] Google 登录clientID
     */
    fun googleLoginOut(context: Activity, clientID: String) {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(clientID)
            .requestEmail()
            .build()
        val googleSignInClient = GoogleSignIn.getClient(context, gso)
        // The outcome of the sign-out is not reported to any listener.
        googleSignInClient.signOut()
            .addOnCompleteListener(context) {
            }

    }

    fun onActivityResult(requestCode: Int, data: Intent, selfRequestCode: Int) {
        // Results with any other request code are skipped, so other handlers can share the
        // activity's onActivityResult.
        if (requestCode == selfRequestCode) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task)
        }
    }

    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            val account = completedTask.getResult(ApiException::class.java)
            val username = account?.id
            val nickname = account?.displayName ?: ""
            onLoginListener?.get()?.run {
                onLoginSuccess("$username@GooglePlus.com", "GooglePlus", nickname)
            }
        } catch (e: ApiException) {
            // 按 Google 登录状态码回调
            when (e.statusCode) {
                CommonStatusCodes.INVALID_ACCOUNT -> {
                    onLoginListener?.get()?.onLoginError(2)
                }
                CommonStatusCodes.NETWORK_ERROR -> {
                    onLoginListener?.get()?.onLoginFailure()
                }
                CommonStatusCodes.TIMEOUT -> {
                    onLoginListener?.get()?.onLoginError(1)
                }
                GoogleSignInStatusCodes.SIGN_IN_CANCELLED -> {
                    //取消登录
                    onLoginListener?.get()?.onLoginCancel()
                }
                else -> {
                    onLoginListener?.get()?.onLoginFailure()
                }
            }
        }
    }

    fun setOnLoginListener(onLoginListener: LoginListener) {
        this.onLoginListener = WeakReference(onLoginListener)
    }

}
