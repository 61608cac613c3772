/*
 * Runs the same play-or-pause flow for a list the caller already holds, with no loading step. The
 * song at position is gated by Account.canPlaySong, and on true its id is stored in playUtils.
 * Then, on the main thread, playerControl either pauses or plays the list from position.
 */
package com.lanbetra.brainwave.utils.video

import android.content.Context
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.storge.Account
import com.lanbetra.brainwave.ui.player.PlayerDetailActivity
import com.lzx.starrysky.SongInfo
import com.lzx.starrysky.utils.showToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun playPlaylist(
    context: Context, playlist: List<SongInfo>, position: Int, playUtils: PlayUtils, isLaunch: Boolean
) {
    val canPlay = Account.canPlaySong(context, playlist[position].songId)
    when {
        canPlay == null -> {
            //已经没有了
            context.showToast(context.getString(R.string.english_not_found))
            return
        }
        canPlay -> {
        }
        else -> {
            return
        }
    }

    playUtils.currentPlayMusicEnglishName = playlist[position].songId
    // The player calls and the activity launch run on Dispatchers.Main, while the permission check
    // above runs on the caller's dispatcher.
    withContext(Dispatchers.Main) {
        if (playUtils.playerControl.isCurrMusicIsPlayingMusic(playlist[position].songId)) {
            // 正在播放则暂停播放
            if (playUtils.playerControl.isCurrMusicIsPlaying(playlist[position].songId)) {
                playUtils.playerControl.pauseMusic()
            } else playUtils.playerControl.playMusic(playlist, position)
        } else {
            playUtils.playerControl.playMusic(playlist, position)
            if (isLaunch) {
                //启动播放页面
                PlayerDetailActivity.launch(context)
            }
        }
        playUtils.initRepeatMode(true)
    }
}
