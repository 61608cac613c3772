/*
 * Stops playback on the main dispatcher, running at once when already on the main thread.
 */
package com.lanbetra.brainwave.utils.video

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun stopMusicOnMain(utils: PlayUtils) {
    withContext(Dispatchers.Main.immediate) {
        utils.playerControl.stopMusic()
    }
}
