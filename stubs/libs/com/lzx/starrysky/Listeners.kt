// Local replacement of StarrySky's player listeners, written from this app's calls.
package com.lzx.starrysky

import com.lzx.starrysky.manager.PlaybackStage

fun interface OnPlayerEventListener {
    fun onPlaybackStageChange(stage: PlaybackStage)
}

fun interface OnPlayProgressListener {
    fun onPlayProgress(currPos: Long, duration: Long)
}
