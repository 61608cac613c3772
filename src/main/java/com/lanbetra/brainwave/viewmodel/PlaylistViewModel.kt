/*
 * Handles playlist edits for the current user: rename, create, batch delete and image URL lookup.
 * Rename and create run inside `launch`, but `deletePlaylistBuyIds` calls the repository directly
 * on the caller's thread. The image lookup passes the name through `changeBnEnglish` before the
 * product and detail queries.
 */
package com.lanbetra.brainwave.viewmodel

import com.lanbetra.brainwave.const_.FilePathConst
import com.lanbetra.brainwave.entity.db.Playlist
import com.lanbetra.brainwave.repository.PlaylistRepository
import com.lanbetra.brainwave.repository.ProductDetailRepository
import com.lanbetra.brainwave.storge.Account
import com.lanbetra.brainwave.utils.changeBnEnglish
import com.ok.common.base.BaseViewModel

class PlaylistViewModel : BaseViewModel(){
    internal val playListRepository by lazy { PlaylistRepository() }
    private val productDetailRepository by lazy { ProductDetailRepository() }


    /**
     * 修改播放列表名称
     */
    fun changePlaylistName(newName: String, playlistId: Int){
        launch {
            val playlist = playListRepository.queryUserWrapPlaylistById(Account.userId, playlistId)
            // If no playlist matches this user and id, the rename does nothing and reports
            // nothing.
            if (playlist != null){
                playlist.list_name = newName
                playListRepository.updatePlaylist(playlist)
            }
        }
    }

    /**
     * 创建播放列表
     */
    fun createPlaylist(playlistName: List<String>) {
        launch {
            val list = mutableListOf<Playlist>()
            // Each name becomes its own Playlist with a null second argument, owned by
            // `Account.userId`. All of them are inserted in one call, and an empty input inserts
            // an empty list.
            playlistName.forEach { list.add(Playlist(it, null, Account.userId)) }
            playListRepository.insertPlaylist(list)
        }
    }

    /**
     *  批量删除播放列表
     */
    fun deletePlaylistBuyIds(playList: HashMap<Int, Boolean>) {
        val list = mutableListOf<Int>()
        for (entry in playList) {
            // Only checked ids are kept. For example, {3: true, 5: false} deletes [3].
            if (entry.value){ // 是否选中
                list.add(entry.key)
            }
        }
        playListRepository.deletePlaylistByIds(list)
    }

    fun getPlaylistImgUrl(englishName: String): String {
        // Returns "" when either lookup finds nothing or the detail has no subcat.
        val product = productDetailRepository.queryProductByEnglishName(englishName.changeBnEnglish())
        val productDetail = productDetailRepository.queryProductDetailByCatId(product?.cat_id ?: -1)
        return if (productDetail?.subcat != null) {
            FilePathConst.getImagePath(productDetail.subcat.version_subcat_img)
        } else ""
    }

}
