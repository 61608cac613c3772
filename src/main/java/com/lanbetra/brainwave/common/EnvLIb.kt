/*
 * Holds app-wide environment state: background jobs, the order proxy, the stored country code and
 * Firebase push topics. App.onCreate calls init, and App's lifecycle callback calls
 * handleOnBackground. refreshPushInfo replaces the subscription-state topic. isNeedLogin and
 * showHintLoginPop together decide whether to prompt for login and then show the prompt.
 */
package com.lanbetra.brainwave.common

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.storge.Account
import com.lanbetra.brainwave.ui.login.LoginActivity
import com.lanbetra.brainwave.utils.LanguageUtils
import com.lanbetra.brainwave.utils.job.JobManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.ok.common.ext.defaultGsonAdapter
import com.ok.common.ext.launch
import com.ok.common.utils.SpUtils
import com.ok.common.utils.VLog
import kotlinx.coroutines.runBlocking

/**
 * desc:环境库
 */
object EnvLIb {

    val jobManager = JobManager()

    fun handleOnBackground() {
        VLog.i("应用进入后台")
        // Every time the app goes to the background, jobManager is closed and cleared.
        jobManager.closeAndClear()
    }

    val orderProxy = NotConsumeOrderProxy()
    var locationCountryCode: String? = null
    var freeTodayEnglishName: String? = null

    /** The user owns the member (super) package. */
    val isPro: Boolean get() = runBlocking { Account.isSuperPackageUser() }

    /**
     * Subscribes to "<language>_all". refreshPushInfo never removes this topic, so it stays
     * alongside the sub or unSub topic.
     */
    fun init(application: App) {
        AdLib.init(application)
        val languageByTopic = LanguageUtils.getLanguageByTopic() + "_all"
        VLog.i("开始注册主题" + languageByTopic)
        Firebase.messaging.subscribeToTopic(languageByTopic)
            .addOnCompleteListener { task ->
                VLog.i("主题注册完成" + languageByTopic + "  $" + task.exception)
            }



        // The country code is stored as JSON, so it is parsed back into a String. If the key is
        // missing, the field stays null.
        locationCountryCode = if (SpUtils.sp.contains("locationCountryCode")) {
            val value: String = SpUtils.sp.getString(
                "locationCountryCode",
                ""
            )!!
            defaultGsonAdapter.fromJson(
                value,
                String::class.java
            )
        } else null

    }

    /**
     * Blocks the calling thread until Account.isSubscribe returns.
     */
    fun refreshPushInfo() {
        runBlocking {
            val isSubscribe = Account.isSubscribe()
            // Drops the topic that last succeeded before subscribing, so only one of
            // <language>_sub and <language>_unSub stays active.
            currentTopic?.let {
                Firebase.messaging.unsubscribeFromTopic(it)
            }

            val currentState = if (isSubscribe) "sub" else "unSub"
            val currentTopic = LanguageUtils.getLanguageByTopic() + "_" + currentState
            Firebase.messaging.subscribeToTopic(currentTopic)
                .addOnCompleteListener { task ->
                    VLog.i("主题注册完成" + currentTopic)
                    // currentTopic is updated only when the async subscription finishes. If it
                    // fails, currentTopic becomes null, and the next refresh will not unsubscribe
                    // anything.
                    this@EnvLIb.currentTopic = if (task.isSuccessful) {
                        currentTopic
                    } else null
                }
        }

    }

    private var currentTopic: String? = null
    /**
     * Returns true only when the order proxy has orders and no user is logged in.
     */
    fun isNeedLogin(): Boolean {
        if (orderProxy.isEmpty() || Account.isLogin()) {
            VLog.i("不需要弹出登录提示")
            return false
        }
        VLog.i("需要弹出登录提示")
        return true
    }

    fun mainCreate(activity: AppCompatActivity) {
    }

    fun showHintLoginPop(
        activity: AppCompatActivity,
        lifecycle: Lifecycle,
        onConfirm: () -> Unit
    ): BasePopupView? {
        // The popup can't be dismissed by touching outside it or pressing Back. It is destroyed
        // when dismissed and bound to the given lifecycle.
        val pop = XPopup.Builder(activity)
            .isDestroyOnDismiss(true)
            .customHostLifecycle(lifecycle)
            .autoDismiss(true)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asConfirm(
                activity.getString(R.string.login_hint_title),
                activity.getString(R.string.login_hint)
            ) {
                // onConfirm runs before LoginActivity is launched.
                onConfirm()
                activity.launch(LoginActivity::class.java)
            }.also {
                it.isHideCancel = true
                it.setConfirmText("Continue")
            }
        // Returns the popup that is now showing, so the caller can dismiss it.
        return pop.show()

    }


}
