/*
 * Runs a login screen that accepts email and password or a Google, Facebook or Twitter sign-in,
 * and keeps a loading dialog up while requests run. For email login, mClick checks both fields,
 * shows the dialog and calls presenter.login. The token callback, loginSuccess, then asks the
 * presenter for user info, and userInfo marks the user logged in and closes the screen. Social
 * sign-ins report back through the LoginListener callbacks, and onLoginSuccess passes the result
 * to presenter.quickLogin, which ends in the same user-info callbacks. Two text watchers keep the
 * login button style and the field error messages in step with the input.
 */
package com.lanbetra.brainwave.ui.activity

import android.content.Intent
import android.graphics.Paint
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.google.android.material.textfield.TextInputLayout
import com.lanbetra.baselibrary.mvp.BaseMvpActivity
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.bean.TokenBean
import com.lanbetra.brainwave.bean.UserInfo
import com.lanbetra.brainwave.bean.UserStatusBean
import com.lanbetra.brainwave.mvp.presenter.LoginPresenter
import com.lanbetra.brainwave.mvp.view.LoginView
import com.lanbetra.brainwave.ui.dialog.LoadingDialog
import com.lanbetra.brainwave.utils.ToastUtils
import com.lanbetra.brainwave.utils.changeErrorStatus
import com.lanbetra.brainwave.utils.checkInputEmpty
import com.lanbetra.brainwave.utils.login.GoogleLoginManager
import com.lanbetra.brainwave.utils.login.LoginListener
import com.lanbetra.brainwave.utils.login.loginOptions
import com.lanbetra.brainwave.viewmodel.getUserStatusViewModel
import kotlinx.android.synthetic.main.activity_login.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.jetbrains.anko.setTextColorResource

class LoginActivity : BaseMvpActivity<LoginView, LoginPresenter>(), LoginView, LoginListener {
    /**
     * Tracks which style tv_login has now, so changeButtonBg changes resources only when the state
     * flips.
     */
    private var buttonBgIsSelect = false
    override fun createPresenter(): LoginPresenter {
        return LoginPresenter()
    }
    /**
     * Created on first use and shared by all callbacks, so every show and dismiss acts on the same
     * dialog.
     */
    private val loadingDialog by lazy { LoadingDialog(this) }
    private val userStatusViewModel by lazy {
        getUserStatusViewModel()
    }
    override fun attachLayoutRes(): Int {
        return R.layout.activity_login
    }

    override fun initData() {

    }

    override fun mClick(v: View?) {
        // A null view gives a null id, which falls to the empty else branch.
        when (v?.run { id }) {
            R.id.tv_go_sign_up -> {
                startActivityForRight(
                    true,
                    Intent(this@LoginActivity, SignUpActivity::class.java)
                )
            }
            R.id.tv_forgot_password -> {
                startActivity(Intent(this@LoginActivity,ForgotPasswordActivity::class.java))
            }
            R.id.tv_login -> {
                // Sends the request only when checkInputEmpty returns false for both fields.
                // Otherwise nothing happens and no dialog appears.
                if (!checkInputEmpty(edt_email.text.toString(), edt_password.text.toString())) {
                    loadingDialog.show()
                    presenter?.login(edt_email.text.toString(),edt_password.text.toString())
                }
            }
            R.id.iv_close -> {
                finish()
            }
            // Google shows no dialog here. It is shown later in onLoginSuccess, whereas Facebook
            // and Twitter show it at once. The isShowing checks stop a second show call.
            R.id.sl_google -> {
                loginOptions("GOOGLE", this,this)
            }
            R.id.sl_facebook -> {
                loginOptions("FACEBOOK", this,this)
                if (!loadingDialog.isShowing){
                    loadingDialog.show()
                }
            }
            R.id.sl_twitter -> {
                loginOptions("TWITTER", this,this)
                if (!loadingDialog.isShowing){
                    loadingDialog.show()
                }
            }
            else -> {
            }
        }
    }


    override fun setListener() {
        tv_go_sign_up.setOnClickListener(this)
        iv_close.setOnClickListener(this)
        edt_email.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Runs on every edit, so the button style follows each keystroke in either field.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                changeButtonBg()
            }

