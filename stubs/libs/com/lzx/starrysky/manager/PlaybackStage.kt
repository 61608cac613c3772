// Local replacement of StarrySky's PlaybackStage, written from this app's calls.
package com.lzx.starrysky.manager

import com.lzx.starrysky.SongInfo

/** A change of the player's state; the constants' values equal their names. */
class PlaybackStage(val stage: String, val songInfo: SongInfo?, val errorMsg: String? = null) {
    companion object {
        const val IDLE = "IDLE"
        const val SWITCH = "SWITCH"
        const val PLAYING = "PLAYING"
        const val PAUSE = "PAUSE"
        const val BUFFERING = "BUFFERING"
        const val ERROR = "ERROR"
    }

    override fun toString() = "PlaybackStage($stage, ${songInfo?.songId}, $errorMsg)"
}
