/*
 * Hosts the login flow over a looping background video. A single container swaps between the home,
 * login, register and forgot-password fragments, and both the title bar's back button and the
 * hardware back key step back through them. Google and Facebook sign-in go through loginOptions
 * with this activity as the listener. Their results come back through onActivityResult to the
 * loginDealContext handler that matches currentLogin, and a success registers the account through
 * the view model. Any emission of userInfo ends the screen, and it first sends event code 4 when
 * the screen was opened with INTENT_FROM_WEB.
 */
package com.lanbetra.brainwave.ui.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.SurfaceHolder
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.databinding.ActivityLoginBinding
import com.lanbetra.brainwave.ui.login.intl.ForgotPwdFragment
import com.lanbetra.brainwave.ui.login.intl.LoginFragment
import com.lanbetra.brainwave.ui.login.intl.LoginHomeFragment
import com.lanbetra.brainwave.ui.login.intl.RegisterFragment
import com.lanbetra.brainwave.utils.login.LoginListener
import com.lanbetra.brainwave.utils.login.loginDealContext
import com.lanbetra.brainwave.utils.login.loginOptions
import com.lanbetra.brainwave.viewmodel.LoginViewModel
import com.ok.common.base.BaseEvent
import com.ok.common.base.BaseVMActivity
import com.ok.common.ext.launch
import com.ok.common.ext.replaceFragment
import com.ok.common.ext.toast
import com.ok.common.utils.EventUtils
import java.io.IOException
import kotlinx.coroutines.launch

