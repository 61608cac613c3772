/*
 * Follows the same flow as the collection version, but the list comes from PlaylistCourseViewModel
 * for a playlist id. The steps are fetch, bounds check, Account.canPlaySong check, then
 * main-thread player calls. Only a true answer reaches the player. A null answer shows the
 * not-found toast, and a false answer returns with no message.
 */
package com.lanbetra.brainwave.utils.video

import android.content.Context
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.storge.Account
import com.lanbetra.brainwave.ui.player.PlayerDetailActivity
import com.lanbetra.brainwave.viewmodel.PlaylistCourseViewModel
import com.lzx.starrysky.utils.showToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun playPlaylistById(
    playlistId: Int, position: Int, context: Context, playUtils: PlayUtils, isLaunch: Boolean
) {
    val playlist = PlaylistCourseViewModel().getSongInfoByPlaylistId(playlistId)
    if (position >= playlist.size) return/* array 长度异常，所以直接 return */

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

    // This is set before switching to Main, so it is updated even when the branch below ends in
    // pauseMusic.
    playUtils.currentPlayMusicEnglishName = playlist[position].songId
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
        // This runs after either branch, so repeat mode is reset with true on every call that
        // passes the checks, including one that pauses.
        playUtils.initRepeatMode(true)
    }
}
