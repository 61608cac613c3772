/*
 * Loads the current user's profile, keyed by the device token, and first checks the raw JSON for
 * server error fields. Otherwise it merges the profile with the locally stored user, saves it and
 * reports it to the optional callback. It then starts background fetches of orders, subscriptions
 * and collections.
 */
package com.lanbetra.brainwave.mvp.model

import android.content.Context
import android.text.TextUtils
import com.google.gson.Gson
import com.lanbetra.baselibrary.net.HttpCallback
import com.lanbetra.baselibrary.net.NetUtils
import com.lanbetra.brainwave.bean.UserInfo
import com.lanbetra.brainwave.net.NetExpandUtils
import com.lanbetra.brainwave.repository.UserInfoRepository
import com.lanbetra.brainwave.utils.TusSp
import com.lanbetra.brainwave.utils.getDeviceToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.json.JSONObject

class UserInfoModel {

    /**
     * Created on first use, so it is only built once a fetch needs it, and then reused by later
     * calls on the same instance.
     */
    private val orderModel by lazy { OrderModel() }

    fun getUserInfo(context: Context, callback: HttpCallback<UserInfo>? = null) {
        val deviceId = context.getDeviceToken()
        val observable = NetExpandUtils.getService().getUserInfo(deviceId)
        NetUtils.getInstance().execute(observable, object : HttpCallback<String>() {
            override fun onSuccess(t: String) {
                if (TextUtils.isEmpty(t)) {
                    callback?.onFailure()
                    return
                }
                val json = JSONObject(t)
                // Errors can arrive inside a successful body, so both error fields are checked
                // before parsing; if both exist, error_code wins because it is tested first.
                // Example: {"status_code":401,"message":"x"} gives onError(401, "x").
                val hasErrorCode = json.has("error_code")
                val hasstatusCode = json.has("status_code")
                when {
                    hasErrorCode -> {
                        val error_code = json.optInt("error_code")
                        val message = json.optString("message")
                        callback?.onError(error_code, message)
                    }
                    hasstatusCode -> {
                        val error_code = json.optInt("status_code")
                        val message = json.optString("message")
                        callback?.onError(error_code, message)
                    }
                    else -> {
                        // Parsing and database access run on the IO dispatcher, so onSuccess is
                        // called from a background thread.
                        GlobalScope.launch(Dispatchers.IO) {
                            val userInfo = Gson().fromJson(t, UserInfo::class.java)
                            //登录状态和昵称用本地数据库的值覆盖
                            val orignUserInfo = UserInfoRepository().queryUserInfo()
                            // With no local record, the user is marked not logged in and the
                            // nickname becomes empty.
                            userInfo?.set_login(orignUserInfo?.is_login()?:false)
                            userInfo?.nickname = orignUserInfo?.nickname?:""
                            userInfo?.let {
                                TusSp.getTusSp().saveIntToSp("USER_ID", it.user_id ?: -1)
                            }
                            UserInfoRepository().insert(userInfo)
                            callback?.onSuccess(userInfo)
                            //获取用户订单
                            async {
                                orderModel.getUserOrder()
                            }
                            //获取订阅订单
                            async {
                                orderModel.getSubscribeOrder(context)
                                orderModel.getServiceSubscribeOrder()
                            }
                            //获取收藏列表
                            async {
                                CollectionModel().getUserCollection()
                            }
                        }
                    }
                }
            }

            override fun onFailure() {
                callback?.onFailure()
            }

            override fun onError(error_code: Int, message: String) {
                callback?.onError(error_code, message)
            }
        })
    }


}
