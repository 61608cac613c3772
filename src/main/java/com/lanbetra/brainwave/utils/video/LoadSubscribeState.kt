/*
 * Reports the subscription state by delegating to Account.isSubscribe.
 */
package com.lanbetra.brainwave.utils.video

import com.lanbetra.brainwave.storge.Account

internal suspend fun PlayUtils.FreeTimerManager.isSub(): Boolean {
    return Account.isSubscribe()
}
