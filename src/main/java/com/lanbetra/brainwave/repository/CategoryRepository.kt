/*
 * Passes CategoryBean inserts, updates, a delete-all and queries straight to the category DAO of
 * the shared database. Vararg forms make one DAO call per item, and list forms make a single call.
 * There is no per-item delete.
 */
package com.lanbetra.brainwave.repository

import androidx.lifecycle.LiveData
import com.lanbetra.brainwave.bean.CategoryBean
import com.lanbetra.brainwave.db.CategoryDao
import com.lanbetra.brainwave.db.DBUtils

class CategoryRepository {
    /**
     * Resolved lazily from DBUtils on first access.
     */
    private val categoryDao: CategoryDao by lazy {
        DBUtils.instance.db.categoryDao()
    }

    fun insert(vararg data: CategoryBean) {
        data.forEach {
            categoryDao.insert(it)
        }
    }

    fun insert(data: List<CategoryBean>) {
        categoryDao.insert(data)
    }

    fun update(vararg data: CategoryBean) {
        data.forEach {
            categoryDao.update(it)
        }
    }

    fun update(data: List<CategoryBean>) {
        categoryDao.update(data)
    }

    fun deleteAll() {
        categoryDao.deleteAll()
    }

    fun queryAll(): List<CategoryBean> {
        return categoryDao.queryAll()
    }

    fun queryAllLiveData(): LiveData<List<CategoryBean>> {
        return categoryDao.queryAllLiveData()
    }
}
