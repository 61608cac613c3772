/*
 * Loads the user profile for a MeFragmentView. getUserInfo asks a lazily created UserInfoModel and
 * relays its success, failure or error callback to the view. The callback is dropped when
 * getView() returns null.
 */
package com.lanbetra.brainwave.mvp.presenter

import android.content.Context

import com.lanbetra.baselibrary.mvp.BasePresenter
import com.lanbetra.baselibrary.net.HttpCallback
import com.lanbetra.brainwave.bean.UserInfo
import com.lanbetra.brainwave.mvp.model.UserInfoModel
import com.lanbetra.brainwave.mvp.view.MeFragmentView

class MeFragmentPresenter : BasePresenter<MeFragmentView>() {

    private val userInfoModel: UserInfoModel by lazy { UserInfoModel() }


    /**
     * 获取用户信息
     * @param context
     */
    fun getUserInfo(context: Context) {

        userInfoModel.getUserInfo(context, object : HttpCallback<UserInfo>() {

            // The UserInfo reaches the view unchanged. Failure and error are passed on once, with
            // no retry.
            override fun onSuccess(t: UserInfo) {
                getView()?.userInfo(t)
            }

            override fun onFailure() {
                getView()?.onFailure()
            }

            override fun onError(code: Int, message: String) {
                getView()?.onError(code, message)
            }

        })
    }

}
