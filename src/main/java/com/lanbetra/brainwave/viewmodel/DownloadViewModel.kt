/*
 * Keeps the current user's download records in step with the download cache. Stored records are
 * filtered to songs whose music path that cache holds. They are then deduplicated by songId and
 * published through a shared flow. Records can be turned into SongInfo objects for the player.
 * Download or delete actions are written back as a single replaced record.
 */
package com.lanbetra.brainwave.viewmodel

import com.danikula.videocache.HttpProxyCacheServer
import com.lanbetra.brainwave.const_.FilePathConst
import com.lanbetra.brainwave.entity.db.Download
import com.lanbetra.brainwave.repository.DownloadRepository
import com.lanbetra.brainwave.repository.ProductDetailRepository
import com.lanbetra.brainwave.storge.Account
import com.lanbetra.brainwave.utils.video.VideoCacheUtils
import com.lzx.starrysky.SongInfo
import com.ok.common.base.BaseViewModel
import java.util.ArrayList
import java.util.HashMap
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class DownloadViewModel : BaseViewModel() {
    private val _downloads = MutableSharedFlow<List<Download>>()
    val downloads: SharedFlow<List<Download>> = _downloads

    internal val downloadRepository: DownloadRepository by lazy {
        DownloadRepository()
    }

    private val productDetailRepository: ProductDetailRepository by lazy {
        ProductDetailRepository()
    }

    private val downloadProxy: HttpProxyCacheServer by lazy {
        VideoCacheUtils.instance.downloadProxy()
    }

    /**
     * Maps each record into a SongInfo. The song's headData carries brainstate, the trimmed
     * description, category and length, and uploadDownload reads back those same keys.
     */
    fun getDownloadSongInfo(data: List<Download>): List<SongInfo> {
        val songInfos = ArrayList<SongInfo>()
        data.forEach {
            val songInfo = SongInfo()
            val songCover = it.songCover
            val headExtra = HashMap<String, String>()
            headExtra["brainstate"] = it.brainstate
            headExtra["description"] = it.description.trim()
            headExtra["category"] = it.category
            headExtra["length"] = it.length
            // The URL is the music path, not a local file. RequestSongInfoInterceptor swaps in the
            // saved file when the download cache holds it.
            songInfo.songUrl = FilePathConst.getMusicPath(it.songId)
            songInfo.songId = it.songId
            songInfo.songName = it.songName
            // The artist field is filled with the brainstate value.
            songInfo.artist = it.brainstate
            songInfo.songCover = songCover
            songInfo.headData = headExtra
            songInfos.add(songInfo)

        }
        return songInfos
    }

    suspend fun getUserDownload(): List<Download> {
        val userId = Account.userId
        return downloadRepository.queryUserDownload(userId)
    }

    fun getUserDownloads() {
        launch {
            val downloads = getUserDownload()
            val data = ArrayList<Download>()
            // Keying by songId means duplicate records for one song collapse to the last one seen.
            // HashMap iteration also means the emitted list need not follow the query order.
            val hashMap = HashMap<String, Download>()
            downloads.forEach {
                val isDownload = downloadProxy.isCached(FilePathConst.getMusicPath(it.songId))
                if (isDownload) {
                    hashMap[it.songId] = it
                }
            }
            hashMap.forEach { (t, u) ->
                data.add(u)
            }
            // The flow is created without replay, so collectors that subscribe after this emit do
            // not receive the list.
            _downloads.emit(data)
        }
    }

    /**
     * @param isDownload
     * true 代表下载音频
     * false 代表删除音频
     */
    fun uploadDownload(songInfo: SongInfo?, isDownload: Boolean) {
        // A null songInfo does nothing.
        songInfo ?: return
        launch {
            val userId = Account.userId
            // Nothing is written when the userId is 0.
            if (userId != 0L) {
                val headData = songInfo.headData
                val songCover = songInfo.songCover
                // Missing headData keys become empty strings.
                val download = Download(
                    category = headData?.get("category") ?: "",
                    brainstate = headData?.get("brainstate") ?: "",
                    description = headData?.get("description") ?: "",
                    songCover = songCover,
                    songUrl = songInfo.songUrl,
                    songName = songInfo.songName,
                    length = headData?.get("length") ?: "",
                    songId = songInfo.songId,
                    userId = userId,
                    isDownload = isDownload
                )
                // The existing record for this user and song is removed before the new one is
                // inserted. As a result, the isDownload flag replaces the old entry instead of
                // adding a second one.
                downloadRepository.deleteUserDownloadBySongId(userId, songId = songInfo.songId)
                downloadRepository.insert(download)
            }
        }
    }
}
