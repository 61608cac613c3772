package com.lanbetra.brainwave.utils.video

internal fun PlayUtils.prepareFreeSong() {
    // Calls prepare only; no playlist or position is passed.
    playerControl.prepare()
}
