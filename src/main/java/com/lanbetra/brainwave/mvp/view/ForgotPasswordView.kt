/*
 * Success and error callbacks for sending a code and for the reset; only forgetError also carries
 * a message.
 */
package com.lanbetra.brainwave.mvp.view

import com.lanbetra.baselibrary.mvp.IView

interface ForgotPasswordView : IView {

    fun sendCodeSuccess()
    fun sendCodeError(errorCode: Int)
    fun forgetSuccess()
    fun forgetError(errorCode: Int, message: String)
}
