/*
 * Turns the courses stored for a playlist into player SongInfo entries or AddRecordings rows, and
 * deletes chosen courses. Both builders read the playlist's courses and normalize each English
 * name with changeBnEnglish. They then load the matching products in one batch query and join them
 * back by that normalized name. A course with no matching product is dropped, so a result can be
 * shorter than the course list, but it keeps course order. The "(Bi)" title suffix and the name
 * used for the file depend on the course's isBnSession flag and on whether the name itself passes
 * isBnSession(). Both repositories are created on first use.
 */
package com.lanbetra.brainwave.mvp.model

import com.lanbetra.brainwave.bean.AddRecordings
import com.lanbetra.brainwave.bean.Product
import com.lanbetra.brainwave.const_.getImagePath
import com.lanbetra.brainwave.const_.getMusicPath
import com.lanbetra.brainwave.repository.PlaylistRepository
import com.lanbetra.brainwave.repository.ProductDetailRepository
import com.lanbetra.brainwave.utils.changeBnEnglish
import com.lanbetra.brainwave.utils.getBnEnglishName
import com.lanbetra.brainwave.utils.isBnSession
import com.lzx.basecode.SongInfo

class PlaylistCourseModel {
    private val playListRepository by lazy {
        PlaylistRepository()
    }

    private val productDetailRepository by lazy {
        ProductDetailRepository()
    }

    /**
     * Returns the stored names unnormalized, in the order the repository gives them.
     */
    fun getUserPlaylistCourseEnglishName(playlistId: Int): List<String> {
        val list: ArrayList<String> = arrayListOf()
        playListRepository.queryCourseById(playlistId).forEach {
            list.add(it.course_english_name)
        }
        return list
    }

    fun getSongInfoByPlaylistId(playlistId: Int): List<SongInfo> {
        val list = arrayListOf<SongInfo>()

        val list1 = arrayListOf<String>()
        val playlistCourseList = playListRepository.queryCourseById(playlistId)
        // Several courses can normalize to the same name, so this batch list may hold duplicates.
        playlistCourseList.forEach { list1.add(changeBnEnglish(it.course_english_name)) }

        // Keyed by the product's englishname. The lookup below uses the normalized course name, so
        // a match needs the two strings to be equal. If two products share a name, the later one
        // wins.
        val productMap = hashMapOf<String, Product>()
        productDetailRepository.queryProductByEnglishNames(list1).forEach {
            productMap[it.englishname] = it
        }

        playlistCourseList.forEach {
            productMap[changeBnEnglish(it.course_english_name)]?.let { product ->
                val productDetail = productDetailRepository.queryProductDetailByCatId(product.cat_id ?: -1)
                // headData always holds brainstate and length. It gets category only when the
                // detail and its subcat are both present.
                SongInfo().apply {
                    val map = HashMap<String, Any>()
                    map["brainstate"] = product.brainstate
                    map["length"] = product.length
                    description = product.description
                    // When the detail or its subcat is null, songCover and the category entry stay
                    // unset.
                    productDetail?.run {
                        productDetail.subcat?.run {
                            songCover = getImagePath(productDetail.subcat.version_subcat_img)
                            map["category"] = productDetail.subcat.name
                        }
                    }
                    // File name choice: a flagged course whose name already passes isBnSession()
                    // uses that name, and a flagged course with any other name is converted by
                    // getBnEnglishName. An unflagged course uses its name as is, and gets "(Bi)"
                    // only if that name passes isBnSession(). The chosen name is both the URL
                    // source and the song id.
                    if (it.isBnSession) {
                        if (it.course_english_name.isBnSession()) {
                            songUrl = getMusicPath(it.course_english_name)
                            id = it.course_english_name
                        } else {
                            val courseEnglishName = getBnEnglishName(it.course_english_name)
                            songUrl = getMusicPath(courseEnglishName)
                            id = courseEnglishName
                        }
                        title = product.name + "(Bi)"
                    } else {
                        songUrl = getMusicPath(it.course_english_name)
                        id = it.course_english_name
                        title = if (it.course_english_name.isBnSession()){
                            product.name + "(Bi)"
                        }else {
                            product.name
                        }
                    }
                    artist = product.brainstate
                    headData = map
                    list.add(this)
                }
            }
        }
        return list
    }


    /**
     * Uses the same join and naming rules as getSongInfoByPlaylistId, but yields lightweight rows
     * with the course row id and the product length.
     */
    fun getAddRecordingsByPlaylistId(playlistId: Int): List<AddRecordings> {
        val list = arrayListOf<AddRecordings>()

        val list1 = arrayListOf<String>()
        val playlistCourseList = playListRepository.queryCourseById(playlistId)
        playlistCourseList.forEach { list1.add(changeBnEnglish(it.course_english_name)) }

        val productMap = hashMapOf<String, Product>()
        productDetailRepository.queryProductByEnglishNames(list1).forEach {
            productMap[it.englishname] = it
        }

        playlistCourseList.forEach {
            productMap[changeBnEnglish(it.course_english_name)]?.let { product ->
                AddRecordings().apply {
                    // A course without a stored id gets -1.
                    id = it.id ?: -1
                    if (it.isBnSession){
                        if (it.course_english_name.isBnSession()){
                            englishName = it.course_english_name
                        }else {
                            englishName = getBnEnglishName(it.course_english_name)
                        }
                        title = product.name + "(Bi)"
                    }else {
                        englishName = it.course_english_name
                        title = if (it.course_english_name.isBnSession()){
                            product.name + "(Bi)"
                        }else {
                            product.name
                        }
                    }
                    sessionTime = product.length
                    list.add(this)
                }
            }
        }
        return list
    }

    /**
     * Only entries mapped to true are deleted, and false entries are ignored. An empty map still
     * calls deleteCourseByIds, with an empty list.
     */
    fun deletePlaylistCourseBuyIds(courseIds: HashMap<Int, Boolean>){
        val deletedIds = arrayListOf<Int>()
        courseIds.forEach {
            if (it.value){
                deletedIds.add(it.key)
            }
        }
        playListRepository.deleteCourseByIds(deletedIds)
    }
}
