/*
 * Sets up the Adjust, TalkingData and Firebase SDKs and sends app events to them; init must run
 * once with the Application before any tracking call. Plain events go to TalkingData through
 * onEvent. Purchases go through onPayEvent, which picks an Adjust event token and lets
 * onPayEventByActually send it, with or without revenue.
 */
package com.lanbetra.brainwave.utils

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.LogLevel
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import com.lanbetra.brainwave.R
import com.ok.common.utils.VLog
import com.tendcloud.tenddata.TalkingDataSDK

object CollectData {
    fun init(context: Application) {
        initAdjust(context)
        initTalkData(context)
        initFirebase()
    }

    private fun initAdjust(context: Application) {
        // Runs in the production environment and logs warnings and worse; sending in background
        // lets queued events go out while the app is not in front.
        val config: AdjustConfig =
            AdjustConfig(context, "YOUR_ADJUST_APP_TOKEN", AdjustConfig.ENVIRONMENT_PRODUCTION)
        // Change the log level.
        config.setLogLevel(LogLevel.WARN)
        config.setSendInBackground(true)
        Adjust.onCreate(config)

        // Adjust needs onResume and onPause around each activity to measure sessions; the other
        // callbacks are empty only because the interface requires them.
        context.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            }

            override fun onActivityStarted(activity: Activity) {
            }

            override fun onActivityResumed(activity: Activity) {
                Adjust.onResume()
            }

            override fun onActivityPaused(activity: Activity) {
                Adjust.onPause()
            }

            override fun onActivityStopped(activity: Activity) {
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityDestroyed(activity: Activity) {
            }

        })
    }

    private fun initFirebase() {
        // The topic is the language code plus "_all", so a code of "en" subscribes the device to
        // "en_all"; the outcome is only logged, and a failed subscription is not retried.
        val topic = "${LanguageUtils.getLanguage()}_all";
        Firebase.messaging.subscribeToTopic(topic)
            .addOnCompleteListener { task ->
                var msg = "Subscribed $topic"
                if (!task.isSuccessful) {
                    msg = "Subscribe failed"
                }
                VLog.d("Firebase", msg, task.exception)
            }
    }

    private fun initTalkData(context: Context) {
        TalkingDataSDK.init(
            context,/**获取到的appId**/
            context.getString(R.string.td_app_id),
            /**获取到的渠道Id**/
            context.getString(R.string.td_channel_id),
            /**用户自定义参数 **/
            "Prod"
        )
    }

    private fun onPayEventByActually(eventTokenId: String, revenue: Revenue?) {
        val adjustEvent = AdjustEvent(eventTokenId)
        // Revenue is attached only when non-null, so null sends the token alone.
        revenue?.let {
            adjustEvent.setRevenue(it.price, it.currency)
        }

        Adjust.trackEvent(adjustEvent)
    }

    fun onEvent(context: Context, eventId: String) {
        onEvent(context, eventId, emptyMap())
    }

    fun onEvent(context: Context, eventId: String, map: Map<String, Any>) {
        // Exceptions thrown by TalkingData are caught and dropped, so they do not reach the
        // caller.
        try {
            TalkingDataSDK.onEvent(context, eventId, map)
        } catch (e: Exception) {
        }
    }

    fun onPayEvent(context: Context, buyType: Int, googlePayId: String, revenue: Revenue) {
        // Types 2, 3 and 5 share one token and 4 has its own. For 1 the id is checked for "trial",
        // "year", "month", then "quarter", so an id holding both "year" and "trial" counts as a
        // trial and goes without revenue. Any other type, or an id matching none, sends nothing.
        if (buyType == 2 || buyType == 3 || buyType == 5) {
            onPayEventByActually("wiun2x", revenue)
        } else if (buyType == 4) {
            onPayEventByActually("1v87xl", revenue)
        } else if (buyType == 1) {
            if (googlePayId.contains("trial")) {
                onPayEventByActually("a9w62h", null)
            } else if (googlePayId.contains("year")) {
                onPayEventByActually("wn91p1", revenue)
            } else if (googlePayId.contains("month")) {
                onPayEventByActually("6v3axv", revenue)
            } else if (googlePayId.contains("quarter")) {
                onPayEventByActually("n9mtur", revenue)
            }
        }

    }

    data class Revenue(val price: Double, val currency: String)
}
