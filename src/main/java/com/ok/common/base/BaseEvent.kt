package com.ok.common.base

/**
 * An app-wide event sent with EventUtils; BaseActivity and BaseFragment hand it to handleEvent
 * on the main thread. code says what happened, data carries its value.
 */
class BaseEvent(val code: Int, val data: Any? = null) {
    companion object {
        const val SYNC_ORDER = 7
    }
}
