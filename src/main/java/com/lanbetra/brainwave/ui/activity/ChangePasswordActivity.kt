/*
 * Lets the user change their password. Tapping commit reads the old, new and repeated passwords,
 * rejects a new password shorter than three characters, runs checkChangPassword, then shows a
 * loading dialog and asks the presenter to make the change. The presenter answers through
 * onChangeSuccess, onError or onFailure. Each of these dismisses the dialog, but only success
 * closes the screen.
 */
package com.lanbetra.brainwave.ui.activity

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.lanbetra.baselibrary.mvp.BaseMvpActivity
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.mvp.presenter.ChangePasswordPresenter
import com.lanbetra.brainwave.mvp.view.ChangePasswordView
import com.lanbetra.brainwave.ui.dialog.LoadingDialog
import com.lanbetra.brainwave.utils.ToastUtils
import com.lanbetra.brainwave.utils.checkChangPassword
import kotlinx.android.synthetic.main.activity_change_password.*

class ChangePasswordActivity : BaseMvpActivity<ChangePasswordView, ChangePasswordPresenter>(),
    ChangePasswordView {

    // Built lazily, so the dialog is created on first use, after the activity exists.
    private val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(this)
    }

    override fun createPresenter(): ChangePasswordPresenter {
        return ChangePasswordPresenter()
    }

    override fun initData() {

    }

    override fun initView() {
        super.initView()
        tv_title.text = getString(R.string.change_password)
    }

    // Does nothing when no view has focus, because there is then no window token to hide the
    // keyboard from.
    private fun Activity.hideSoftKeyboard() {
        currentFocus?.let {
            val inputMethodManager =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(it.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    override fun setListener() {
        fl_back.setOnClickListener(this)
        tv_commit.setOnClickListener(this)
    }

    override fun mClick(v: View?) {
        when (v?.id) {

            R.id.fl_back -> {
                finish()
            }

            R.id.tv_commit -> {
                // Hides the keyboard before any toast appears, so the centred message is not
                // covered.
                hideSoftKeyboard()
                val oldPwd = edt_old_password.text.toString()
                val newPwd = edt_new_password.text.toString()
                val repeatPwd = edt_repeat_password.text.toString()
                // Checked before checkChangPassword, so a new password such as "ab" (length 2)
                // gets this message and never reaches the other checks.
                if (newPwd.length < 3) {
                    ToastUtils.showLongToastCenter(this, getString(R.string.pwd_length_error))
                    return
                }

                // A false result stops the request here, so the loading dialog is never shown for
                // rejected input.
                if (!checkChangPassword(this@ChangePasswordActivity, oldPwd, newPwd, repeatPwd)) {
                    return
                }
                loadingDialog.show()
                presenter?.changePassword(oldPwd, newPwd)
            }

        }
    }

    override fun onChangeSuccess() {
        loadingDialog.dismiss()
        ToastUtils.showLongToastCenter(this, getString(R.string.update_succeed))
        finish()
    }


    override fun onError(errorCode: Int, errorMsg: String) {
        loadingDialog.dismiss()
        // Only error code 1002 produces a message. Any other code just dismisses the dialog and
        // leaves the form open for another try.
        if (errorCode == 1002) {
            ToastUtils.showLongToastCenter(this, getString(R.string.old_password_error))
        }
    }

    override fun onFailure() {
        loadingDialog.dismiss()
    }

    override fun attachLayoutRes(): Int {
        return R.layout.activity_change_password
    }

}
