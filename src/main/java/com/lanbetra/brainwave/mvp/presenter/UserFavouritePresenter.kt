/*
 * Exposes the user's favourites in two ways. getUserCollection calls the model with no callback.
 * The suspend function returns the list from CollectionModel and must run inside a coroutine.
 */
package com.lanbetra.brainwave.mvp.presenter

import com.lanbetra.baselibrary.mvp.BasePresenter
import com.lanbetra.brainwave.bean.AddRecordings
import com.lanbetra.brainwave.mvp.model.CollectionModel
import com.lanbetra.brainwave.mvp.view.UserFavouriteView

class UserFavouritePresenter : BasePresenter<UserFavouriteView>() {
    private val collectionModel: CollectionModel by lazy {
        CollectionModel()
    }

    fun getUserCollection() {
        collectionModel.getUserCollection()
    }

    suspend fun getUserFavouriteData() : List<AddRecordings> =collectionModel.queryCollectionProductByEnglishName()
}
