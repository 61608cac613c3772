/*
 * Drives a password reset through ForgotPasswordModel: sendCode takes an email, and forgotPassword
 * takes the email, a code and the new password. Each call wraps the model request in an
 * HttpCallback that forwards every outcome to the view when one is set.
 */
package com.lanbetra.brainwave.mvp.presenter

import com.lanbetra.baselibrary.mvp.BasePresenter
import com.lanbetra.baselibrary.net.HttpCallback
import com.lanbetra.brainwave.mvp.model.ForgotPasswordModel
import com.lanbetra.brainwave.mvp.view.ForgotPasswordView

class ForgotPasswordPresenter : BasePresenter<ForgotPasswordView>() {

    private val forgotPasswordModel by lazy { ForgotPasswordModel() }

    fun sendCode(email: String) {
        forgotPasswordModel.sendCode(email, object : HttpCallback<String>() {

            override fun onSuccess(t: String) {
                view?.sendCodeSuccess()
            }

            override fun onFailure() {
                view?.onFailure()
            }

            // Only the error code reaches the view here; the message is discarded, unlike on
            // forgotPassword's error path.
            override fun onError(code: Int, message: String) {
                view?.sendCodeError(code)
            }
        })
    }

    fun forgotPassword(email: String, code: String, password: String) {
        forgotPasswordModel.forgotPassword(email, code, password, object : HttpCallback<String>() {

            override fun onSuccess(t: String) {
                view?.forgetSuccess()
            }

            // A failure goes to the same onFailure view call that sendCode uses.
            override fun onFailure() {
                view?.onFailure()
            }

            override fun onError(code: Int, message: String) {
                view?.forgetError(code, message)
            }
        })
    }
}
