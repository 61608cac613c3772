/*
 * Turns the system's once-a-minute time tick into a BaseEvent with code 3, sent through
 * EventUtils, and registers or unregisters itself on AppContext. The isRegister flag keeps
 * unRegister() from acting unless register() has run first.
 */
package com.lanbetra.brainwave

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.ok.common.base.AppContext
import com.ok.common.base.BaseEvent
import com.ok.common.utils.EventUtils

class TimeChangeReceiver : BroadcastReceiver() {
    private var isRegister = false
    override fun onReceive(context: Context?, intent: Intent?) {
        // Only the tick action sends an event; time zone and system time changes reach onReceive
        // but fall through with no effect.
        when (intent?.action) {
            Intent.ACTION_TIME_TICK -> {
                EventUtils.sendEvent(BaseEvent(3))
            }
        }
    }

    fun register() {
        //意图过滤器
        val filter = IntentFilter()
        // 每隔一分钟
        filter.addAction(Intent.ACTION_TIME_TICK)
        // 修改了时区
        filter.addAction(Intent.ACTION_TIMEZONE_CHANGED)
        // 修改了系统设置时间
        filter.addAction(Intent.ACTION_TIME_CHANGED)
        //注册收听器
        AppContext.registerReceiver(this, filter)
        isRegister = true
    }

    //销毁收听器
    fun unRegister() {
        if (isRegister) {
            AppContext.unregisterReceiver(this)
            isRegister = false
        }
    }
}
