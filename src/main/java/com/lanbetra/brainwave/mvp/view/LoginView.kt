/*
 * Gives the view a TokenBean on login success and, through a separate callback, a UserInfo.
 */
package com.lanbetra.brainwave.mvp.view

import com.lanbetra.baselibrary.mvp.IView
import com.lanbetra.brainwave.bean.TokenBean
import com.lanbetra.brainwave.bean.UserInfo

interface LoginView : IView {

    fun loginSuccess(tokenBean: TokenBean)
    fun userInfo(userInfo: UserInfo)
}
