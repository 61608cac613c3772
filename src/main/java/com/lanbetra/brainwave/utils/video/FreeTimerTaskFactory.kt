/*
 * Builds a fresh TimerTaskManager on every invoke, for use as a plain factory function.
 */
package com.lanbetra.brainwave.utils.video

import com.lanbetra.brainwave.utils.TimerTaskManager

internal object FreeTimerTaskFactory : () -> TimerTaskManager {
    override fun invoke(): TimerTaskManager {
        return TimerTaskManager()
    }
}
