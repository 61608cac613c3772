/*
 * Keeps a local record of the logged-in user's favourite tracks in step with the server and pushes
 * it to observers through shared flows. editUserCollection toggles one track remotely, copies the
 * returned status into the local repository, then re-queries that track so isCollect and
 * userCollectByEnglishName emit fresh values. getUserCollect replaces the whole local set with the
 * server's list and emits it. The two list builders read the local set, fetch matching products in
 * one batch using names passed through changeBnEnglish, and turn each match into an AddRecordings
 * or a player SongInfo, in the stored collection's order.
 */
package com.lanbetra.brainwave.viewmodel

import com.lanbetra.brainwave.api.Api
import com.lanbetra.brainwave.const_.FilePathConst
import com.lanbetra.brainwave.entity.AddRecordings
import com.lanbetra.brainwave.entity.db.Product
import com.lanbetra.brainwave.entity.db.UserCollection
import com.lanbetra.brainwave.repository.ProductDetailRepository
import com.lanbetra.brainwave.repository.UserCollectionRepository
import com.lanbetra.brainwave.storge.Account
import com.lanbetra.brainwave.utils.changeBnEnglish
import com.lanbetra.brainwave.utils.isBnSession
import com.lzx.starrysky.SongInfo
import com.ok.common.base.BaseViewModel
import com.ok.common.ext.observer
import com.ok.common.utils.VLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.flowOn

class CollectionViewModel: BaseViewModel() {

    /**
     * These flows are created with no replay, so a collector only receives values emitted after it
     * has subscribed.
     */
    private  val _userCollectByEnglishName=MutableSharedFlow<UserCollection?>()

    val userCollectByEnglishName:SharedFlow<UserCollection?> =_userCollectByEnglishName

    private  val _userCollectList=MutableSharedFlow<List<UserCollection>>()

    val userCollectList:SharedFlow<List<UserCollection>> =_userCollectList

    private  val _isCollect=MutableSharedFlow<Boolean>()

    val isCollect:SharedFlow<Boolean> =_isCollect

    private val productDetailRepository: ProductDetailRepository by lazy { ProductDetailRepository() }

    private val userCollectionRepository: UserCollectionRepository by lazy { UserCollectionRepository() }

    /**
     * Holds the job of the running local lookup so the next call to
     * queryUserCollectionByEnglishName can cancel it.
     */
    private var query: Job? = null

    /**
     * Does nothing when no user is logged in; otherwise the server decides the new state and the
     * local table follows it.
     */
    fun editUserCollection(englishName: String) {
        if (!Account.isLogin()) return
        launch {
            Api.get().editCollection(englishName= englishName).observer(this@CollectionViewModel) {}
                .flowOn(Dispatchers.IO)
                .collect {
                    // Status 1 is taken as "now collected" and adds a local row; any other status
                    // removes the row for this user and track.
                    if (it.status == 1) {
                        val userCollection = UserCollection()
                        userCollection.userId = Account.getUserId()
                        userCollection.englishName = englishName
                        userCollectionRepository.insert(userCollection)
                    } else {
                        userCollectionRepository.deleteUserCollectionByEnglishName(englishName, Account.getUserId())
                    }
                    // Runs after the local write so the re-query sees the changed table and
                    // observers of isCollect get the new state.
                    queryUserCollectionByEnglishName(englishName)
                }
        }

    }

