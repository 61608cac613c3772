/*
 * Builds the current user's recently played list from stored rows and turns a played SongInfo back
 * into a stored row. getRecentlyPlayedSongInfo converts rows into SongInfo objects for the player
 * and packs the extra fields into headData under string keys. uploadRecentlyPlayed reads those
 * same keys back, so the two methods must use matching key names. getUserRecentlyPlayed marks each
 * row by whether its product still exists, and getUserRecentlyPlayedList pushes that list to
 * collectors of recentlyList.
 */
package com.lanbetra.brainwave.viewmodel

import com.lanbetra.brainwave.const_.FilePathConst
import com.lanbetra.brainwave.entity.db.RecentlyPlayed
import com.lanbetra.brainwave.repository.ProductDetailRepository
import com.lanbetra.brainwave.repository.RecentlyPlayedRepository
import com.lanbetra.brainwave.storge.Account
import com.lanbetra.brainwave.utils.changeBnEnglish
import com.lanbetra.brainwave.utils.getCurrentTime
import com.lzx.starrysky.SongInfo
import com.ok.common.base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class RecentlyPlayedViewModel : BaseViewModel() {
    /**
     * A MutableSharedFlow created with no replay, so a list emitted before a collector subscribes
     * is not delivered later.
     */
    private val _recentlyList = MutableSharedFlow<List<RecentlyPlayed>>()
    val recentlyList: SharedFlow<List<RecentlyPlayed>> = _recentlyList

    private val productDetailRepository: ProductDetailRepository by lazy { ProductDetailRepository() }
    private val recentlyPlayedRepository: RecentlyPlayedRepository by lazy { RecentlyPlayedRepository() }

    suspend fun getRecentlyPlayedSongInfo(): List<SongInfo> {
        return mutableListOf<SongInfo>().apply {
            recentlyPlayedRepository.queryUserRecentlyPlayed(Account.getUserId()).forEach {
                val songInfo = SongInfo()
                val songCover = it.songCover
                // These keys are read back in uploadRecentlyPlayed, where a missing key becomes an
                // empty string.
                val extraMap = hashMapOf<String, String>().apply {
                    this["brainstate"] = it.brainstate
                    this["description"] = it.description.trim()
                    this["category"] = it.category
                    this["length"] = it.length
                    this["playerBg"] = it.playerBg
                    this["isFree"] = it.isFree
                }
                // The URL is built from the song id rather than taken from the row's stored
                // songUrl.
                val songUrl = FilePathConst.getMusicPath(it.songId)
                val songId = it.songId
                songInfo.songUrl = songUrl
                songInfo.songId = songId
                songInfo.songName = it.songName
                // The artist slot carries the brainstate value.
                songInfo.artist = it.brainstate
                songInfo.songCover = songCover
                songInfo.headData = extraMap
                add(songInfo)
            }
        }
    }

    suspend fun getUserRecentlyPlayed(): List<RecentlyPlayed> {
        return recentlyPlayedRepository.queryUserRecentlyPlayed(Account.getUserId()).map { playedList ->
            playedList.apply {
                // This local songId hides the row's property, so the lookup uses the converted id
                // while the row keeps its original one.
                val songId = songId.changeBnEnglish()
                isAvailable = productDetailRepository.queryProductByEnglishName(songId) != null
            }
        }.toMutableList()
    }

    fun getUserRecentlyPlayedList() {
        launch {
            _recentlyList.emit(getUserRecentlyPlayed())
        }
    }

    fun uploadRecentlyPlayed(songInfo: SongInfo) {
        launch {
            val userId = Account.getUserId()
            // A user id of 0 records nothing.
            if (userId != 0L) {
                val time = getCurrentTime()
                RecentlyPlayed().apply played@{
                    songInfo.headData.apply {
                        createTime = time
                        songCover = songInfo.songCover
                        category = this?.get("category") ?: ""
                        brainstate = this?.get("brainstate") ?: ""
                        description = this?.get("description") ?: ""
                        songUrl = songInfo.songUrl
                        songName = songInfo.songName
                        length = this?.get("length") ?: ""
                        playerBg = this?.get("playerBg") ?: ""
                        this@played.userId = userId
                        songId = songInfo.songId
                        // A missing isFree key becomes "false", while every other missing key
                        // becomes an empty string.
                        isFree = this?.get("isFree") ?: "false"
                    }
                }.also {
                    // Deleting first keeps a single row per user and song, and the inserted row
                    // carries the new createTime.
                    recentlyPlayedRepository.deleteUserRecentlyPlayedBySongId(userId, songInfo.songId)
                    recentlyPlayedRepository.insert(it)
                }
            }
        }
    }
}
