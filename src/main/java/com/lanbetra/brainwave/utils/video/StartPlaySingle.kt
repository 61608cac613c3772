/*
 * Plays one song given as a SongInfo, but the permission check uses the separate englishName
 * argument. A null answer from Account.canPlaySong shows the not-found toast, and a false answer
 * returns quietly.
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

suspend fun playSingle(
    context: Context, englishName: String, playUtils: PlayUtils, songInfo: SongInfo
) {
    val canPlay = Account.canPlaySong(context, englishName)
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

    withContext(Dispatchers.Main) {
        // clearPlayList runs before playMusicByInfo. initRepeatMode then gets false here, unlike
        // the true passed by the list-playing functions.
        playUtils.playerControl.clearPlayList()
        playUtils.playerControl.playMusicByInfo(songInfo)

        playUtils.initRepeatMode(false)

        //启动播放页面
        PlayerDetailActivity.launch(context)
    }
}
