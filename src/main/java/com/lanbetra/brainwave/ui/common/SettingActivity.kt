/*
 * Runs the settings screen: it shows the app version, shows the logout and delete-account entries
 * only when an account is logged in, and sends every tap through one click handler keyed by view
 * id. Tapping logout calls logout() directly. Deleting an account first asks for confirmation,
 * then calls the view model, and its deleteAccount flow leads back into the same logout().
 * logout() finishes the remote logout and the local order cleanup before it posts an event and
 * closes activities.
 */
package com.lanbetra.brainwave.ui.common

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.common.immStateBar
import com.lanbetra.brainwave.common.loadAdView
import com.lanbetra.brainwave.databinding.ActivitySettingBinding
import com.lanbetra.brainwave.repository.OrderRepository
import com.lanbetra.brainwave.service.DataService
import com.lanbetra.brainwave.storge.Account
import com.lanbetra.brainwave.ui.main.MainActivity
import com.lanbetra.brainwave.utils.AppUtils
import com.lanbetra.brainwave.utils.fqa
import com.lanbetra.brainwave.utils.rateAndReview
import com.lanbetra.brainwave.utils.sendEmail
import com.lanbetra.brainwave.utils.login.LoginUtil
import com.lanbetra.brainwave.viewmodel.HomeViewModel
import com.lanbetra.brainwave.viewmodel.LoginViewModel
import com.lxj.xpopup.XPopup
import com.ok.common.base.BaseEvent
import com.ok.common.base.BaseVMActivity
import com.ok.common.ext.launch
import com.ok.common.manager.ActivityManager
import com.ok.common.utils.EventUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SettingActivity : BaseVMActivity<LoginViewModel, ActivitySettingBinding>() {

    private val homeModel: HomeViewModel by lazy { HomeViewModel() }

    override fun initImmersionBar() {
        immStateBar(mBinding.title.root)
        ImmersionBar.with(this, false).transparentNavigationBar().init()
    }

    /**
     * Every clickable view uses this activity as its listener, so a new entry must also get a
     * branch in mClick.
     */
    override fun initListener() {
        mBinding.title.ibtnBack.setOnClickListener(this)
        mBinding.btnLogout.setOnClickListener(this)
        mBinding.tvAbout.setOnClickListener(this)
        mBinding.tvRateAndReview.setOnClickListener(this)
        mBinding.tvSendFeedback.setOnClickListener(this)
        mBinding.tvHelp.setOnClickListener(this)
        mBinding.tvDestroyAccount.setOnClickListener(this)
    }

    override fun initObserve() {
        lifecycleScope.launch {
            // Once the account has been deleted, log out locally
            mViewModel.deleteAccount.collect { _ ->
                lifecycleScope.launch {
                    logout()
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // For example, version name 1.2.0 with code 12 shows as "V1.2.0 (12)".
        mBinding.tvAppVersion.text = "V${AppUtils.getVersionName()} (${AppUtils.getVersionCode()})"

        mBinding.title.tvTitle.setText(R.string.common_settings)

        // Logout and delete account are shown or hidden together, and GONE also removes their
        // space when logged out.
        lifecycleScope.launch {
            if (Account.isLogin()) {
                mBinding.btnLogout.visibility = View.VISIBLE
                mBinding.tvDestroyAccount.visibility = View.VISIBLE
            } else {
                mBinding.btnLogout.visibility = View.GONE
                mBinding.tvDestroyAccount.visibility = View.GONE
            }
        }
        loadAdView(mBinding.title.adView)
    }

    override fun mClick(v: View?) {
        when (v?.id) {
            R.id.ibtn_back -> {
                finish()
            }

            R.id.btn_logout -> {
                lifecycleScope.launch {
                    logout()
                }
            }

            R.id.tv_about -> {
                 launch(AboutActivity::class.java)
            }

            R.id.tv_rate_and_review -> {
                rateAndReview(this)
            }

            R.id.tv_send_feedback -> {
                // The log upload starts before the email composer opens.
                DataService.uploadLogFile(this)
                sendEmail(this)
            }

            R.id.tv_help -> {
                fqa(this)
            }

            mBinding.tvDestroyAccount.id -> {
                // The dialog is bound to this activity's lifecycle and destroyed on dismiss. Only
                // the confirm button calls deleteUser(), and cancel just closes the dialog.
                val mPopupWindow = XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .customHostLifecycle(lifecycle)
                    .asConfirm(
                        getString(R.string.destroy_account_title),
                        getString(R.string.destroy_account_content)
                    ) {
                        mViewModel.deleteUser()
                    }.apply {
                        this.setCancelText(getString(R.string.destroy_account_cancel))
                        this.setConfirmText(getString(R.string.destroy_account_confirm))
                    }
                mPopupWindow.show()
            }
            else -> {}
        }
    }

    /**
     * Runs on Main, with the SDK logout and the local cleanup as two parallel async tasks.
     */
    suspend fun logout() {
        withContext(Dispatchers.Main) {
            val logOutTask = async {
                LoginUtil.logOut(this@SettingActivity)
            }
            val deleteOrder = async {
                // Orders are deleted before Account.logout(), so Account.userId is read before the
                // account state is cleared.
                OrderRepository().delete(Account.userId)
                Account.logout()
            }
            // Both tasks are awaited before the event and the activity cleanup. An exception in
            // either skips both steps.
            logOutTask.await()
            deleteOrder.await()
            EventUtils.sendEvent(BaseEvent(0, 0))
            ActivityManager.getInstance().finishAllActivities(MainActivity::class.java)
        }
    }
}
