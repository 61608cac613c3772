/*
 * Reacts to a playback stage: asks Account whether the stage's song may play, pauses playback when
 * it may not, and records the song id as the current song.
 */
package com.lanbetra.brainwave.utils.video

import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.storge.Account
import com.lzx.starrysky.manager.PlaybackStage
import com.lzx.starrysky.utils.showToast

internal suspend fun playbackStageSideEffect(stage: PlaybackStage, utils: PlayUtils) {
    // A missing songInfo or songId is checked as an empty id.
    val song = stage.songInfo?.songId ?: ""
    val canPlay = Account.canPlaySong(utils.context, song)
    // A null answer shows the not-found toast and returns early, so the current song name stays
    // unchanged.
    if (canPlay == null) {
        showToast(utils.context, utils.context.getString(R.string.english_not_found))
        return
    }
    if (!canPlay)
        utils.playerControl.pauseMusic()
    if (utils.currentPlayMusicEnglishName != song) {
        utils.currentPlayMusicEnglishName = song
    }
}
