/*
 * Adds one callback that delivers a UserInfo object to the view.
 */
package com.lanbetra.brainwave.mvp.view

import com.lanbetra.baselibrary.mvp.IView
import com.lanbetra.brainwave.bean.UserInfo

interface MeFragmentView : IView {
    fun userInfo(userInfo: UserInfo)
}
