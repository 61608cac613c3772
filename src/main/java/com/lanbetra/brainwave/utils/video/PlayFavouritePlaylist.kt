/*
 * Handles a tap on a favourites entry: if that song is the current one, it pauses it or resumes
 * it. Otherwise it starts the song and opens PlayerDetailActivity when isLaunch is set. Repeat
 * mode is reset afterwards in every case.
 */
package com.lanbetra.brainwave.utils.video

import android.content.Context
import com.lanbetra.brainwave.ui.player.PlayerDetailActivity
import com.lzx.starrysky.SongInfo

internal fun PlayUtils.playFavouritePlaylist(
    playlist: MutableList<SongInfo>,
    position: Int,
    isLaunch: Boolean,
    context: Context
) {
    // position must be a valid index into playlist, or this lookup throws.
    if (playerControl.isCurrMusicIsPlayingMusic(playlist[position].songId)) {
        if (playerControl.isCurrMusicIsPlaying(playlist[position].songId)) {
            playerControl.pauseMusic()
        } else {
            playerControl.playMusic(playlist, position)
        }
    } else {
        playerControl.playMusic(playlist, position)
        if (isLaunch) {
            PlayerDetailActivity.launch(context)
        }
    }
    initRepeatMode(true)
}