    /**
     * Does nothing when no user is logged in.
     */
    fun getUserCollect() {
        if(!Account.isLogin()) return
        try {
            launch {
                var userCollections: MutableList<UserCollection> = ArrayList()
                Api.get().getUserCollection().observer(this@CollectionViewModel) {}
                    .flowOn(Dispatchers.IO)
                    .collect {
                        // Clearing first makes the local table mirror the server; a null or empty
                        // response leaves the table empty and emits an empty list.
                        userCollectionRepository.deleteAll()
                        if (!it.isNullOrEmpty()) {
                            for (englishName in it) {

                                val userCollection = UserCollection()
                                userCollection.englishName = englishName
                                userCollection.userId = Account.getUserId()
                                userCollections.add(userCollection)
                            }
                            // All rows are inserted in one call after the loop builds them.
                            userCollectionRepository.insert(userCollections)
                        }
                        _userCollectList.emit(userCollections)
                        VLog.i("已获取用户收藏的曲目$userCollections")
                    }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun queryUserCollectionByEnglishName(englishName: String) {
        if(!Account.isLogin()) return
        // A new query replaces the last one, so only the track asked for last reaches isCollect.
        query?.cancel()
        query = launch {
            // Every value this lookup yields is sent to both flows: the row itself, or null, and
            // true exactly when a row was found.
            userCollectionRepository.queryUserCollectionByEnglishName(englishName,Account.getUserId()).collect{
                VLog.e("曲目${englishName}是否收藏${it!=null}")
                _userCollectByEnglishName.emit(it)
                _isCollect.emit(it!=null)
            }
        }
    }

    /**
     * 查询用户收藏的 产品详情信息
     */
    suspend fun queryCollectionProductByEnglishName():List<AddRecordings>{

        // Example: with three stored names where only two match a product, the result holds two
        // entries, in the stored order.
        val newAddRecordingsList: MutableList<AddRecordings> = ArrayList()
        val collectionList = userCollectionRepository.queryUserAllCollectionEnglishName(Account.getUserId())
        val nativeNamesList: MutableList<String?> = ArrayList()
        for (englishName in collectionList) {
            nativeNamesList.add(englishName.changeBnEnglish())
        }
        // Products are keyed by their englishname; if two products share a name, the later one
        // replaces the earlier.
        val productMap: MutableMap<String?, Product> = HashMap()
        for (product in productDetailRepository.queryProductByEnglishNames(nativeNamesList)) {
            productMap[product.englishname] = product
        }
            // Matching uses the same changeBnEnglish conversion as the batch query, so a stored
            // name finds the product fetched for its converted form.
            for (englishName in collectionList) {
                val product = productMap[englishName.changeBnEnglish()]
                if (product != null) {
                    val addRecordings = AddRecordings()
                    addRecordings.id = product.id
                    addRecordings.sessionTime = product.length
                    addRecordings.englishName = englishName
                    // Names for which isBnSession is true get "(Bi)" appended to the product name.
                    addRecordings.title = if(englishName.isBnSession()) "${product.name}(Bi)" else product.name
                    newAddRecordingsList.add(addRecordings)
                }
            }

        return newAddRecordingsList
    }

    fun getCollectionPlaylist(): List<SongInfo> {

        val sourceList = ArrayList<SongInfo>()

        val collectionList=userCollectionRepository.queryUserAllCollectionEnglishName(Account.getUserId())

        val nativeNamesList = mutableListOf<String?>()
        for (englishName in collectionList) {
            nativeNamesList.add(englishName.changeBnEnglish())
        }

        val productMap: MutableMap<String?, Product> = HashMap()
        for (product in productDetailRepository.queryProductByEnglishNames(nativeNamesList)) {
            productMap[product.englishname] = product
        }
        for (englishName in collectionList) {
            val product = productMap[englishName.changeBnEnglish()]
            if (product != null) {
                val songInfo = SongInfo()

                // A null cat_id is passed on as -1.
                val productDetail = productDetailRepository.queryProductDetailByCatId(product.cat_id?.toInt()?:-1)
                val headdata:HashMap<String,String> = HashMap()

                headdata["brainstate"] = product.brainstate
                headdata["length"] = product.length
                headdata["description"] = product.description

                // When no detail or subcat is found, playerBg, category and the cover are left
                // unset.
                productDetail?.subcat?.apply {
                    headdata["playerBg"] = FilePathConst.getImagePath(img)
                    songInfo.songCover= FilePathConst.getImagePath(version_subcat_img)
                    headdata["category"] = name
                }
                // The URL and songId use the stored name, not its converted form, so two stored
                // names that convert to the same product still give separate songs.
                songInfo.songUrl= FilePathConst.getMusicPath(englishName)
                songInfo.songId = englishName
                songInfo.songName =if(englishName.isBnSession()) "${product.name}(Bi)" else product.name
                songInfo.artist = product.brainstate
                songInfo.headData=headdata
                sourceList.add(songInfo)
            }
        }

        return sourceList
    }

}
