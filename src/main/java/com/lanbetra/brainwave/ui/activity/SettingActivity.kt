/*
 * Shows the settings screen, with the app version and logout and change-password options that
 * appear only for logged-in users. Every tap goes through mClick, which branches on the view id.
 * Logout clears the stored user id and refresh token at once. It then, in a background coroutine,
 * signs out of Google if that was the login type, deletes local user and order records, asks the
 * presenter to log out, and posts a logged-out status. Each of the three presenter callbacks ends
 * in the same local logout and closes the screen.
 */
package com.lanbetra.brainwave.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.lanbetra.baselibrary.mvp.BaseMvpActivity
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.bean.UserStatusBean
import com.lanbetra.brainwave.mvp.presenter.SettingPresenter
import com.lanbetra.brainwave.mvp.view.SettingView
import com.lanbetra.brainwave.repository.OrderRepository
import com.lanbetra.brainwave.repository.UserInfoRepository
import com.lanbetra.brainwave.utils.TusSp
import com.lanbetra.brainwave.utils.fqa
import com.lanbetra.brainwave.utils.getVersionCode
import com.lanbetra.brainwave.utils.getVersionName
import com.lanbetra.brainwave.utils.isUserLogin
import com.lanbetra.brainwave.utils.loginOut
import com.lanbetra.brainwave.utils.login.GoogleLoginManager
import com.lanbetra.brainwave.utils.rateAndReview
import com.lanbetra.brainwave.utils.sendEmail
import com.lanbetra.brainwave.viewmodel.getUserStatusViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import me.erwa.sourceset.view.layout.ShadowLayout

class SettingActivity : BaseMvpActivity<SettingView, SettingPresenter>(), SettingView {

    override fun createPresenter(): SettingPresenter {
        return SettingPresenter()
    }

    /**
     * Assigned in initView and later used by the rate-and-review and logout branches, so reading
     * it before initView runs throws.
     */
    private lateinit var context: Context

    /**
     * Resolved on first use, which is inside the logout coroutine.
     */
    private val userStatusViewModel by lazy {
        this.getUserStatusViewModel()
    }

    override fun initView() {
        super.initView()
        findViewById<TextView>(R.id.tv_app_version).text =
            "V${getVersionName(this)} (${getVersionCode(this)})"
        context = this
        findViewById<TextView>(R.id.tv_title).setText(R.string.setting)
        // The check runs in a coroutine on the main dispatcher so the visibility changes happen on
        // the UI thread.
        GlobalScope.launch(Dispatchers.Main) {
            // Both views always share one visibility, and GONE also frees their layout space.
            if (isUserLogin()) {
                findViewById<ShadowLayout>(R.id.sl_log_out).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_change_password).visibility = View.VISIBLE
            } else {
                findViewById<ShadowLayout>(R.id.sl_log_out).visibility = View.GONE
                findViewById<TextView>(R.id.tv_change_password).visibility = View.GONE
            }
        }
    }

    override fun setListener() {
        // The activity is the listener for all seven views.
        findViewById<FrameLayout>(R.id.fl_back).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_log_out).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_about).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_rate_and_review).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_send_feedback).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_help).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_change_password).setOnClickListener(this)
    }

    override fun mClick(v: View?) {
        // A null view or an id not listed here matches no branch and does nothing.
        when (v?.id) {
            R.id.fl_back -> {
                finish()
            }
            R.id.tv_about -> {
                startActivity(Intent(this, AboutActivity::class.java))
            }
            R.id.tv_log_out -> {
                // Removed before any coroutine starts, so these values are gone even if a later
                // step fails.
                TusSp.tusSp.remove("USER_ID")
                TusSp.tusSp.remove("SP_REFRESH_TOKEN")
                GlobalScope.launch {
                    // The empty default skips Google sign-out unless the stored type is exactly
                    // "GOOGLE".
                    var loginType = TusSp.tusSp.getStringValue("SP_LOGIN_TYPE", "")
                    async {
                        // Errors are swallowed, since a failing child would otherwise cancel the
                        // parent coroutine and the other cleanup steps.
                        try {
                            if (loginType.equals("GOOGLE")) {
                                GoogleLoginManager.instance.GoogleLoginOut(
                                    this@SettingActivity,
                                    getString(R.string.google_server_client_id)
                                )
                            }
                        } catch (ignored: Exception) {
                        }
                    }
                    // The presenter logout is started only after the local user record has been
                    // deleted.
                    async {
                        UserInfoRepository().delete()
                        GlobalScope.launch {
                            presenter?.loginOut(context)
                        }
                    }
                    // None of the async blocks is awaited, so they run concurrently and the status
                    // post below does not wait for them.
                    async {
                        OrderRepository().deleteAll()
                    }
                    // postValue is used because this runs off the main thread.
                    userStatusViewModel.userLoginStatusLiveData.postValue(UserStatusBean(false))
                }
            }
            R.id.tv_rate_and_review -> {
                rateAndReview(context)
            }
            R.id.tv_send_feedback -> {
                sendEmail(this)
            }
            R.id.tv_help -> {
                fqa(this)
            }
            R.id.tv_change_password -> {
                startActivity(Intent(this,ChangePasswordActivity::class.java))
            }
        }
    }

    override fun onLoginOutSuccess() {
        settingLoginOut()
    }

    /**
     * Errors and failures take the same path as success, so the user is logged out locally and the
     * screen closes either way.
     */
    override fun onError(errorCode: Int, errorMsg: String) {
        settingLoginOut()
    }

    override fun onFailure() {
        settingLoginOut()
    }

    private fun settingLoginOut() {
        // Calls the top-level loginOut helper, not the presenter's method of the same name.
        loginOut()
        finish()
    }

    override fun attachLayoutRes(): Int {
        return R.layout.activity_setting
    }

    override fun initData() {

    }
}
