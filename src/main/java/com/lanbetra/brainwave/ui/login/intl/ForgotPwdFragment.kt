/*
 * Runs a two-step password reset by email. The send button asks LoginViewModel for an email code,
 * and the submit button, after checking that the two password fields match, asks it to reset the
 * password. The view model's startCountTimer flow restarts a one-minute countdown that locks the
 * send button, and its resetPasswordSuccess flow calls back() on the host LoginActivity.
 */
package com.lanbetra.brainwave.ui.login.intl

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.databinding.FragmentForgotPwdBinding
import com.lanbetra.brainwave.ui.login.LoginActivity
import com.lanbetra.brainwave.viewmodel.LoginViewModel
import com.ok.common.base.BaseVMFragment
import com.ok.common.ext.text
import com.ok.common.ext.toast
import com.ok.common.utils.TextWatcherUtils
import kotlinx.coroutines.launch

class ForgotPwdFragment : BaseVMFragment<LoginViewModel, FragmentForgotPwdBinding>() {
    /**
     * Casts the host on first use, so the fragment works only inside LoginActivity; any other host
     * makes the cast throw.
     */
    val loginActivity: LoginActivity by lazy {
        baseActivity() as LoginActivity
    }
    override val layoutId = R.layout.fragment_forgot_pwd

    override fun initData() {
        super.initData()
    }

    /**
     * Lasts 60 000 ms and ticks every 1000 ms; it is created lazily on its first start or cancel.
     */
    private val countDownTimer by lazy {
        object : CountDownTimer(
            1000 * 60,
            1000
        ) {
            override fun onFinish() {
                binding.btnSend.text = getString(R.string.login_send)
                binding.btnSend.isEnabled = true
            }

            override fun onTick(millisUntilFinished: Long) {
                // Shows whole seconds left, truncated, so 59 400 ms shows as "59s". Disabling on
                // every tick keeps the button locked for the whole minute.
                binding.btnSend.text = (millisUntilFinished / 1000).toString() + "s"
                binding.btnSend.isEnabled = false
            }
        }
    }


    override fun initImmersionBar() {
        ImmersionBar.with(this, false).apply {
            transparentNavigationBar()
        }.init()
    }

    override fun initListener() {
        binding.btnSend.setOnClickListener(this)
        binding.btnSubmit.setOnClickListener(this)
    }

    override fun initObserve() {
        lifecycleScope.launch {
            mViewModel.startCountTimer.collect {
                // Cancelling first makes a repeated event restart the countdown from the full
                // minute.
                countDownTimer.cancel()
                countDownTimer.start()
            }
        }

        lifecycleScope.launch {
            mViewModel.resetPasswordSuccess.collect {
                loginActivity.back()
            }
        }
    }

    override fun initView(args: Bundle?) {
        TextWatcherUtils().setTargetView(binding.btnSend)
            .addEditTexts(binding.etEmail)
        TextWatcherUtils().setTargetView(binding.btnSubmit)
            .addEditTexts(binding.etEmail, binding.etVerifyCode, binding.etPwd,binding.etRepeatPwd)
    }

    override fun mClick(v: View?) {
        when (v?.id) {
            R.id.btn_send -> {
                mViewModel.sendEmailCode(binding.etEmail.text())
            }
            R.id.btn_submit -> {
                val email = binding.etEmail.text()
                val verifyCode = binding.etVerifyCode.text()
                val pwd = binding.etPwd.text()
                val repeatPwd = binding.etRepeatPwd.text()
                // Only the two password fields are compared here; a mismatch shows a toast and
                // sends nothing to the view model.
                if (pwd != repeatPwd) {
                    toast(getString(R.string.login_passwrod_differ))
                    return
                }
                mViewModel.resetPassword(email, verifyCode, pwd)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops pending ticks, so none of them write to the binding after the fragment is
        // destroyed.
        countDownTimer.cancel()
    }
}
