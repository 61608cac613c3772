/*
 * Sends the old and new passwords through ChangePasswordModel and maps each of the three
 * HttpCallback outcomes onto a matching ChangePasswordView call.
 */
package com.lanbetra.brainwave.mvp.presenter

import com.lanbetra.baselibrary.mvp.BasePresenter
import com.lanbetra.baselibrary.net.HttpCallback
import com.lanbetra.brainwave.mvp.model.ChangePasswordModel
import com.lanbetra.brainwave.mvp.view.ChangePasswordView

class ChangePasswordPresenter : BasePresenter<ChangePasswordView>() {

    private val changePasswordMode by lazy { ChangePasswordModel() }

    fun changePassword(oldPassword: String, newPassword: String) {
        // Each callback goes through view?., so a result that arrives while view is null is
        // dropped silently.
        changePasswordMode.changePassword(oldPassword, newPassword, object : HttpCallback<String>() {
            override fun onSuccess(t: String) {
                view?.onChangeSuccess()
            }

            override fun onFailure() {
                view?.onFailure()
            }

            // The error code and message reach the view unchanged.
            override fun onError(code: Int, message: String) {
                view?.onError(code, message)
            }
        })
    }
}
