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
    val loginActivity: LoginActivity by lazy {
        e0() as LoginActivity
    }
    override fun d0(): Int {
        return R.layout.fragment_forgot_pwd
    }

    override fun initData() {
        super.initData()
    }

    /**
     * Counts down 60 s in 1 s ticks and keeps the send button disabled throughout. With 59 500 ms
     * left, integer division shows "59s".
     */
    private val countDownTimer by lazy {
        object : CountDownTimer(
            1000 * 60,
            1000
        ) {
            override fun onFinish() {
                f0().btnSend.text = getString(R.string.login_send)
                f0().btnSend.isEnabled = true
            }

            override fun onTick(millisUntilFinished: Long) {
                f0().btnSend.text = (millisUntilFinished / 1000).toString() + "s"
                f0().btnSend.isEnabled = false
            }
        }
    }


    override fun initImmersionBar() {
        ImmersionBar.with(this, false).apply {
            transparentNavigationBar()
        }.init()
    }

    override fun initListener() {
        f0().btnSend.setOnClickListener(this)
        f0().btnSubmit.setOnClickListener(this)
    }

    override fun initObserve() {
        lifecycleScope.launch {
            mViewModel.startCountTimer.collect {
                // Cancelling first makes every emission restart the countdown from the full 60 s
                // instead of overlapping a running one.
                countDownTimer.cancel()
                countDownTimer.start()
            }
        }

        lifecycleScope.launch {
            mViewModel.resetPasswordSuccess.collect {
                // After a successful reset, control goes back through the host activity.
                loginActivity.back()
            }
        }
    }

    override fun initView(args: Bundle?) {
        // Send is tied only to the email field, while submit is tied to all four inputs.
        TextWatcherUtils().setTargetView(f0().btnSend)
            .addEditTexts(f0().etEmail)
        TextWatcherUtils().setTargetView(f0().btnSubmit)
            .addEditTexts(f0().etEmail, f0().etVerifyCode, f0().etPwd,f0().etRepeatPwd)
    }

    override fun mClick(v: View?) {
        when (v?.id) {
            R.id.btn_send -> {
                mViewModel.sendEmailCode(f0().etEmail.text())
            }
            R.id.btn_submit -> {
                val email = f0().etEmail.text()
                val verifyCode = f0().etVerifyCode.text()
                val pwd = f0().etPwd.text()
                val repeatPwd = f0().etRepeatPwd.text()
                // The comparison is exact, so any difference, including spaces, stops here before
                // a request is made.
                if (pwd != repeatPwd) {
                    toast(getString(R.string.login_passwrod_differ))
                    return
                }
                mViewModel.resetPassword(email, verifyCode, pwd)
            }
        }
    }

    /**
     * Stops pending ticks and the finish callback so they no longer write to the send button once
     * the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer.cancel()
    }
}
