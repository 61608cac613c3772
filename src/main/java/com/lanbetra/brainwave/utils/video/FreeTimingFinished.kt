/*
 * Ends the free countdown: emits 0 to freeTimingSend, stops the named song on the main thread when
 * Account's check returns null or false, and shows the time-out dialog only if a current activity
 * exists.
 */
package com.lanbetra.brainwave.utils.video

import com.lanbetra.brainwave.common.App
import com.lanbetra.brainwave.storge.Account
import com.ok.common.utils.VLog

internal suspend fun PlayUtils.FreeTimerManager.freeTimingFinished(utils: PlayUtils) {
    freeTimingSend.emit(0L)
    if (utils.currentPlayMusicEnglishName.isNotBlank()) {
        val sataus = Account.checkSongCanPlay(utils.currentPlayMusicEnglishName)
        if (sataus != true) {
            stopMusicOnMain(utils)
        }
    }
    VLog.i("倒计时结束，弹出提示窗口${App.INSTANCE.currentActivity()}")
    if (App.INSTANCE.currentActivity() != null) {
        showTimeOutDialog()
    }
}
