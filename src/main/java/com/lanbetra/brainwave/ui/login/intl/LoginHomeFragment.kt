/*
 * Builds the entry screen of the login flow and hands each choice to the hosting LoginActivity.
 * initData fills two clickable text views with spans from Span. initListener makes this fragment
 * the click listener for the three buttons, and mClick picks the activity call from the button
 * that was pressed. The fragment keeps no state of its own beyond the lazily cast host.
 */
package com.lanbetra.brainwave.ui.login.intl

import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.databinding.FragmentLoginHomeBinding
import com.lanbetra.brainwave.ui.login.LoginActivity
import com.lanbetra.brainwave.utils.Span
import com.ok.common.base.BaseFragment

class LoginHomeFragment : BaseFragment<FragmentLoginHomeBinding>() {

    /**
     * The cast runs only on first access, so a host that is not a LoginActivity throws
     * ClassCastException at that point, not when the fragment attaches.
     */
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
        // LinkMovementMethod lets clickable spans in the text receive touches; without it the
        // spans are drawn but do nothing.
        mBinding.tvReading.movementMethod = LinkMovementMethod.getInstance()
        mBinding.tvReading.text = Span.getReadingSpan(mActivity!!,true)
        mBinding.tvLogin.highlightColor = Color.TRANSPARENT//设置点击后的颜色为透明
        mBinding.tvLogin.movementMethod = LinkMovementMethod.getInstance()
        // The trailing lambda is handed to Span; it switches to the email login screen, the same
        // call the email button makes in mClick.
        mBinding.tvLogin.text = Span.getLoginSpan(getString(R.string.login_have_account),getString(R.string.login)){
            (mActivity as LoginActivity).replaceLogin()
        }
    }

    override fun initListener() {
        mBinding.btnEmail.setOnClickListener(this)
        mBinding.btnFacebook.setOnClickListener(this)
        mBinding.btnGoogle.setOnClickListener(this)
    }

    override fun initView(bundle: Bundle?) {
    }

    override fun mClick(v : View?) {
        when (v) {
            mBinding.btnEmail -> {
                (mActivity as LoginActivity).replaceLogin()
            }
            mBinding.btnFacebook -> {
                mLoginActivity.faceBookLogin()
            }
            mBinding.btnGoogle -> {
                mLoginActivity.googleLogin()
            }
        }
    }

}
