/*
 * Drives sign-in for a LoginView. Each public method calls a lazily created model and forwards the
 * HttpCallback outcome to the attached view. quickLogin chains two requests: it signs up first and
 * then calls login, so the view hears only the final login result or the first error. getUserInfo
 * works apart from the login flow. Every view call goes through getView()?., so a result that
 * arrives while getView() returns null is dropped.
 */
package com.lanbetra.brainwave.mvp.presenter

import android.content.Context

import com.lanbetra.baselibrary.mvp.BasePresenter
import com.lanbetra.baselibrary.net.HttpCallback
import com.lanbetra.brainwave.bean.TokenBean
import com.lanbetra.brainwave.bean.UserInfo
import com.lanbetra.brainwave.mvp.model.LoginModel
import com.lanbetra.brainwave.mvp.model.SignUpModel
import com.lanbetra.brainwave.mvp.model.UserInfoModel
import com.lanbetra.brainwave.mvp.view.LoginView

class LoginPresenter : BasePresenter<LoginView>() {

    /**
     * Each model is built on first use by lazy, so a presenter that never logs in never creates
     * these objects.
     */
    private val loginModel: LoginModel by lazy { LoginModel() }
    private val singUpModel: SignUpModel by lazy { SignUpModel() }
    private val userInfoModel: UserInfoModel by lazy { UserInfoModel() }


    /**
     * 获取用户信息
     * @param context
     */
    fun getUserInfo(context: Context) {

        userInfoModel.getUserInfo(context, object : HttpCallback<UserInfo>() {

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

    /**
     * 先注册再登陆
     * @param context 上下文
     * @param account 用户ID
     * @param password 用户密码
     * @param platform 平台
     * @param nickName 显示名称
     */
    fun quickLogin(context: Context, nickName: String, account: String, password: String, platform: String) {
        // The TokenBean from sign-up is not used. Success only triggers login with the same
        // account and password, and context is not passed on.
        singUpModel.signUp(context, account, password, platform, object : HttpCallback<TokenBean>() {

            override fun onSuccess(t: TokenBean) {
                login(account, password, nickName)
            }

            override fun onFailure() {
                getView()?.onFailure()
            }

            override fun onError(code: Int, message: String) {

                // Code 1006 leads to login just as success does. Any other code, for example 500,
                // goes straight to the view as an error.
                if (code == 1006) {
                    /*已经注册的用户仅需要登陆即可*/
                    login(account, password, nickName)
                } else {
                    getView()?.onError(code, message)
                }

            }

        })
    }

    /**
     * 登陆
     * @param userName 用户ID
     * @param password 用户密码
     * @param nickName 显示名称
     */
    fun login(userName: String, password: String, nickName: String = userName) {

        // nickName defaults to userName, so login("a", "p") sends "a" as both. Only onSuccess
        // reaches loginSuccess, carrying the returned token.
        loginModel.login(userName, password, nickName, object : HttpCallback<TokenBean>() {

            override fun onSuccess(t: TokenBean) {
                getView()?.loginSuccess(t)
            }

            override fun onFailure() {
                getView()?.onFailure()
            }

            override fun onError(code: Int, message: String) {
                getView()?.onError(code, message)
            }

        }
        )

    }

}
