/*
 * Handles account actions through Api and reports results as shared flows. Each login path saves
 * the token in Account.tokenInfo and then calls getUserInfo. getUserInfo saves Account.userInfo,
 * starts loading the user's collection, refreshes orders, then emits the user on userInfo and
 * sends an event. register leads into login, so a successful registration ends in the same user
 * refresh. The companion isNeedLogin state is shared by every instance and is cleared at the start
 * of each getUserInfo call.
 */
package com.lanbetra.brainwave.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import com.lanbetra.brainwave.api.Api
import com.lanbetra.brainwave.entity.UserInfo
import com.lanbetra.brainwave.storge.Account
import com.lanbetra.brainwave.utils.AppUtils
import com.lanbetra.brainwave.utils.LanguageUtils
import com.lanbetra.brainwave.utils.generateRequestBody
import com.ok.common.base.BaseEvent
import com.ok.common.base.BaseViewModel
import com.ok.common.exception.ErrorCode
import com.ok.common.exception.ResponseException
import com.ok.common.ext.observer
import com.ok.common.utils.EventUtils
import com.ok.common.utils.VLog
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.runBlocking
import java.util.Locale

class LoginViewModel : BaseViewModel() {
    /**
     * These flows have no replay or buffer, so a value emitted while nothing collects is dropped
     * and only current collectors see it.
     */
    private val _userInfo: MutableSharedFlow<UserInfo> = MutableSharedFlow()
    val userInfo: SharedFlow<UserInfo> = _userInfo

    private val _deleteAccountObserve: MutableSharedFlow<Boolean> = MutableSharedFlow()
    val deleteAccount: SharedFlow<Boolean> = _deleteAccountObserve

    fun deleteUser() {
        launch {
            Api.get().deleteAccount().observer().collect {
                _deleteAccountObserve.emit(true)
            }
        }
    }


    private val _startCountTimer: MutableSharedFlow<Boolean> = MutableSharedFlow()
    val startCountTimer: SharedFlow<Boolean> = _startCountTimer

    private val _resetPasswordSuccess: MutableSharedFlow<Boolean> = MutableSharedFlow()
    val resetPasswordSuccess: SharedFlow<Boolean> = _resetPasswordSuccess

    /**
     * Built directly rather than obtained from a provider, and created once on the first
     * successful user refresh.
     */
    private val orderModel by lazy { OrderViewModel() }

    /**
     * Logout on a token error happens either way; the flag only decides whether isNeedLogin is set
     * to true.
     */
    fun getUserInfo(isNeedNotifyReLogin: Boolean = false) {
        launch {
            // A StateFlow ignores a value equal to its current one, so clearing it first lets a
            // later true reach collectors again.
            isNeedLogin.emit(false)
            async {
                Api.get().getUserInfo()
                    .observer(this@LoginViewModel, loading = true, error = {
                        if (it.code == ErrorCode.TOKEN_ERROR.code) {
                            VLog.i("用户信息刷新失败，拉起登录页")
                            Account.logout()

                            if (isNeedNotifyReLogin) {  //提示重新登录
                                // Emitting to a MutableStateFlow never suspends, so this blocking
                                // call returns at once.
                                runBlocking {
                                    isNeedLogin.emit(true)
                                }
                            }
                        }
                    })
                    .collect {
                        Account.userInfo = it
                        VLog.i("用户信息刷新成功")
                        // Launched in the outer async's scope and not awaited, so the collection
                        // load runs alongside the order refresh and the emit below.
                        async {
                            VLog.i("获取用户收藏的曲目")
                            CollectionViewModel().getUserCollect()
                        }

                        //查询用户订单
                        orderModel.refreshOrder()

                        _userInfo.emit(it)
                        EventUtils.sendEvent(BaseEvent(0, 1))
                    }
            }

        }
    }

    fun login(userName: String, password: String) {
        launch {
            Api.get().login(
                username = userName,
                password = password
            )
                .observer(this@LoginViewModel, loading = true, error = {})
                .collect {
                    // The token is saved before getUserInfo is called, so the refresh starts with
                    // the new token already in Account.
                    Account.tokenInfo = it
                    getUserInfo()
                }
        }
    }

    fun phoneLogin(tel: String, code: String) {
        launch {
            Api.get().phoneLogin(
                tel = tel,
                code = code
            )
                .observer(this@LoginViewModel, loading = true, error = {})
                .collect {
                    // A response can arrive without an error on the flow yet still carry an
                    // errorCode; it then counts as success only when errorCode is null.
                    if (it.errorCode == null) {
                        Account.tokenInfo = it
                        getUserInfo()
                    } else {
                        // Throwing here ends the collect and the coroutine, so no token is saved
                        // and getUserInfo is not called.
                        throw ResponseException(it.errorCode!!, it.errorMessage!!)
                    }
                }
        }
    }

    fun phoneLoginOneKey(token: String) {
        launch {
            Api.get().phoneLoginOneKey(
                token = token
            )
                .observer(this@LoginViewModel, loading = true, error = {})
                .collect {
                    if (it.errorCode == null) {
                        Account.tokenInfo = it
                        getUserInfo()
                    } else {
                        throw ResponseException(it.errorCode!!, it.errorMessage!!)
                    }
                }
        }
    }

    /**
     * Only reg_app uses the platform argument, in lower case, for example "App" becomes "app"; the
     * platform field is always "android".
     */
    fun register(
        account: String, password: String, nickName: String,
        platform: String = "app", thirdLogin: Boolean = false
    ) {
        launch {
            val map = LinkedHashMap<String, String>()
            map["new_user"] = "1"
            map["username"] = account
            map["password"] = password
            map["nickname"] = nickName
            map["platform"] = "android"
            map["language"] = LanguageUtils.getLanguage()
            map["appname"] = "tus"
            map["reg_device"] = AppUtils.getPhoneModel()
            map["reg_device_id"] = AppUtils.getDeviceToken()
            map["reg_app"] = platform.lowercase(Locale.getDefault())
            val requestBody = generateRequestBody(map)
            // For third-party sign-in, error tips are turned off; error code 1006 is treated as
            // already registered and falls through to login with the same credentials.
            Api.get().register(requestBody)
                .observer(this@LoginViewModel, loading = true, tipError = !thirdLogin, error = {
                    if (thirdLogin) {
                        //重复注册认为正常，调用登录接口
                        if (it.code == 1006) {
                            login(account, password)
                        }
                    }
                })
                .collect {
                    // Registration alone saves no token; the follow-up login saves it and then
                    // refreshes the user.
                    login(account, password)
                }
        }
    }

    fun resetPassword(email: String, code: String, password: String) {
        launch {
            Api.get().resetPassword(
                email = email, code = code, password = password
            )
                .observer(this@LoginViewModel, loading = true, error = {})
                .collect {
                    // Emits true only on success; a failed reset emits nothing on this flow.
                    _resetPasswordSuccess.emit(true)
                }
        }
    }

    fun sendEmailCode(email: String) {
        launch {
            Api.get().sendEmailCode(email = email)
                .observer(this@LoginViewModel, loading = true, error = {})
                .collect {
                    // Tells the screen to start its resend countdown only after the code was sent.
                    _startCountTimer.emit(true)
                }
        }
    }

    companion object {
        /**
         * A var on the companion, so reassigning it would leave earlier collectors on the old
         * flow.
         */
        var isNeedLogin: MutableStateFlow<Boolean> = MutableStateFlow(false)
    }
}
