/*
 * Callbacks for UserInfo and login success, plus separate sign-up and login error callbacks that
 * each carry a code and a message.
 */
package com.lanbetra.brainwave.mvp.view

import com.lanbetra.baselibrary.mvp.IView
import com.lanbetra.brainwave.bean.TokenBean
import com.lanbetra.brainwave.bean.UserInfo

interface SignUpView : IView {


    fun userInfo(userInfo: UserInfo)
    fun onLoginSuccess(tokenBean: TokenBean)
    fun onSignUpError(code: Int, message: String)
    fun onLoginError(code: Int, message: String)

}
