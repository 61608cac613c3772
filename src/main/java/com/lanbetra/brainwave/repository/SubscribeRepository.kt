/*
 * Passes SubscribeBean inserts, updates and deletes (vararg or list), plus a delete-all and list
 * queries, to the subscribe DAO of the shared database without extra logic.
 */
package com.lanbetra.brainwave.repository

import androidx.lifecycle.LiveData
import com.lanbetra.brainwave.bean.SubscribeBean
import com.lanbetra.brainwave.db.DBUtils
import com.lanbetra.brainwave.db.SubscribeDao

class SubscribeRepository {
    /**
     * Named subscribe but holds the DAO; it is fetched lazily on first use.
     */
    private val subscribe: SubscribeDao by lazy {
        DBUtils.instance.db.subscribeDao()
    }

    /**
     * One DAO call per argument; the list overload below uses a single call instead.
     */
    fun insert(vararg data: SubscribeBean) {
        data.forEach {
            subscribe.insert(it)
        }
    }

    fun insert(data: List<SubscribeBean>) {
        subscribe.insert(data)
    }

    fun update(vararg data: SubscribeBean) {
        data.forEach {
            subscribe.update(it)
        }
    }

    fun update(data: List<SubscribeBean>) {
        subscribe.update(data)
    }

    fun delete(vararg data: SubscribeBean) {
        data.forEach {
            subscribe.delete(it)
        }
    }

    fun delete(data: List<SubscribeBean>) {
        subscribe.delete(data)
    }

    fun deleteAll() {
        subscribe.deleteAll()
    }

    fun querySubscribeList(): List<SubscribeBean> {
        return subscribe.querySubscribeList()
    }

    fun querySubscribeListLiveData(): LiveData<List<SubscribeBean>> {
        return subscribe.querySubscribeListLiveData()
    }
}
