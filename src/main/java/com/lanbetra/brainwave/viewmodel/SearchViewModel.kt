/*
 * Loads hot search keywords and search results from Api and publishes them through two shared
 * flows. search also saves the keyword to local search history before it emits each result list.
 * Both calls run inside the view model's launch, and observer is tied to this view model.
 */
package com.lanbetra.brainwave.viewmodel

import com.lanbetra.brainwave.api.Api
import com.lanbetra.brainwave.entity.db.ProductSubCat
import com.lanbetra.brainwave.entity.db.SearchHistory
import com.lanbetra.brainwave.repository.SearchHistoryRepository
import com.ok.common.base.BaseViewModel
import com.ok.common.ext.observer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.flowOn

class SearchViewModel : BaseViewModel() {
    private val searchHistoryRepository: SearchHistoryRepository by lazy { SearchHistoryRepository() }

    private val _hotSearchKeyword = MutableSharedFlow<List<String>>()
    val hotSearchKeyword: SharedFlow<List<String>> = _hotSearchKeyword

    private val _search = MutableSharedFlow<List<ProductSubCat>>()
    val search: SharedFlow<List<ProductSubCat>> = _search

    fun getHotSearchKeyword() {
        launch {
            Api.get().hotSearchKeyword().observer(this@SearchViewModel).collect {
                _hotSearchKeyword.emit(it)
            }
        }
    }

    fun search(keyWord: String) {
        launch {
            // The history check and save run again for every list this flow emits, not just once
            // per search.
            Api.get().search(keyWord = keyWord).observer(this@SearchViewModel).flowOn(Dispatchers.IO).collect {
                searchHistoryRepository.querySearchHistory().map {
                    it.keyword
                }.let {
                    // The duplicate check is an exact string match, so keywords that differ only
                    // in case or spacing are saved as separate entries.
                    if (!it.contains(keyWord)) {
                        SearchHistory().apply {
                            keyword = keyWord
                            // A blank keyword is never saved, but its results are still emitted.
                            if (keyWord.isNotBlank())
                                searchHistoryRepository.insert(this)
                        }
                    }
                }
                // Collectors receive the results only after the history write has finished.
                _search.emit(it)
            }
        }
    }
}
