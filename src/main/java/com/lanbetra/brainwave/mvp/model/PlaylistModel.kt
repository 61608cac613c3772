/*
 * Turns playlist actions from the UI layer into repository calls, tagging playlists with the
 * current user's id. Creating and renaming run in GlobalScope coroutines, so they return before
 * the repository work ends. Deleting and the image lookup run on the caller's thread. The image
 * lookup chains two queries: product by English name, then detail by that product's category id.
 */
package com.lanbetra.brainwave.mvp.model

import com.lanbetra.brainwave.bean.Playlist
import com.lanbetra.brainwave.const_.getImagePath
import com.lanbetra.brainwave.repository.PlaylistRepository
import com.lanbetra.brainwave.repository.ProductDetailRepository
import com.lanbetra.brainwave.utils.getUserInfo
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PlaylistModel {

    private val playListRepository by lazy { PlaylistRepository() }
    private val productDetailRepository by lazy { ProductDetailRepository() }

    fun createPlaylist(playlistName: MutableList<String>) {
        GlobalScope.launch {
            val list = arrayListOf<Playlist>()
            // With no stored user info, -1 is used as the owner id.
            val userId = getUserInfo()?.user_id?:-1
            playlistName.forEach {
                list.add(Playlist(it, null, userId))
            }
            playListRepository.insertPlaylist(list)
        }
    }

    /**
     * Only ids whose flag is true are deleted; an empty or all-false map passes an empty list.
     */
    fun deletePlaylistBuyIds(playList: HashMap<Int, Boolean>) {
        val list = arrayListOf<Int>()
        for (i in playList.entries) {
            if (i.value) {
                list.add(i.key)
            }
        }
        playListRepository.deletePlaylistByIds(list)
    }

    fun changePlaylistName(newName: String, playlistId: Int) {
        GlobalScope.launch {
            val userId = getUserInfo()?.user_id?:-1
            val playList = playListRepository.queryUserWrapPlaylistById(userId, playlistId)
            playList?.let {
                playList.list_name = newName
                playListRepository.updatePlaylist(it)
            }
        }
    }

    fun getPlaylistImgUrl(englishName: String): String {
        val product = productDetailRepository.queryProductByEnglishName(englishName)
        // A missing product falls back to category id -1; a missing detail or subcat yields an
        // empty string.
        val productDetail = productDetailRepository.queryProductDetailByCatId(product?.cat_id?:-1)
        return if (productDetail?.subcat != null) {
            productDetail.subcat.version_subcat_img.getImagePath()
        } else {
            ""
        }
    }
}
