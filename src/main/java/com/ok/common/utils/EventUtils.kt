/*
 * Sends all event registration and posting through the default EventBus instance, so every
 * subscriber and poster shares one bus.
 */
package com.ok.common.utils

import com.ok.common.base.BaseEvent
import org.greenrobot.eventbus.EventBus

/**
 * 类描述：事件封装
 */
object EventUtils {

    fun register(subscriber: Any?) {
        EventBus.getDefault().register(subscriber)
    }

    fun unregister(subscriber: Any?) {
        EventBus.getDefault().unregister(subscriber)
    }

    fun removeStickyEvent(event: BaseEvent?) {
        EventBus.getDefault().removeStickyEvent(event)
    }

    fun sendEvent(event: BaseEvent?) {
        EventBus.getDefault().post(event)
    }

    fun sendStickyEvent(event: BaseEvent?) {
        // A sticky event stays held by the bus for later subscribers until removeStickyEvent is
        // called with it.
        EventBus.getDefault().postSticky(event)
    }
}
