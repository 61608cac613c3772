/*
 * Lets a PlayDetailView edit and check a collection entry keyed by englishName through a lazily
 * created CollectionModel. Only the query reports back to the view.
 */
package com.lanbetra.brainwave.mvp.presenter

import com.lanbetra.baselibrary.mvp.BasePresenter
import com.lanbetra.baselibrary.net.HttpCallback
import com.lanbetra.brainwave.bean.UserCollection
import com.lanbetra.brainwave.mvp.model.CollectionModel
import com.lanbetra.brainwave.mvp.view.PlayDetailView

class PlayDetailPresenter : BasePresenter<PlayDetailView>() {
    private val userCollectionModel: CollectionModel by lazy { CollectionModel() }

    fun editCollection(englishName: String) {
        // No callback is passed, so the view is never told whether the edit worked.
        userCollectionModel.editUserCollection(englishName)
    }

    fun isUserCollection(englishName: String) {
        userCollectionModel.queryUserCollectionByEnglishName(englishName, object :
            HttpCallback<UserCollection>() {
            override fun onSuccess(t: UserCollection?) {
                // A null result yields false and any entry yields true. Errors and failures are
                // swallowed, so the view gets no call.
                getView()?.isUserCollection(t != null)
            }

            override fun onError(code: Int, message: String) {
            }

            override fun onFailure() {
            }
        })
    }
}
