/*
 * Runs a sign-up screen that takes an email and password or a third-party login and hands them to
 * SignUpPresenter, then reacts to the presenter's callbacks. Text watchers on both fields show
 * inline errors on their TextInputLayouts and switch the sign-up button's look. A successful login
 * leads to a user-info request, and only that result posts a logged-in status to the shared view
 * model and closes the screen. Social buttons go through loginOptions with this activity as
 * listener, and dialog changes in those listener callbacks are run on Dispatchers.Main. Each error
 * or cancel callback dismisses the shared loading dialog.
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
import com.lanbetra.brainwave.mvp.presenter.SignUpPresenter
import com.lanbetra.brainwave.mvp.view.SignUpView
import com.lanbetra.brainwave.ui.dialog.LoadingDialog
import com.lanbetra.brainwave.utils.ToastUtils
import com.lanbetra.brainwave.utils.changeErrorStatus
import com.lanbetra.brainwave.utils.checkInputEmpty
import com.lanbetra.brainwave.utils.login.GoogleLoginManager
import com.lanbetra.brainwave.utils.login.LoginListener
import com.lanbetra.brainwave.utils.login.loginOptions
import com.lanbetra.brainwave.viewmodel.getUserStatusViewModel
import kotlinx.android.synthetic.main.activity_sign_up.*
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.jetbrains.anko.textColorResource

class SignUpActivity : BaseMvpActivity<SignUpView, SignUpPresenter>(), SignUpView, LoginListener {

    /**
     * Created lazily on first use and shared by the email and social flows, so every failure
     * callback has to dismiss it or it stays on screen.
     */
    private val loadingDialog: LoadingDialog by lazy { LoadingDialog(this@SignUpActivity) }

    /**
     * Its userLoginStatusLiveData is written only in userInfo, after the whole login chain has
     * succeeded.
     */
    private val userStatusViewMode by lazy { getUserStatusViewModel() }

    override fun attachLayoutRes(): Int = R.layout.activity_sign_up

    override fun createPresenter(): SignUpPresenter = SignUpPresenter()


    override fun initView() {
        super.initView()
        tv_go_login.paint.flags = Paint.UNDERLINE_TEXT_FLAG //下划线
        tv_go_login.paint.isAntiAlias = true//抗锯齿
    }

    override fun initData() {

    }

    override fun mClick(v: View?) {
        when (v?.id) {
            R.id.tv_sign_up -> {
                // The length check runs before the emptiness check, so an empty password gets the
                // format message: its length of 0 is outside 3..10.
                if (!checkPasswordFormat()) {
                    val toastMsg = getString(R.string.password_is_error)
                    changeErrorStatus(true, layout_password as TextInputLayout, toastMsg)
                    return
                }
                // This check is what guards empty input, since setOnClickListener makes the button
                // clickable and changeButtonBg only turns that off after both fields were filled
                // once.
                if (checkPassword() && checkEmail()) {
                    loadingDialog.show()
                    presenter?.signUp(
                            this,
                            edt_email.text.toString(),
                            edt_password.text.toString()
                    )
                }
            }
            R.id.iv_close -> {
                finish()
            }

            R.id.tv_go_login -> {
                startActivityForRight(true, Intent(this, LoginActivity::class.java))
            }
            R.id.sl_google -> {
                loginOptions("GOOGLE", this, this)
            }
            R.id.sl_facebook -> {
                // Facebook and Twitter show the dialog as soon as the login starts; Google shows
                // it only when onLoginSuccess arrives.
                loginOptions("FACEBOOK", this, this)
                if (!loadingDialog.isShowing) {
                    loadingDialog.show()
                }
            }
            R.id.sl_twitter -> {
                loginOptions("TWITTER", this, this)
                if (!loadingDialog.isShowing) {
                    loadingDialog.show()
                }
            }
        }
    }

    override fun setListener() {
        tv_go_login.setOnClickListener(this)

        iv_close.setOnClickListener(this)


        edt_email.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val toastMsg = getString(R.string.email_is_null)
                val checkResult = TextUtils.isEmpty(edt_email.text.toString())
                changeErrorStatus(checkResult, layout_email as TextInputLayout, toastMsg)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Runs on every keystroke, while afterTextChanged only flags the field as empty;
            // changeButtonBg reads both fields, so typing in either one can change the button.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                changeButtonBg()
            }
        })
        edt_password.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val checkResult = TextUtils.isEmpty(edt_password.text.toString())
                val toastMsg = getString(R.string.password_is_null)

                changeErrorStatus(checkResult, layout_password as TextInputLayout, toastMsg)
            }

            override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                changeButtonBg()
            }
        })

        tv_sign_up.setOnClickListener(this)

        sl_google.setOnClickListener(this)
        sl_facebook.setOnClickListener(this)
        sl_twitter.setOnClickListener(this)
    }

    /**
     * Only results that carry an Intent are forwarded to the GoogleLoginManager singleton; a
     * result with null data is dropped here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val googleLoginManager = GoogleLoginManager.getInstance()
        if (data != null) {
            googleLoginManager.onActivityResult(requestCode, data, 1)
        }

    }


    /**
     * Remembers the button's current state so resources and clickability change only on a
     * transition, not on every keystroke.
     */
    private var buttonBgIsSelect = false
    private fun changeButtonBg() {
        if (checkPassword() && checkEmail()) {
            if (!buttonBgIsSelect) {
                buttonBgIsSelect = true
                tv_sign_up.isClickable = true
                tv_sign_up.setBackgroundResource(R.drawable.button_select_bg)
                tv_sign_up.textColorResource = R.color.button_tv_select_color
            }
        } else {
            if (buttonBgIsSelect) {
                buttonBgIsSelect = false
                tv_sign_up.isClickable = false
                tv_sign_up.setBackgroundResource(R.drawable.button_normal_bg)
                tv_sign_up.textColorResource = R.color.button_tv_normal_color
            }
        }
    }

    /**
     * checkInputEmpty reports emptiness, so the result is inverted to mean "has content".
     */
    private fun checkPassword(): Boolean {
        val bool = checkInputEmpty(edt_password.text.toString())
        return !bool
    }

    private fun checkEmail(): Boolean {
        val bool = checkInputEmpty(edt_email.text.toString())
        return !bool
    }

    /**
     * The range is inclusive: 3 or 10 characters pass, while 2 or 11 fail.
     */
    private fun checkPasswordFormat(): Boolean {
        //密码小于3位 或者 大于10位
        if (edt_password.text.length in 3..10) {
            return true
        }
        return false
    }

    override fun onSignUpError(code: Int, message: String) {
        loadingDialog.dismiss()
        // Only these two codes produce a message under the email field; any other code just closes
        // the dialog without showing text.
        if (code == 1008 || code == 1006) {
            changeErrorStatus(true, layout_email as TextInputLayout, message)
        }
    }

    /**
     * Called after a presenter login, including quickLogin from the social flow; the dialog stays
     * up until userInfo or an error callback ends it.
     */
    override fun onLoginSuccess(token: TokenBean) {
        presenter?.getUserInfo(this)
    }

    override fun onLoginError(code: Int, message: String) {
        loadingDialog.dismiss()
    }

    override fun userInfo(userInfo: UserInfo) {
        // postValue delivers the status through the main thread, so observers get it even though
        // the activity finishes on the next lines.
        userStatusViewMode.userLoginStatusLiveData.postValue(UserStatusBean(true))
        loadingDialog.dismiss()
        finish()
    }

    override fun onError(errorCode: Int, errorMsg: String) {
        loadingDialog.dismiss()
    }

    override fun onFailure() {
        loadingDialog.dismiss()
    }

    override fun onLoginSuccess(userName: String, platform: String, nickName: String) {
        //第三方登录成功回调 调用自己的登录接口
        GlobalScope.launch(Dispatchers.Main, CoroutineStart.DEFAULT) {
            if (!loadingDialog.isShowing) {
                loadingDialog.show()
            }
        }
        // nickName is passed before userName, the reverse of this callback's parameter order.
        presenter?.quickLogin(this, nickName, userName, "0000", platform)
    }

    override fun onLoginCancel() {
        //第三方登录取消回调
        GlobalScope.launch(Dispatchers.Main) {
            if (loadingDialog.isShowing) {
                loadingDialog.dismiss()
            }
        }
        ToastUtils.showShortToastBottom(applicationContext, getString(R.string.google_sign_in_cancel))
    }

    override fun onLoginFailure() {
        //登录失败
        GlobalScope.launch(Dispatchers.Main) {
            if (loadingDialog.isShowing) {
                loadingDialog.dismiss()
            }
        }
        ToastUtils.showShortToastBottom(applicationContext, getString(R.string.no_net))
    }

    override fun onLoginError(errorCode: Int) {
        //登录错误
        GlobalScope.launch(Dispatchers.Main) {
            if (loadingDialog.isShowing) {
                loadingDialog.dismiss()
            }
        }
        // Only codes 1 and 2 show a toast; any other code just dismisses the dialog.
        when (errorCode) {
            1 -> {
                ToastUtils.showShortToastBottom(applicationContext, getString(R.string.google_sign_in_time_out))
            }
            2 -> {
                ToastUtils.showShortToastBottom(applicationContext, getString(R.string.google_sign_in_invalid_account))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches this activity from the singleton manager so it no longer receives login
        // callbacks after destruction.
        GoogleLoginManager.getInstance().removeLoginListener()
    }
}
