/*
 * Turns a user's download records into stored Download rows and player SongInfo objects, working
 * through two repositories and the current user from getUserInfo. getOldVersionDownload rebuilds
 * Download entries from file names kept by an older format, matched against product data.
 * uploadDownload stores one SongInfo as a Download for the logged-in user in the background.
 * getUserDownlaod reads those rows back, and getDownloadSongInfo maps them to SongInfo. The
 * headData keys "brainstate", "category" and "length" are written by one side and read by the
 * other, so a round trip keeps them.
 */
package com.lanbetra.brainwave.mvp.model

import com.lanbetra.brainwave.bean.Download
import com.lanbetra.brainwave.bean.Product
import com.lanbetra.brainwave.bean.ProductDetail
import com.lanbetra.brainwave.const_.getImagePath
import com.lanbetra.brainwave.const_.getMusicPath
import com.lanbetra.brainwave.repository.DownloadRepository
import com.lanbetra.brainwave.repository.ProductDetailRepository
import com.lanbetra.brainwave.utils.getUserDownloadFileName
import com.lanbetra.brainwave.utils.changeBnEnglish
import com.lanbetra.brainwave.utils.getBnEnglishName
import com.lanbetra.brainwave.utils.isBnSession
import com.lanbetra.brainwave.utils.getUserInfo
import com.lzx.basecode.SongInfo

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class DownloadModel {

    /**
     * Both repositories are created lazily on first use and then shared by every method of this
     * instance.
     */
    private val downloadRepository by lazy { DownloadRepository() }
    private val productDetailRepository by lazy { ProductDetailRepository() }

    /**
     * Names with no matching product are skipped, so the result can be shorter than the name list.
     * Each kept name also costs one detail query by category.
     */
    suspend fun getOldVersionDownload(): List<Download> {
        val list = arrayListOf<Download>()
        val names = getUserDownloadFileName()
        val userDownloadProductNames: MutableList<String> = ArrayList()
        for (productName in names) {
            userDownloadProductNames.add(changeBnEnglish(productName))
        }
        val productIndex = mutableMapOf<String, Product>()
        // The repository is queried once with all converted names, and the results are indexed by
        // product_identifier so the loop below only does map lookups.
        val userProducts = productDetailRepository.queryProductByGoogleId(userDownloadProductNames)
        var product: ProductDetail?
        for (p in userProducts) {
            productIndex[p.product_identifier] = p
        }
        for (name in names) {
            // The lookup key goes through the same changeBnEnglish conversion as the query list,
            // so it matches product_identifier. googlePayId below keeps the unconverted name.
            val p = productIndex[changeBnEnglish(name)] ?: continue
            val userId = getUserInfo()?.user_id ?: -1
            val isBn = isBnSession(name)
            val englishName = if (isBn) getBnEnglishName(p.englishname) else p.englishname
            // Bn sessions get a suffix, so a product named "Focus" becomes "Focus(Bi)".
            val songName = if (isBn) p.name + "(Bi)" else p.name
            // A null cat_id is passed as -1.
            product = productDetailRepository.queryProductDetailByCatId(p.cat_id ?: -1)
            list.add(Download().apply {
                this.songId = englishName
                this.songName = songName
                this.brainstate = p.brainstate
                this.length = p.length
                this.description = p.description
                this.userId = userId
                this.googlePayId = name
                this.oldVersion = true
                this.songUrl = getMusicPath(englishName)
                // Cover and category are set only when a detail with a subcat was found. Otherwise
                // the Download defaults stay.
                product?.subcat?.let {
                    this.songCover = getImagePath(it.version_subcat_img)
                    this.category = it.name ?: ""
                }
            })
        }
        return list
    }

    /**
     * Returns at once with no result. The work runs in GlobalScope, so it is not tied to the
     * caller's lifecycle, and a null songInfo is ignored.
     */
    fun uploadDownload(songInfo: SongInfo?, isDownload: Boolean) {
        if (songInfo == null) return
        GlobalScope.launch {
            val userId = getUserInfo()?.user_id ?: -1
            // Without a logged-in user, nothing is stored.
            if (userId == -1) return@launch
            Download().apply {
                this.songCover = songInfo.songCover
                this.category = songInfo.headData?.get("category") ?: ""
                this.brainstate = songInfo.headData?.get("brainstate") ?: ""
                this.description = songInfo.description
                this.songUrl = songInfo.songUrl
                this.songName = songInfo.title
                this.length = songInfo.headData?.get("length") ?: ""
                this.userId = userId
                this.songId = songInfo.id
                this.download = isDownload
                // 防止重复添加
                downloadRepository.deleteUserDownloadBySongId(this.userId, songInfo.id)
                downloadRepository.insert(this)
            }
        }
    }

    /**
     * With no user info, the query runs with user id -1.
     */
    suspend fun getUserDownlaod(): MutableList<Download>? {
        val userId = getUserInfo()?.user_id ?: -1
        return downloadRepository.queryUserDownload(userId)
    }

    /**
     * songUrl is rebuilt from songId through getMusicPath rather than taken from the stored
     * songUrl. artist is filled with brainstate, and description is trimmed.
     */
    fun getDownloadSongInfo(data: MutableList<Download>): MutableList<SongInfo> {
        val list = arrayListOf<SongInfo>()
        data.forEach {
            list.add(SongInfo().apply {
                val songCover = it.songCover
                val headData =
                    HashMap<String, String>()
                headData["brainstate"] = it.brainstate
                this.description = it.description.trim()
                headData["category"] = it.category
                headData["length"] = it.length
                val songUrl = getMusicPath(it.songId)
                this.songUrl = songUrl
                this.id = it.songId
                this.title = it.songName
                this.artist = it.brainstate
                this.songCover = songCover
                this.headData = headData
            })
        }
        return list
    }
}
