/*
 * Collects a first name, email and password and hands them to the hosting LoginActivity to
 * register an account. initView ties the continue button to the three inputs through
 * TextWatcherUtils, and initListener makes this fragment the button's click listener. mClick
 * validates the inputs before it calls register. The span under the form calls back() on the host
 * instead of opening a new screen.
 */
package com.lanbetra.brainwave.ui.login.intl

import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.databinding.FragmentRegisterBinding
import com.lanbetra.brainwave.ui.login.LoginActivity
import com.lanbetra.brainwave.utils.RegexUtils
import com.lanbetra.brainwave.utils.Span
import com.ok.common.base.BaseFragment
import com.ok.common.ext.text
import com.ok.common.ext.toast
import com.ok.common.utils.TextWatcherUtils

class RegisterFragment : BaseFragment<FragmentRegisterBinding>() {

    val mLoginActivity: LoginActivity by lazy {
        mActivity as LoginActivity
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this, false).apply {
            transparentNavigationBar()
            init()
        }
    }

    override fun initData() {
        super.initData()
        mBinding.tvReading.highlightColor = Color.TRANSPARENT//设置点击后的颜色为透明
        mBinding.tvReading.movementMethod = LinkMovementMethod.getInstance()
        // The !! throws if mActivity is null when initData runs.
        mBinding.tvReading.text = Span.getReadingSpan(mActivity!!,true)
        mBinding.tvLogin.highlightColor = Color.TRANSPARENT//设置点击后的颜色为透明
        mBinding.tvLogin.movementMethod = LinkMovementMethod.getInstance()
        mBinding.tvLogin.text = Span.getLoginSpan(getString(R.string.login_have_account),getString(R.string.login)){
            (mActivity as LoginActivity).back()
        }

    }

    override fun initListener() {
        mBinding.btnContinue.setOnClickListener(this)
    }

    override fun initView(bundle: Bundle?) {
        // The helper is built here and not kept; btnContinue is set as its target and the three
        // inputs as the fields it watches.
        TextWatcherUtils()
            .setTargetView(mBinding.btnContinue)
            .addEditTexts(mBinding.etFirstName,mBinding.etEmail,mBinding.etPwd)
    }

    override fun mClick(v: View?) {
        when (v) {
            mBinding.btnContinue -> {
                val name = mBinding.etFirstName.text()
                val email = mBinding.etEmail.text()
                val pwd = mBinding.etPwd.text()
                // Email is checked before password, and each failure shows a toast and returns, so
                // a tap shows at most one message and register is only reached when both checks
                // pass.
                if (!RegexUtils.isEmail(email)) {
                    toast(getString(R.string.login_correct_email))
                    return
                }
                if (!RegexUtils.isPassword(pwd)) {
                    toast(getString(R.string.login_correct_password))
                    return
                }
                // The name gets no regex check, and the argument order is email, password, name.
                mLoginActivity.register(email,pwd,name)
            }
        }
    }

}
