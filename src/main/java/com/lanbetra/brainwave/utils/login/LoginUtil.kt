/*
 * Entry points for login. loginOptions runs doLogin on each entry of loginDealContext whose type
 * equals the requested one. logOut signs out according to Account.loginType, which options sets.
 * init initializes the Facebook SDK.
 */
package com.lanbetra.brainwave.utils.login

import android.app.Activity
import android.content.Context
import com.facebook.FacebookSdk
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.storge.Account

object LoginUtil {



    /**
     * 初始化 FB
     */
    fun init(context: Context) {
        FacebookSdk.sdkInitialize(context)
    }
    fun initDelayPrivacy() {
    }
    fun logOut(activity: Activity) {
        // Only "GOOGLE" has a sign-out step; any other type does nothing here.
        when (Account.loginType) {//登录退出
            "GOOGLE" -> {
                try {
                    // 退出 Google 登录
                    GoogleLoginManager.instance.googleLoginOut(activity, activity.getString(R.string.google_server_client_id))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}

/**
 * Built on first access, and these type strings must match those given to loginOptions and checked
 * in logOut.
 */
val loginDealContext: List<LoginDealContext> by lazy {
    val result = ArrayList<LoginDealContext>()
    result.add(LoginDealContext( "GOOGLE",DealGoogle()))
    result.add(LoginDealContext( "FACEBOOK",DealFacebook()))
    return@lazy result
}


fun loginOptions(type:String,context: Context,loginListener: LoginListener) {
    // Every entry whose options accepts the type runs doLogin, so two matching entries would both
    // log in.
    for (dealContext in loginDealContext) {
        // For example, "FACEBOOK" fails the "GOOGLE" entry but still sets Account.loginType, then
        // matches and starts DealFacebook.
        if (dealContext.options(type)) {
            dealContext.deal.doLogin(context,loginListener)
        }
    }
}
