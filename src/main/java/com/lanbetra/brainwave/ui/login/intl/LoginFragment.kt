/*
 * Shows the email and password sign-in screen and hands every action to the host LoginActivity.
 * The login button passes the two entered strings to login, and the social buttons start Facebook
 * or Google login. The forgot-password text switches to the reset screen, and the clickable part
 * of the sign-up span switches to registration.
 */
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

    /**
     * Casts the host on first use; it throws if the host is not LoginActivity.
     */
    val loginActivity: LoginActivity by lazy {
        baseActivity() as LoginActivity
    }

    override fun initData() {
        super.initData()
        binding.tvSignUp.highlightColor = Color.TRANSPARENT
        // LinkMovementMethod lets the clickable part of the span receive taps, and the transparent
        // highlight color set above hides the tap highlight.
        binding.tvSignUp.movementMethod = LinkMovementMethod.getInstance()
        binding.tvSignUp.text =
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
        binding.btnLogin.setOnClickListener(this)
        binding.btnFacebook.setOnClickListener(this)
        binding.btnGoogle.setOnClickListener(this)
        binding.tvForgetPwd.setOnClickListener(this)
    }

    override fun initView(args: Bundle?) {
        TextWatcherUtils().setTargetView(binding.btnLogin)
            .addEditTexts(binding.etEmail, binding.etPwd)
    }

    override fun mClick(v: View?) {
        // Matches the clicked view by identity against the bound views; a null view or any other
        // view does nothing.
        when {
            v === binding.btnLogin -> {
                val email = binding.etEmail.text()
                val pwd = binding.etPwd.text()
                loginActivity.login(email,pwd)
            }
            v === binding.tvForgetPwd -> {
                loginActivity.changeTitleBar(true)
                loginActivity.replaceForgotPwd()
            }
            v === binding.btnFacebook -> {
                loginActivity.faceBookLogin()
            }
            v === binding.btnGoogle -> {
                loginActivity.googleLogin()
            }
        }
    }
}
