/*
 * Forwards keyword requests to SearchModel and relays each HttpCallback outcome to the attached
 * SearchView. Hot keywords and keyword searches use separate callbacks, and only the search path
 * reports failures and errors to the view.
 */
package com.lanbetra.brainwave.mvp.presenter

import com.lanbetra.baselibrary.mvp.BasePresenter
import com.lanbetra.baselibrary.net.HttpCallback
import com.lanbetra.brainwave.bean.KeywordDetailBean
import com.lanbetra.brainwave.mvp.model.SearchModel
import com.lanbetra.brainwave.mvp.view.SearchView

class SearchPresenter : BasePresenter<SearchView>() {
    private val searchModel by lazy { SearchModel() }

    fun hotSearchKeyword() {
        searchModel.hotSearchKeyword(object : HttpCallback<List<String>>() {
            override fun onSuccess(t: List<String>) {
                getView()?.hotSearchKeyword(t)
            }

            // Hot-keyword failures and errors are swallowed, so the view gets no call and keeps
            // whatever it last showed.
            override fun onFailure() {
            }

            override fun onError(code: Int, message: String) {
            }
        })
    }
    fun search(keyword: String) {
        searchModel.search(keyword, object : HttpCallback<List<KeywordDetailBean>>() {
            override fun onSuccess(t: List<KeywordDetailBean>) {
                // The keyword captured when search was called is returned with its results.
                getView()?.search(t, keyword)
            }

            override fun onFailure() {
                getView()?.onFailure()
            }

            override fun onError(code: Int, message: String) {
                getView()?.onError(code, message)
            }
        })
    }
}
