/*
 * Keeps the user's collection on this device in step with the server and turns it into items for
 * playing or listing. Server calls run through NetUtils with an HttpCallback. Their success
 * handlers parse the JSON on a GlobalScope coroutine and write to UserCollectionRepository. The
 * fetch also posts its result back on the main dispatcher. The two suspend builders read the
 * stored names for the current user, resolve each name to a Product through
 * ProductDetailRepository and build SongInfo or AddRecordings entries. When there is no user, the
 * id becomes -1, so rows are stored and queried under -1.
 */
package com.lanbetra.brainwave.mvp.model

import com.lanbetra.baselibrary.net.HttpCallback
import com.lanbetra.baselibrary.net.NetUtils
import com.lanbetra.brainwave.bean.AddRecordings
import com.lanbetra.brainwave.bean.Product
import com.lanbetra.brainwave.bean.UserCollection
import com.lanbetra.brainwave.const_.getImagePath
import com.lanbetra.brainwave.const_.getMusicPath
import com.lanbetra.brainwave.net.NetExpandUtils
import com.lanbetra.brainwave.repository.ProductDetailRepository
import com.lanbetra.brainwave.repository.UserCollectionRepository
import com.lanbetra.brainwave.utils.changeBnEnglish
import com.lanbetra.brainwave.utils.getUserInfo
import com.lanbetra.brainwave.utils.isBnSession
import com.lzx.basecode.SongInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class CollectionModel {

    /**
     * Both repositories are created lazily, on first use by any method here.
     */
    private val productDetailRepository by lazy {
        ProductDetailRepository()
    }

    private val userCollectionRepository by lazy {
        UserCollectionRepository()
    }

    /**
     * Replaces the stored collection with the server's list. A body such as {"result":["a","b"]}
     * yields two UserCollection rows tagged with the current user id. If the body does not start
     * with "{", the stored rows are left as they are and the callback receives an empty list.
     * onError and onFailure are empty, so on those paths the callback never fires.
     */
    fun getUserCollection(callback: HttpCallback<MutableList<UserCollection>>? = null) {
        val userCollectionObservable = NetExpandUtils.service.getUserCollection()
        NetUtils.getInstance().execute(
            userCollectionObservable,
            object : HttpCallback<String>() {
                override fun onSuccess(data: String) {
                    GlobalScope.launch {
                        val userInfo = getUserInfo()
                        val userId = userInfo?.user_id ?: -1
                        val englishNameList = mutableListOf<UserCollection>()
                        if (data.startsWith("{")) {
                            val jsonObject = JSONObject(data)
                            if (jsonObject.has("result")) {
                                val jsonArray = jsonObject.optJSONArray("result")
                                val length = jsonArray.length()
                                for (position in 0 until length) {
                                    val collectionBean = UserCollection()
                                    collectionBean.englishName = jsonArray.getString(position)
                                    collectionBean.userId = userId
                                    englishNameList.add(collectionBean)
                                }
                            }
                            // 先清空
                            userCollectionRepository.deleteAll()
                            // 再添加
                            if (englishNameList.size > 0) {
                                // deleteAll has already run whatever the size, so an empty or
                                // missing "result" leaves this user with no stored collection.
                                userCollectionRepository.insert(englishNameList)
                            }
                        }
                        // The callback goes to the main thread. It runs even when the body was not
                        // a JSON object, and then it gets the empty list.
                        launch(Dispatchers.Main) {
                            callback?.onSuccess(englishNameList)
                        }
                    }
                }

                override fun onError(code: Int, message: String) {
                }

                override fun onFailure() {
                }
            }
        )
    }

    /**
     * Reads one stored row for this name and the current user straight from the repository, with
     * no network call. The callback receives the repository result on the main thread.
     */
    fun queryUserCollectionByEnglishName(
        englishName: String,
        callback: HttpCallback<UserCollection>? = null
    ) {
        GlobalScope.launch {
            val userInfo = getUserInfo()
            val userId = userInfo?.user_id ?: -1
            val queryUserCollectionByEnglishName =
                userCollectionRepository.queryUserCollectionByEnglishName(englishName, userId)
            launch(Dispatchers.Main) {
                callback?.onSuccess(queryUserCollectionByEnglishName)
            }
        }
    }

    /**
     * Sends a change for this name to the server, and the reply decides the local state. A
     * result.status of 1 inserts a row. Any other status deletes the row, and that includes a
     * missing status, because optInt returns 0 then. No callback is taken, so callers must
     * re-query to see the outcome.
     */
    fun editUserCollection(englishName: String) {
        val observable = NetExpandUtils.service.editCollection(englishName = englishName)
        NetUtils.getInstance().execute(
            observable,
            object : HttpCallback<String>() {
                override fun onSuccess(data: String) {
                    GlobalScope.launch {
                        val userInfo = getUserInfo()
                        val userId = userInfo?.user_id ?: -1
                        if (data.startsWith("{")) {
                            val origin = JSONObject(data)
                            if (origin.has("result")) {
                                val jsonObject = origin.optJSONObject("result")
                                if (jsonObject.optInt("status") == 1) {
                                    val collection = UserCollection()
                                    collection.userId = userId
                                    collection.englishName = englishName
                                    userCollectionRepository.insert(collection)
                                } else {
                                    userCollectionRepository.deleteUserCollectionByEnglishName(
                                        englishName,
                                        userId
                                    )
                                }
                            }
                        }

                    }
                }

                override fun onError(code: Int, message: String) {
                }

                override fun onFailure() {
                }
            }
        )
    }

    /**
     * Builds the playlist in the order of the stored names. Each name is normalized with
     * changeBnEnglish so that all products load in one batch query. The original name still sets
     * the id and the music path, and it adds "(Bi)" to the title when isBnSession is true. For
     * example, a Bi name whose product is named "Calm" gets the title "Calm(Bi)". Names with no
     * matching product are dropped.
     */
    suspend fun getCollectionPlaylist(): MutableList<SongInfo> {
        val playList = mutableListOf<SongInfo>()
        val userInfo = getUserInfo()
        val userId = userInfo?.user_id ?: -1
        val userAllCollectionEnglishName =
            userCollectionRepository.queryUserAllCollectionEnglishName(userId)
        val englishNameList = mutableListOf<String>()
        userAllCollectionEnglishName.forEach {
            englishNameList.add(it.changeBnEnglish())
        }
        // Indexes products by englishname so each stored name resolves without a query of its own.
        // If two products share an englishname, the one put last wins.
        val tempHashMap = hashMapOf<String, Product>()
        productDetailRepository.queryProductByEnglishNames(englishNameList).forEach {
            tempHashMap.put(it.englishname, it)
        }

        userAllCollectionEnglishName.forEach { englishName ->
            val bnSession = englishName.isBnSession()
            val product = tempHashMap.get(englishName.changeBnEnglish())
            if (null != product) {
                val songInfo = SongInfo()
                // One detail query per item, keyed by cat_id, with -1 when cat_id is null. The
                // cover and the category are set only when the detail has a subcat.
                val productDetail = productDetailRepository.queryProductDetailByCatId(product.cat_id ?: -1)
                val extraInfo = hashMapOf<String, Any?>()
                extraInfo["brainstate"] = product.brainstate
                extraInfo["length"] = product.length
                songInfo.description = product.description
                productDetail?.subcat?.let {
                    songInfo.songCover = it.version_subcat_img.getImagePath()
                    extraInfo["category"] = it.name
                }
                songInfo.songUrl = englishName.getMusicPath()
                songInfo.id = englishName
                songInfo.title = if (bnSession) product.name + "(Bi)" else product.name
                songInfo.artist = product.brainstate
                // headData carries brainstate and length, plus category when a subcat exists.
                songInfo.headData = extraInfo
                playList.add(songInfo)
            }
        }
        return playList
    }

    /**
     * Uses the same lookup as getCollectionPlaylist but builds AddRecordings. Each entry takes the
     * product id, the product length as sessionTime, the original stored name and the same "(Bi)"
     * title rule.
     */
    suspend fun queryCollectionProductByEnglishName(): MutableList<AddRecordings> {
        val array = mutableListOf<AddRecordings>()
        val userInfo = getUserInfo()
        val userId = userInfo?.user_id ?: -1
        val userAllCollectionEnglishName =
            userCollectionRepository.queryUserAllCollectionEnglishName(userId)
        val englishNameList = mutableListOf<String>()
        userAllCollectionEnglishName.forEach {
            englishNameList.add(it.changeBnEnglish())
        }
        val tempHashMap = hashMapOf<String, Product>()
        productDetailRepository.queryProductByEnglishNames(englishNameList).forEach {
            tempHashMap.put(it.englishname, it)
        }
        userAllCollectionEnglishName.forEach {
            val product = tempHashMap.get(it.changeBnEnglish())
            if (product != null) {
                val addRecordings = AddRecordings()
                addRecordings.id = product.id
                addRecordings.sessionTime = product.length
                addRecordings.englishName = it
                addRecordings.title =
                    if (it.isBnSession()) product.name + "(Bi)" else product.name
                array.add(addRecordings)
            }
        }
        return array
    }
}
