package com.lanbetra.brainwave.ui.login.intl

import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.databinding.FragmentLoginBinding
import com.lanbetra.brainwave.ui.login.LoginActivity
import com.lanbetra.brainwave.utils.Span
import com.ok.common.base.BaseFragment
import com.ok.common.ext.text
import com.ok.common.utils.TextWatcherUtils

class LoginFragment :  BaseFragment<FragmentLoginBinding>() {

    val loginActivity: LoginActivity by lazy {
        e0() as LoginActivity
    }

    override fun initData() {
        super.initData()
        // Without LinkMovementMethod the clickable span never receives taps. The transparent
        // highlight hides the tap background.
        f0().tvSignUp.highlightColor = Color.TRANSPARENT
        f0().tvSignUp.movementMethod = LinkMovementMethod.getInstance()
        f0().tvSignUp.text =
            Span.getLoginSpan(getString(R.string.login_need_account), getString(R.string.login_sign_up)) {
                loginActivity.replaceRegister()
            }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this, false).apply {
            transparentNavigationBar()
        }.init()
    }

    override fun initListener() {
        f0().btnLogin.setOnClickListener(this)
        f0().btnFacebook.setOnClickListener(this)
        f0().btnGoogle.setOnClickListener(this)
        f0().tvForgetPwd.setOnClickListener(this)
    }

    override fun initView(args: Bundle?) {
        // The login button is tied to both the email and password fields.
        TextWatcherUtils().setTargetView(f0().btnLogin)
            .addEditTexts(f0().etEmail, f0().etPwd)
    }

    override fun mClick(v: View?) {
        // Matches clicks by view identity against the bound views rather than by id.
        when {
            v === f0().btnLogin -> {
                val email = f0().etEmail.text()
                val pwd = f0().etPwd.text()
                // Field text goes to the activity unchecked.
                loginActivity.login(email,pwd)
            }
            v === f0().tvForgetPwd -> {
                // The title bar is switched before this screen is replaced.
                loginActivity.changeTitleBar(true)
                loginActivity.replaceForgotPwd()
            }
            v === f0().btnFacebook -> {
                loginActivity.faceBookLogin()
            }
            v === f0().btnGoogle -> {
                loginActivity.googleLogin()
            }
        }
    }
}
