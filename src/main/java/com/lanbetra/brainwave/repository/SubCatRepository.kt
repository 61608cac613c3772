/*
 * Forwards CategorySubCat writes and queries to the sub-category DAO of the shared database.
 * Vararg writes make one DAO call per item, and list writes make one call for the whole list.
 * Reads filter by category id or model id, or return every row, either as a plain list or as
 * LiveData.
 */
package com.lanbetra.brainwave.repository

import androidx.lifecycle.LiveData
import com.lanbetra.brainwave.bean.CategorySubCat
import com.lanbetra.brainwave.db.DBUtils
import com.lanbetra.brainwave.db.SubCatDao

class SubCatRepository {
    /**
     * Obtained from DBUtils only when first used.
     */
    private val subCatDao: SubCatDao by lazy {
        DBUtils.instance.db.subCatDao()
    }

    fun insertSubCat(vararg data: CategorySubCat) {
        data.forEach {
            subCatDao.insertSubCat(it)
        }
    }

    fun insertSubCat(data: List<CategorySubCat>) {
        subCatDao.insertSubCat(data)
    }

    fun updateSubCat(vararg data: CategorySubCat) {
        data.forEach {
            subCatDao.updateSubCat(it)
        }
    }

    fun updateSubCat(data: List<CategorySubCat>) {
        subCatDao.updateSubCat(data)
    }

    fun deleteSubCat(vararg data: CategorySubCat) {
        data.forEach {
            subCatDao.deleteSubCat(it)
        }
    }

    fun deleteSubCat(data: List<CategorySubCat>) {
        subCatDao.deleteSubCat(data)
    }

    fun deleteSubCatAll() {
        subCatDao.deleteSubCatAll()
    }

    fun querySubCatByCategoryId(categoryId: Int): List<CategorySubCat> {
        return subCatDao.querySubCatByCategoryId(categoryId)
    }

    /**
     * Backed by the DAO's queryAllSessionLiveData, so its result is whatever that method yields.
     */
    fun queryAllSubCatLiveData(): LiveData<List<CategorySubCat>> {
        return subCatDao.queryAllSessionLiveData()
    }

    fun querySubCatLiveDataByCategoryId(categoryId: Int): LiveData<List<CategorySubCat>> {
        return subCatDao.querySubCatLiveDataByCategoryId(categoryId)
    }

    fun querySubCatLiveDataByModelId(modelId: Int): LiveData<List<CategorySubCat>> {
        return subCatDao.querySubCatLiveDataByModelId(modelId)
    }
}
