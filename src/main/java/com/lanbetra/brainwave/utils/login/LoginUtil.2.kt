package com.lanbetra.brainwave.utils.login

import android.content.Context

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
        if (dealContext.options(type)) {
            dealContext.deal.doLogin(context,loginListener)
        }
    }
}
