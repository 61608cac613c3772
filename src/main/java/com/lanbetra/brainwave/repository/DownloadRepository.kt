/*
 * Wraps the download DAO from the shared database so callers can insert, update, query and delete
 * download records per user. The DAO is resolved lazily on first use.
 */
package com.lanbetra.brainwave.repository

import com.lanbetra.brainwave.db.DBUtils
import com.lanbetra.brainwave.db.DownloadDao
import com.lanbetra.brainwave.entity.db.Download

class DownloadRepository {
    /**
     * Resolved on first access, so constructing the repository does not touch the database.
     */
    private val downloadDao: DownloadDao by lazy {
        DBUtils.getInstance().db.download()
    }

    fun deleteAll() {
        downloadDao.deleteAll()
    }

    fun deleteUserDownloadBySongId(userId: Long, songId: String) {
        downloadDao.deleteUserDownloadBySongId(userId, songId)
    }

    /**
     * Calls the DAO once per item, unlike the list overload, which hands the whole list over in
     * one call.
     */
    fun insert(vararg data: Download) {
        data.forEach {
            downloadDao.insert(it)
        }
    }

    fun insert(data: List<Download>) {
        downloadDao.insert(data)
    }

    fun queryUserDownload(userId: Long): MutableList<Download> {
        return downloadDao.queryUserDownload(userId)
    }

    fun update(vararg data: Download) {
        data.forEach {
            downloadDao.update(it)
        }
    }

    fun update(data: List<Download>) {
        downloadDao.update(data)
    }
}
