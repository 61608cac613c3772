package com.lanbetra.brainwave.utils.login

interface LoginListener {

    /**
     * 登录失败
     */
    fun onLoginFailure()

    /**
     * [errorCode] 错误码
     */
    fun onLoginError(errorCode: Int)

    /**
     * 登录取消
     */
    fun onLoginCancel()

    /**
     * [userName] 唯一码  [nickName] 姓名 [platform]平台
     */
    fun onLoginSuccess(userName: String, platform: String, nickName: String)

}
