package com.lanbetra.brainwave.utils.video

internal fun PlayUtils.prepareFreeSong() {
    // Calls prepare only; no playlist or position is passed.
    playerControl.prepare()
}

/**
 * Loads the song that setFreeSongInfo queued into the player, on the main thread, so the play bar
 * can start it.
 */
internal fun applyFreeSongInfoOnMain(utils: PlayUtils) = utils.prepareFreeSong()
