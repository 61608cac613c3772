/*
 * Turns the courses stored in a playlist into display rows and player tracks, and deletes selected
 * courses. Both builders read the playlist's courses and normalise each course name with
 * changeBnEnglish. They fetch all matching products in one query and index them by englishname,
 * then walk the courses in order, skipping any course that has no product. A course flagged
 * isBnSession, or whose own name passes isBnSession, gets a "(Bi)" suffix on its title. A flagged
 * course keeps its name when isBnSession accepts it, and otherwise takes the name from
 * getBnEnglishName.
 */
package com.lanbetra.brainwave.viewmodel

import com.lanbetra.brainwave.const_.FilePathConst
import com.lanbetra.brainwave.entity.AddRecordings
import com.lanbetra.brainwave.entity.db.Product
import com.lanbetra.brainwave.repository.PlaylistRepository
import com.lanbetra.brainwave.repository.ProductDetailRepository
import com.lanbetra.brainwave.utils.changeBnEnglish
import com.lanbetra.brainwave.utils.getBnEnglishName
import com.lanbetra.brainwave.utils.isBnSession
import com.lzx.starrysky.SongInfo
import com.ok.common.base.BaseViewModel

class PlaylistCourseViewModel : BaseViewModel() {
    /**
     * Built by lazy on first access, so creating the view model opens no repository until a method
     * needs it.
     */
    private val playListRepository : PlaylistRepository by lazy { PlaylistRepository() }
    private val productDetailRepository: ProductDetailRepository by lazy { ProductDetailRepository() }

    /**
     * Collects only the keys mapped to true and deletes those course ids in a single repository
     * call. An empty or all-false map still passes an empty list.
     */
    fun deletePlaylistCourseBuyIds(courseIds:HashMap<Int, Boolean>){
        val ids = ArrayList<Int>()
        for((key,value) in courseIds){
            if (value)
                ids.add(key)
        }
        playListRepository.deleteCourseByIds(ids)
    }

    /**
     * Builds one AddRecordings per playlist course that has a matching product, so the result can
     * be shorter than the playlist.
     */
    fun getAddRecordingsByPlaylistId(playlistId: Int):List<AddRecordings>{
        val addRecordingData = ArrayList<AddRecordings>()
        val keyList = ArrayList<String>()
        val english = playListRepository.queryCourseById(playlistId)
        for (itemEnglishName in english){
            // The same changeBnEnglish call is used again when reading the map below, so both
            // sides must stay in step or every lookup misses.
            keyList.add(changeBnEnglish(itemEnglishName.course_english_name))
        }
        val productDetailHashMap = HashMap<String,Product>()
        // If two products share an englishname, the later one overwrites the earlier in the map.
        productDetailRepository.queryProductByEnglishNames(keyList).forEach {
            productDetailHashMap[it.englishname] = it
        }
        english.forEach {
            productDetailHashMap[changeBnEnglish(it.course_english_name)]?.let { product ->
                val addRecordings = AddRecordings()
                // A course with a null id is stored as -1.
                addRecordings.id = it.id ?: -1
                // The stored flag decides which name is kept, and a flagged course always gets the
                // (Bi) title.
                if (it.isBnSession) {
                    if (isBnSession(it.course_english_name)) {
                        addRecordings.englishName = it.course_english_name
                    } else {
                        addRecordings.englishName = getBnEnglishName(it.course_english_name)
                    }
                    addRecordings.title = "${product.name}(Bi)"
                } else {
                    addRecordings.englishName = it.course_english_name
                    // An unflagged course keeps its own name and gets the suffix only when that
                    // name itself passes isBnSession.
                    addRecordings.title = if (isBnSession(it.course_english_name)) {
                        "${product.name}(Bi)"
                    } else product.name
                }
                addRecordings.sessionTime = product.length
                addRecordingData.add(addRecordings)
            }
        }
        return addRecordingData
    }


    /**
     * 通过PlaylistId获取歌曲信息列表
     * @param playlistId
     */
    fun getSongInfoByPlaylistId(playlistId: Int): List<SongInfo> {
        // Follows the same lookup and skip rules as getAddRecordingsByPlaylistId, but builds
        // player SongInfo objects and adds a detail query for category images.
        val songInfoList = ArrayList<SongInfo>()
        val keyList = ArrayList<String>()
        val english = playListRepository.queryCourseById(playlistId)
        for (itemEnglishName in english){
            keyList.add(changeBnEnglish(itemEnglishName.course_english_name))
        }
        val productDetailHashMap = HashMap<String,Product>()
        productDetailRepository.queryProductByEnglishNames(keyList).forEach {
            productDetailHashMap[it.englishname] = it
        }
        english.forEach{
            productDetailHashMap[changeBnEnglish(it.course_english_name)]?.let {product ->
                val detail = productDetailRepository.queryProductDetailByCatId(product.cat_id?:-1)
                val songInfo = SongInfo()
                // headData always holds brainstate, length and the trimmed description; category
                // and playerBg are added only when the detail has a subcat.
                val songHashMap = HashMap<String, String>()
                songHashMap["brainstate"] = product.brainstate
                songHashMap["length"] = product.length
                songHashMap["description"] = product.description.trim()
                // Without a detail or a subcat, songCover stays unset and the two image-related
                // keys are absent.
                detail?.subcat?.let { subcat ->
                    songInfo.songCover = FilePathConst.getImagePath(subcat.version_subcat_img)
                    songHashMap["category"] = subcat.name
                    songHashMap["playerBg"] = FilePathConst.getImagePath(subcat.img)
                }
                // In every branch, songId and the music path come from the same name, so a track's
                // id matches its file.
                if (it.isBnSession) {
                    if (isBnSession(it.course_english_name)) {
                        songInfo.songUrl = FilePathConst.getMusicPath(it.course_english_name)
                        songInfo.songId = it.course_english_name
                    } else {
                        val bnEnglishName = getBnEnglishName(it.course_english_name)
                        songInfo.songUrl = FilePathConst.getMusicPath(bnEnglishName)
                        songInfo.songId = bnEnglishName
                    }
                    songInfo.songName = "${product.name}(Bi)"
                } else {
                    songInfo.songUrl = FilePathConst.getMusicPath(it.course_english_name)
                    songInfo.songId = it.course_english_name
                    songInfo.songName = if (isBnSession(it.course_english_name)) {
                        "${product.name}(Bi)"
                    } else {
                        product.name
                    }
                }
                // artist reuses brainstate rather than any author field.
                songInfo.artist = product.brainstate
                songInfo.headData = songHashMap
                songInfoList.add(songInfo)
            }
        }
        return songInfoList
    }

    /**
     * 通过PlaylistId获取课程英文名的列表
     * @param playlistId
     */
    fun getUserPlaylistCourseEnglishName(playlistId: Int):List<String>{
        // Returns the stored names as they are, with no changeBnEnglish and no product check, so
        // it can list courses that the other builders drop.
        val courseEnglishList = ArrayList<String>()
        playListRepository.queryCourseById(playlistId).forEach {
            courseEnglishList.add(it.course_english_name)
        }
        return courseEnglishList
    }
}
