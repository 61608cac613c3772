/*
 * Starts the collection playlist at an index. It loads the list from a new CollectionViewModel and
 * asks Account.canPlaySong about the chosen song. Only a true answer stores the song id in
 * playUtils and drives playerControl on the main thread. A null answer shows the not-found toast,
 * and a false answer returns without a message.
 */
package com.lanbetra.brainwave.utils.video

import android.content.Context
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.storge.Account
import com.lanbetra.brainwave.ui.player.PlayerDetailActivity
import com.lanbetra.brainwave.viewmodel.CollectionViewModel
import com.lzx.starrysky.utils.showToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun playFavouritePlaylist(position: Int, context: Context, playUtils: PlayUtils, isLaunch: Boolean) {
    val playlist = CollectionViewModel().getCollectionPlaylist()
    // Valid indices run from 0 to size - 1, so with 3 songs any position of 3 or more stops here,
    // before any indexing.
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

    playUtils.currentPlayMusicEnglishName = playlist[position].songId
    withContext(Dispatchers.Main) {
        // When this check holds, the song is paused or replayed and no detail screen opens. Only
        // the else branch can launch PlayerDetailActivity, and only when isLaunch is true.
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
