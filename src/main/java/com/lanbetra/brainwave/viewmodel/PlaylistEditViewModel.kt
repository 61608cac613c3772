/*
 * Loads the current user's playlists and pairs each one with a cover image URL. The image comes
 * from the playlist's first course, found in two lookups: first the product, then its detail. The
 * finished list is published through the read-only `data` StateFlow, which replaces the whole list
 * on each query.
 */
package com.lanbetra.brainwave.viewmodel

import com.lanbetra.brainwave.const_.FilePathConst
import com.lanbetra.brainwave.entity.PlayListEntry
import com.lanbetra.brainwave.repository.PlaylistRepository
import com.lanbetra.brainwave.repository.ProductDetailRepository
import com.lanbetra.brainwave.storge.Account
import com.ok.common.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class PlaylistEditViewModel : BaseViewModel(){
    private val playListRepository by lazy { PlaylistRepository() }
    private val productDetailRepository by lazy { ProductDetailRepository() }

    /**
     * Starts as an empty list, so collectors see an empty list before `queryUserPlayList`
     * finishes.
     */
    private val dataSend = MutableStateFlow<MutableList<PlayListEntry>>(mutableListOf())
    val data: StateFlow<MutableList<PlayListEntry>> = dataSend

    /**
     * A missing product becomes cat_id -1 for the detail lookup. The method returns "" when there
     * is no detail or it has no subcat.
     */
    private fun getPlaylistImgUrl(englishName: String): String {
        val product = productDetailRepository.queryProductByEnglishName(englishName)
        val productDetail = productDetailRepository.queryProductDetailByCatId(product?.cat_id ?: -1)
        return if (productDetail?.subcat != null) {
            FilePathConst.getImagePath(productDetail.subcat.version_subcat_img)
        } else ""
    }

    fun queryUserPlayList(){
        launch {
            val queryUserWrapPlaylistAll = playListRepository.queryUserWrapPlaylistAll(Account.userId)
            // Only the first course's English name decides the image. A playlist with no courses
            // gets null, while a failed lookup gives "".
            val map = queryUserWrapPlaylistAll.map {
                PlayListEntry(it,
                    if (it.courseName.isNotEmpty()) getPlaylistImgUrl(it.courseName[0].course_english_name)
                    else null
                )
            }.toMutableList()
            dataSend.emit(map)
        }
    }
}
