/*
 * Drives a password-reset screen: the user first asks for an emailed verification code, then
 * submits a new password together with that code. Clicks go through mClick, which reads the edit
 * fields, checks them locally, shows the loading dialog and hands the request to the presenter.
 * The presenter answers through the ForgotPasswordView callbacks, and each of them closes the
 * dialog first. A successful code send starts a 60-second countdown that relabels and greys the
 * send button, and the isSendCode flag stops a second success from restarting it; onDestroy
 * cancels the timer.
 */
package com.lanbetra.brainwave.ui.activity

import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.lanbetra.baselibrary.mvp.BaseMvpActivity
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.mvp.presenter.ForgotPasswordPresenter
import com.lanbetra.brainwave.mvp.view.ForgotPasswordView
import com.lanbetra.brainwave.ui.dialog.LoadingDialog
import com.lanbetra.brainwave.utils.ToastUtils
import kotlinx.android.synthetic.main.activity_forgot_password.*

class ForgotPasswordActivity:BaseMvpActivity<ForgotPasswordView, ForgotPasswordPresenter>(),ForgotPasswordView {

    override fun createPresenter(): ForgotPasswordPresenter {
        return ForgotPasswordPresenter()
    }

    override fun attachLayoutRes(): Int {
        return R.layout.activity_forgot_password
    }

    override fun initData() {

    }

    override fun initView() {
        super.initView()
        tv_title.text = getString(R.string.forgot_password)
    }

    override fun setListener() {
        fl_back.setOnClickListener(this)
        tv_send_code.setOnClickListener(this)
        tv_commit.setOnClickListener(this)
    }

    override fun mClick(v: View?) {
        when (v?.id) {
            R.id.tv_send_code -> {
                val email = edt_email.text.toString()
                // No local check is made on the email before the code is requested; the dialog
                // shown next is closed by whichever result callback fires.
                getPresenter()?.sendCode(email)
                loadingDialog.show()
            }
            R.id.tv_commit -> {
                val email = edt_email.text.toString()
                val newPwd = edt_password.text.toString()
                val twiceNewPwd = edt_repeat_password.text.toString()
                val code = edt_verification_code.text.toString()

                // Checks run in this order and stop at the first failure, so only one toast
                // appears; for example "ab" typed twice fails the length check (2 < 3) before the
                // match check is reached.
                if(TextUtils.isEmpty(newPwd)){
                    ToastUtils.showLongToast(this,getString(R.string.input_new_pwd_txt))
                    return
                }

                if(TextUtils.isEmpty(twiceNewPwd)){
                    ToastUtils.showLongToast(this,getString(R.string.input_new_pwd_twice))
                    return
                }

                // The minimum length applies to newPwd only; the repeated entry passes as long as
                // it equals newPwd.
                if(newPwd.length < 3){
                    ToastUtils.showLongToast(this,getString(R.string.pwd_length_error))
                    return
                }

                if(newPwd != twiceNewPwd){
                    ToastUtils.showLongToast(this,getString(R.string.twice_pwd_no_equal))
                    return
                }

                if(TextUtils.isEmpty(code)){
                    ToastUtils.showLongToast(this,getString(R.string.input_email_code))
                    return
                }

                // The dialog is shown only after every local check has passed, so a rejected form
                // never leaves it open.
                loadingDialog.show()
                getPresenter()?.forgotPassword(email,code,newPwd)
            }
            R.id.fl_back -> finish()
        }
    }

    // Lazily created on first use and shared by the send-code and reset requests, so each result
    // callback dismisses the same dialog.
    private val loadingDialog by lazy {
        LoadingDialog(this)
    }

    private val countDownTimer by lazy {
        // Runs 60 000 ms with a tick every 1000 ms; the label uses integer seconds, so 59 999 ms
        // left shows "59s".
        object : CountDownTimer(60 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Set on every tick so sendCodeSuccess can tell that a countdown is already
                // running.
                isSendCode = true
                tv_send_code.setBackgroundResource(R.drawable.button_normal_gray_round_4dp_bg)
                tv_send_code.text = "${millisUntilFinished / 1000}s"
                tv_send_code.setTextColor(ContextCompat.getColor(this@ForgotPasswordActivity, R.color.button_normal_tv_gray_color ))
            }

            /**
             * Restores the button's look and clears the flag, so the next successful send may
             * start the timer again.
             */
            override fun onFinish() {
                isSendCode = false
                tv_send_code.text = getString(R.string.send_title)
                tv_send_code.setBackgroundResource(R.drawable.button_select_round_4dp_bg)
                tv_send_code.setTextColor(ContextCompat.getColor(this@ForgotPasswordActivity, R.color.button_tv_select_color))
            }
        }
    }

    private var isSendCode = false

    override fun sendCodeSuccess() {
        loadingDialog.dismiss()

        // A success that arrives while the countdown runs leaves the current countdown untouched.
        if (!isSendCode) {
            countDownTimer.start()
        }
    }

    override fun sendCodeError(errorCode: Int) {
        loadingDialog.dismiss()
        // Only 1035 produces a message; any other code just closes the dialog.
        when(errorCode){
            // user does not exist
            1035 ->{
                ToastUtils.showLongToast(this,getString(R.string.username_not_exits))
            }
        }
    }

    override fun forgetSuccess() {
        loadingDialog.dismiss()
        ToastUtils.showLongToast(this,getString(R.string.reset_pwd_success_txt))
        finish()
    }

    override fun forgetError(errorCode: Int,message:String) {
        loadingDialog.dismiss()

        // Known codes map to localized strings, and anything else shows the message passed in as
        // is.
        when(errorCode){
            // user does not exist
            1035 ->{
                ToastUtils.showLongToast(this,getString(R.string.username_not_exits))
            }
            // wrong verification code
            1037 ->{
                ToastUtils.showLongToast(this,getString(R.string.verification_code_error))
            }
            // verification code expired
            1038 ->{
                ToastUtils.showLongToast(this,getString(R.string.verification_code_expiration))
            }
            // password reset failed
            1039 ->{
                ToastUtils.showLongToast(this,getString(R.string.reset_pwd_failed))
            }
            else -> ToastUtils.showLongToast(this,message)
        }
    }

    // The generic error and failure paths only close the dialog and show nothing to the user.
    override fun onError(errorCode: Int, errorMsg: String) {
        loadingDialog.dismiss()
    }

    override fun onFailure() {
        loadingDialog.dismiss()
    }

    override fun onDestroy() {
        // Cancelled before super.onDestroy so that no later tick or finish touches the views of a
        // destroyed activity.
        countDownTimer.cancel()
        super.onDestroy()
    }
}
