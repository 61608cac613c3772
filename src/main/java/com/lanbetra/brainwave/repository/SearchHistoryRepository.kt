/*
 * Forwards search-history reads and writes to a SearchHistoryDao, taken lazily from the shared
 * DBUtils database. History can be read once as a list or observed as LiveData. Vararg overloads
 * call the DAO once per entry.
 */
package com.lanbetra.brainwave.repository

import androidx.lifecycle.LiveData
import com.lanbetra.brainwave.db.DBUtils
import com.lanbetra.brainwave.db.SearchHistoryDao
import com.lanbetra.brainwave.entity.db.SearchHistory

class SearchHistoryRepository {

    private val searchHistoryDao: SearchHistoryDao by lazy {
        DBUtils.getInstance().db.searchHistoryDao()
    }

    /**
     * A one-off read; callers that need to see later changes use the LiveData variant instead.
     */
    fun querySearchHistory(): List<SearchHistory> {
        return searchHistoryDao.querySearchHistory()
    }

    /** 查询搜索历史 LiveData*/
    fun querySearchHistoryLiveData(): LiveData<List<SearchHistory>> {
        return searchHistoryDao.querySearchHistoryLiveData()
    }

    fun insert(data: List<SearchHistory>) {
        searchHistoryDao.insert(data)
    }

    fun insert(vararg data: SearchHistory) {
        data.forEach {
            searchHistoryDao.insert(it)
        }
    }

    fun update(data: List<SearchHistory>) {
        searchHistoryDao.update(data)
    }

    fun update(vararg data: SearchHistory) {
        data.forEach {
            searchHistoryDao.update(it)
        }
    }

    /**
     * Takes no arguments, so which rows are removed is decided entirely by the DAO.
     */
    fun delete() {
        searchHistoryDao.delete()
    }
}
