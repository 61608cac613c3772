/*
 * Handles registration and login for SignUpView. signUp and quickLogin first register through
 * SignUpModel and, on success, chain into login, which hands the resulting TokenBean to the view.
 * quickLogin also treats error code 1006 as an existing account and goes straight to login.
 * getUserInfo fetches the profile on its own path. Every result reaches the view through
 * getView()?., so nothing is delivered while getView() returns null.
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
import com.lanbetra.brainwave.mvp.view.SignUpView

class SignUpPresenter : BasePresenter<SignUpView>() {

    private val singUpModel : SignUpModel by lazy{ SignUpModel()}
    private val loginModel : LoginModel by lazy{ LoginModel()}
    private val userInfoModel : UserInfoModel by lazy{ UserInfoModel()}

    fun getUserInfo(context: Context){
        userInfoModel.getUserInfo(context,object : HttpCallback<UserInfo>(){
            override fun onSuccess(t: UserInfo) {
                getView()?.userInfo(t)
            }

            override fun onFailure() {
                getView()?.onFailure()

            }

            override fun onError(code: Int, message: String) {
                getView()?.onError(code,message)
            }
        })
    }
    /**
     * Unlike signUp, the platform comes from the caller, the nickname is forwarded to login, and
     * errors other than 1006 go to the generic onError instead of onSignUpError.
     */
    fun quickLogin(context: Context,nickName : String,account: String,password : String,platform : String){
        singUpModel.signUp(context,account,password,platform,object : HttpCallback<TokenBean>(){
            override fun onSuccess(t: TokenBean) {
                // The view gets its token from the login call below, not from this registration
                // response.
                login(account,nickName,password)
            }

            override fun onFailure() {
                getView()?.onFailure()
            }

            override fun onError(code: Int, message: String) {
                // 1006: account already registered, log in directly
                if(code == 1006){
                    login(account,nickName,password)
                }else{
                    getView()?.onError(code,message)
                }
            }
        })
    }

    /**
     * nickName defaults to userName, so signUp's call login(account, password = password) sends
     * the account as the nickname. The model takes its arguments in the order userName, password,
     * nickName.
     */
    fun login(userName : String,nickName : String = userName,password : String){
        loginModel.login(userName,password,nickName,object : HttpCallback<TokenBean>(){
            override fun onSuccess(t: TokenBean) {
                getView()?.onLoginSuccess(t)
            }

            override fun onFailure() {
                getView()?.onFailure()
            }

            override fun onError(code: Int, message: String) {
                // Login failures use onLoginError, so the view can tell them apart from
                // registration errors and plain failures.
                getView()?.onLoginError(code,message)
            }
        })

    }

    fun signUp(context: Context,account: String, password: String){
        // The platform is fixed to "app" here, while quickLogin takes it as a parameter.
        singUpModel.signUp(context,account,password,"app",object : HttpCallback<TokenBean>(){
            override fun onSuccess(t: TokenBean) {
                login(account,password = password)
            }

            override fun onFailure() {
                getView()?.onFailure()
            }

            override fun onError(code: Int, message: String) {
                getView()?.onSignUpError(code,message)
            }

        })

    }

}
