/*
 * Logs each countdown tick and emits the remaining milliseconds to freeTimingSend.
 */
package com.lanbetra.brainwave.utils.video

import com.ok.common.utils.VLog

internal suspend fun PlayUtils.FreeTimerManager.freeTimingTick(millisUntilFinished: Long) {
    VLog.i("倒计时$millisUntilFinished")
    freeTimingSend.emit(millisUntilFinished)
}
