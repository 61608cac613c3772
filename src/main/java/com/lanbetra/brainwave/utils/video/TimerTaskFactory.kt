/*
 * Creates a new TimerTaskManager per invoke, just as FreeTimerTaskFactory does.
 */
package com.lanbetra.brainwave.utils.video

import com.lanbetra.brainwave.utils.TimerTaskManager

internal object TimerTaskFactory : () -> TimerTaskManager {
    override fun invoke(): TimerTaskManager {
        return TimerTaskManager()
    }
}