class LoginActivity : BaseVMActivity<LoginViewModel, ActivityLoginBinding>(), LoginListener,
    SurfaceHolder.Callback {
    /**
     * Filled from the "intentType" extra in initView, defaulting to 0. Only INTENT_FROM_WEB
     * changes behaviour, in initObserve.
     */
    var intentType =0
    val mediaPlayer by lazy { MediaPlayer() }
    private var holder: SurfaceHolder? = null
    private var mVideoCurrantPosition: Int = 0
    /**
     * Records the provider whose sign-in is in flight. onActivityResult uses it to pick the
     * matching handler, so it is set before loginOptions starts the sign-in.
     */
    private var currentLogin = "GOOGLE"

    private fun initVideoBg() {
        try {
            mediaPlayer.setDataSource(
                this,
                Uri.parse("android.resource://$packageName/${R.raw.video_login_bg}")
            )
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_VOICE_CALL)
            // The surface callback is attached before prepare, so that surfaceCreated can hand the
            // display to the player once the SurfaceView's surface exists.
            holder = mBinding.surfaceView.holder
            holder?.addCallback(this)
            mediaPlayer.prepare()
            mediaPlayer.setOnPreparedListener {
                mediaPlayer.start()
                mediaPlayer.isLooping = true
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

    }

    override fun surfaceCreated(surfaceHolder: SurfaceHolder) {
        mediaPlayer.setDisplay(surfaceHolder)
    }

    override fun surfaceChanged(surfaceHolder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    override fun surfaceDestroyed(surfaceHolder: SurfaceHolder) {

    }

    /**
     * When one back-stack entry remains, the activity finishes. With more entries, the title bar
     * is reset to the close icon and an empty title before popping, because only the
     * forgot-password page uses the other style.
     */
    fun back() {
        if (supportFragmentManager.backStackEntryCount == 1) {
            finish()
        } else {
            changeTitleBar()
            supportFragmentManager.popBackStack()
        }
    }

    /**
     * The default (false) gives the close icon and no title. True gives the back arrow and the
     * forgot-password title; only replaceForgotPwd passes true.
     */
    fun changeTitleBar(isForgotPwd: Boolean = false) {
        if (isForgotPwd) {
            mBinding.titleBar.ibtnBack.setImageResource(R.drawable.ic_back)
            mBinding.titleBar.tvTitle.text = getString(R.string.login_forgot_password)
        } else {
            mBinding.titleBar.ibtnBack.setImageResource(R.mipmap.ic_login_close)
            mBinding.titleBar.tvTitle.text = ""
        }
    }

    fun faceBookLogin() {
        // Loading is shown before sign-in starts, and each LoginListener callback in this class
        // dismisses it.
        showLoading()
        currentLogin = "FACEBOOK"
        loginOptions(currentLogin, this,this)
    }

    fun googleLogin() {
        showLoading()
        currentLogin = "GOOGLE"
        loginOptions(currentLogin, this,this)
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this, false).apply {
            transparentNavigationBar()
            titleBar(mBinding.titleBar.root)
        }.init()
    }

    override fun initListener() {
        mBinding.titleBar.ibtnBack.setOnClickListener(this)
    }

    /**
     * userInfo is collected for the activity's lifetime, and every emission closes the screen
     * whatever its value.
     */
    override fun initObserve() {
        lifecycleScope.launch {
            mViewModel.userInfo.collect {
                if (intentType == INTENT_FROM_WEB) {
                    EventUtils.sendEvent(BaseEvent(4))
                }
                finish()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extras bundle or a missing key both give 0.
        intentType = intent.extras?.getInt("intentType",0)?:0
        initVideoBg()
        changeTitleBar()
        replaceFragment(R.id.fl_container, LoginHomeFragment())

    }

    override fun mClick(v: View?) {
        when (v?.id) {
            R.id.ibtn_back -> {
                back()
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Only the ACTION_DOWN of the back key is consumed, routing it through back() instead of
        // the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event != null && event.action == KeyEvent.ACTION_DOWN) {
            back()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        mediaPlayer.release()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            // Only the first handler whose options accepts currentLogin is used. A null data is
            // reported as a cancel if resultCode is RESULT_CANCELED, and as a failure otherwise.
            loginDealContext.forEach {
                if (it.options(currentLogin)) {
                    if (data == null) {
                        if (resultCode == Activity.RESULT_CANCELED) onLoginCancel() else onLoginFailure()
                        return
                    }
                    it.deal.onActivityResult(requestCode, data, resultCode)
                    return
                }
            }
        } catch (e: Exception) {
            // An exception from a handler only hides the loading indicator, with no message shown.
            dismissLoading()
        }
    }

    override fun onLoginFailure() {
        dismissLoading()
        val string = getString(R.string.common_no_net)
        toast(string)
    }

    override fun onLoginError(errorCode: Int) {
        dismissLoading()
        // Code 1 shows the timeout message and 2 shows the invalid-account message. Any other code
        // just dismisses loading, with no toast.
        when (errorCode) {
            1 -> {
                val string = getString(R.string.login_time_out)
                toast(string)
            }
            2 -> {
                val string = getString(R.string.login_invalid_account)
                toast(string)
            }
        }
    }

    override fun onLoginCancel() {
        dismissLoading()
        val string = getString(R.string.login_cancel)
        toast(string)
    }

    override fun onLoginSuccess(userName: String, platform: String, nickName: String) {
        dismissLoading()
        // Third-party accounts are registered with a fixed password
        mViewModel.register(userName, "0000", nickName, platform,true)
    }
    fun replaceLogin(){
        replaceFragment(R.id.fl_container, LoginFragment())

    }

    fun replaceRegister(){
        replaceFragment(R.id.fl_container, RegisterFragment())
    }

    fun replaceForgotPwd() {
        // The title bar is switched before the fragment is replaced. back() later restores the
        // default style.
        changeTitleBar(true)
        replaceFragment(R.id.fl_container, ForgotPwdFragment())
    }

    fun login(email: String, pwd: String) {
        mViewModel.login(email, pwd)
    }

    fun register(email: String, pwd: String, firstName: String) {
        mViewModel.register(email, pwd, firstName)
    }

    companion object {

        const val INTENT_FROM_WEB = 1
        /**
         * Puts intentType in the bundle that initView reads back. Passing INTENT_FROM_WEB makes a
         * completed login send event code 4 before the screen finishes.
         */
        fun launch(context: Context, intentType: Int) {
            var bundle = Bundle()
            bundle.putInt("intentType", intentType)
            context.launch(bundle, LoginActivity::class.java)
        }
    }

}
