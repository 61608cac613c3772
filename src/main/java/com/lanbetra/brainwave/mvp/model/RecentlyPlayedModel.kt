/*
 * Reads and writes the current user's recently played songs through a lazily created repository,
 * keyed by the user id from getUserInfo. Reading turns each stored record into a SongInfo for the
 * player and packs brainstate, category and length into its headData map. Uploading reads those
 * same headData keys back out into a RecentlyPlayed record. Upload runs on GlobalScope without the
 * caller waiting, and deletes the user's entry for the song before inserting, so a replayed song
 * replaces its old entry instead of adding a second one.
 */
package com.lanbetra.brainwave.mvp.model

import com.lanbetra.brainwave.bean.RecentlyPlayed
import com.lanbetra.brainwave.const_.getMusicPath
import com.lanbetra.brainwave.repository.RecentlyPlayedRepository
import com.lanbetra.brainwave.utils.getCurrentTime
import com.lanbetra.brainwave.utils.getUserInfo
import com.lzx.basecode.SongInfo
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class RecentlyPlayedModel {

    private val recentlyPlayedRepository by lazy {
        RecentlyPlayedRepository(
        )
    }

    suspend fun getUserRecentlyPlayed(): List<RecentlyPlayed> {
        // With no user info, -1 is passed to the query.
        val user_id = getUserInfo()?.user_id ?: -1
        return recentlyPlayedRepository.queryUserRecentlyPlayed(user_id)
    }

    suspend fun getRecentlyPlayedSongInfo(): List<SongInfo> {
        val list = ArrayList<SongInfo>()
        val user_id = getUserInfo()?.user_id ?: -1

        // Each record maps to one SongInfo, in the order the repository returns them.
        val recentlyPlayedList = recentlyPlayedRepository.queryUserRecentlyPlayed(user_id)
        recentlyPlayedList.forEach {
            list.add(SongInfo().apply {
                val headData = HashMap<String, String>()
                // brainstate, category and length must be non-null in stored records; any null one
                // throws here through the !! operator.
                headData["brainstate"] = it.brainstate!!
                description = it.description.trim()
                headData["category"] = it.category!!
                headData["length"] = it.length!!
                // The play URL is rebuilt from songId through getMusicPath, not taken from the
                // stored songUrl.
                songUrl = getMusicPath(it.songId)
                id = it.songId
                title = it.songName
                // The artist field carries the brainstate text for display.
                artist = it.brainstate
                songCover = it.songCover
                this.headData = headData
            })
        }

        return list
    }

    fun uploadRecentlyPlayed(songInfo: SongInfo) {
        GlobalScope.launch {
            val user_id = getUserInfo()?.user_id ?: -1
            // With no user, nothing is recorded.
            if (user_id != -1) {
                val currentTime: Long = getCurrentTime()
                val recentlyPlayed = RecentlyPlayed()
                val headData = songInfo.headData

                recentlyPlayed.createTime = currentTime
                recentlyPlayed.songCover = songInfo.songCover
                // Missing headData keys fall back to an empty string, and isFree falls back to
                // "false".
                recentlyPlayed.category = headData?.get("category") ?: ""
                recentlyPlayed.brainstate = headData?.get("brainstate") ?: ""
                recentlyPlayed.description = songInfo.description
                recentlyPlayed.songUrl = songInfo.songUrl
                recentlyPlayed.songName = songInfo.title
                recentlyPlayed.length = headData?.get("length") ?: ""
                recentlyPlayed.userId = user_id
                recentlyPlayed.songId = songInfo.id
                recentlyPlayed.isFree = headData?.get("isFree") ?: "false"

                // Deleting first keeps one row per user and song, and the new row holds the latest
                // createTime.
                recentlyPlayedRepository.deleteUserRecentlyPlayedBySongId(user_id, songInfo.id)
                recentlyPlayedRepository.insert(recentlyPlayed)
            }
        }
    }
}