            override fun afterTextChanged(s: Editable?) {
               // Sets or clears the empty-email error on the wrapping layout after each change.
               changeErrorStatus(TextUtils.isEmpty(edt_email.text.toString()),layout_email as TextInputLayout,getString(R.string.email_is_null))
            }
        })
        edt_password.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                changeButtonBg()
            }

            override fun afterTextChanged(s: Editable?) {
                changeErrorStatus(TextUtils.isEmpty(edt_password.text.toString()),layout_password as TextInputLayout,getString(R.string.password_is_null))
            }
        })
        tv_login.setOnClickListener(this)
        sl_google.setOnClickListener(this)
        sl_facebook.setOnClickListener(this)
        sl_twitter.setOnClickListener(this)
        tv_forgot_password.setOnClickListener(this)
    }

    /**
     * Example: when the second field gets its first character, the flag is false, so the selected
     * background and text color are applied and the flag becomes true. Later typing does nothing
     * until a field is cleared, which restores the normal style.
     */
    private fun changeButtonBg(){
        if(!checkInputEmpty(edt_email.text.toString(),edt_password.text.toString())){
            if(!buttonBgIsSelect){
                buttonBgIsSelect = true
                tv_login.setBackgroundResource(R.drawable.button_select_bg)
                tv_login.setTextColorResource(R.color.button_tv_select_color)
            }
        }else{
            if(buttonBgIsSelect){
                buttonBgIsSelect = false
                tv_login.setBackgroundResource(R.drawable.button_normal_bg)
                tv_login.setTextColorResource(R.color.button_tv_normal_color)
            }
        }
    }





    override fun initView() {
        super.initView()
        tv_go_sign_up.paint.apply {
            // Assigning flags replaces all paint flags with underline only. Setting isAntiAlias
            // afterwards adds anti-aliasing back, so this order matters.
            flags = Paint.UNDERLINE_TEXT_FLAG
            isAntiAlias = true
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes results to GoogleLoginManager only when an Intent came back. Results with null
        // data are dropped.
        data?.let { GoogleLoginManager.getInstance().onActivityResult(requestCode, it, 1) }
    }

    override fun loginSuccess(tokenBean: TokenBean) {
        // The token itself is not used here. The dialog stays up until userInfo or onError
        // arrives.
        presenter?.getUserInfo(this@LoginActivity)
    }

    override fun userInfo(userInfo: UserInfo) {
        // postValue publishes the logged-in state to any observer of this view model before the
        // screen finishes.
        userStatusViewModel.getUserLoginStatusLiveData().postValue(UserStatusBean(true))
        loadingDialog.dismiss()
        finish()
    }



    override fun onError(errorCode: Int, errorMsg: String) {
        // Every server error message is shown under the password field, whichever input caused it.
        changeErrorStatus(true, layout_password as TextInputLayout,errorMsg)
        loadingDialog.dismiss()
    }

    override fun onLoginSuccess(userName: String, platform: String ,nickName:String) {
        // The dialog show is queued on the main dispatcher, so quickLogin below is called before
        // the dialog appears.
        GlobalScope.launch(Dispatchers.Main){
            if (!loadingDialog.isShowing){
                loadingDialog.show()
            }
        }
        presenter?.quickLogin(this@LoginActivity, nickName, userName, "0000", platform)
    }

    override fun onLoginCancel() {
        GlobalScope.launch(Dispatchers.Main){
            if (loadingDialog.isShowing){
                loadingDialog.dismiss()
            }
        }
        // The toast is shown straight away, outside the coroutine that dismisses the dialog.
        ToastUtils.showShortToastBottom(applicationContext,getString(R.string.google_sign_in_cancel))
    }

    override fun onLoginFailure() {
        GlobalScope.launch(Dispatchers.Main){
            if (loadingDialog.isShowing){
                loadingDialog.dismiss()
            }
        }
        ToastUtils.showShortToastBottom(applicationContext,getString(R.string.no_net))
    }

    override fun onLoginError(errorCode: Int) {
        GlobalScope.launch(Dispatchers.Main){
            if (loadingDialog.isShowing){
                loadingDialog.dismiss()
            }
        }
        // Codes other than 1 and 2 only dismiss the dialog and show no message.
        when(errorCode){
            1 ->{
                ToastUtils.showShortToastBottom(applicationContext,getString(R.string.google_sign_in_time_out))
            }
            2 ->{
                ToastUtils.showShortToastBottom(applicationContext,getString(R.string.google_sign_in_invalid_account))
            }
        }
    }

    override fun onFailure() {
        // Dismisses without telling the user anything, unlike onError.
        loadingDialog.dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the listener from the singleton so it no longer calls back into this
        // destroyed activity.
        GoogleLoginManager.getInstance().removeLoginListener()
    }

}
