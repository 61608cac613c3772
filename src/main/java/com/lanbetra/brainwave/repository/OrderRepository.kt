/*
 * Gathers order-table access behind one class: purchase records are inserted, updated and deleted,
 * and read back to answer whether the current account or a Google-bound entry counts as
 * subscribed, owns a super package or bought a sub-category. The DAO is resolved lazily from the
 * shared database, and the LiveData of all orders is created once and then reused.
 */
package com.lanbetra.brainwave.repository

import androidx.lifecycle.LiveData
import com.lanbetra.brainwave.db.DBUtils
import com.lanbetra.brainwave.db.OrderDao
import com.lanbetra.brainwave.entity.db.Order
import com.lanbetra.brainwave.storge.Account

class OrderRepository {

    private val orderDb: OrderDao by lazy {
        DBUtils.getInstance().db.orderDao()
    }

    /**
     * Created once on first request, so every caller of queryAllLiveData shares the same LiveData
     * instance.
     */
    private val queryAllLiveData: LiveData<List<Order>> by lazy {
        orderDb.queryAllLiveData()
    }

    /**
     * Runs both deletions for the user, subscription orders first, then the rest.
     */
    fun delete(userId: Long) {
        deleteSubscribeOrderByUser(userId)
        deleteNotSubscribeOrder(userId)
    }

    fun deleteAll() {
        orderDb.deleteAll()
    }

    fun deleteGoogleServiceOrder() {
        orderDb.deleteSubscribeOrderByGoogle(1, true)
    }


    fun deleteNotSubscribeOrder(userId: Long) {
        orderDb.deleteNotSubscribeOrderByUser(userId)
    }

    fun deleteOrderById(id: Int) {
        orderDb.deleteOrderById(id)
    }

    fun deleteSubscribeOrderByUser(userId: Long) {
        orderDb.deleteSubscribeOrderByUser(userId, 1, false)
    }

    fun insert(vararg data: Order) {
        data.forEach {
            orderDb.insert(it)
        }
    }

    fun insert(data: List<Order>) {
        orderDb.insert(data)
    }

    /**
     * Checks the current account's subscriptions first; only when that comes back null or empty
     * does it fall back to the Google-bound query, and a null result there leaves the answer
     * false. Example: an empty user list and a two-item Google list give true.
     */
    fun isSubscribe(): Boolean {
        var notNullOrEmpty = false
        val isSubscribe = orderDb.isSubscribe(Account.getUserId())
        if (isSubscribe != null && !isSubscribe.isEmpty()) {
            notNullOrEmpty = true
        } else {
            orderDb.isSubscribeByGoogle()?.let { googleIsSubscribe ->
                notNullOrEmpty = !googleIsSubscribe.isEmpty()
            }
        }
        return notNullOrEmpty
    }

    fun isSuperPackageUser(userId: Long): Boolean {
        return !orderDb.isSuperPackageUser(userId).isNullOrEmpty()
    }

    fun isUserBuySubCat(userId: Long, subCatEnglishName: String): MutableList<Order> {
        return orderDb.isUserBuySubCat(userId, subCatEnglishName)
    }

    fun isUserHasAnySubCat(userId: Long): MutableList<Order> {
        return orderDb.isUserHasSubCat(userId)
    }

    fun queryAllLiveData(): LiveData<List<Order>> = queryAllLiveData

    fun queryAllSingles(userId: Long): MutableList<Order> {
        return orderDb.queryAllSingles(userId)
    }

    fun queryNotBindUserOrder(): MutableList<Order> {
        return orderDb.queryNotBindUserOrder(0)
    }

    fun queryNotUploadSuccessOrder(): MutableList<Order> {
        return orderDb.queryNotUploadSuccessOrder()
    }

    fun queryOrderByGoogleOrderToken(payId: String):Order? {
        return orderDb.queryOrderByGoogleOrderToken(payId)
    }

    fun querySessionOrder(userId: Long): MutableList<Order> {
        return orderDb.querySessionOrder(userId)
    }

    fun querySinglesByEnglishName(userId: Long, englishName: String): MutableList<Order> {
        return orderDb.querySinglesByEnglishName(userId, englishName = englishName)
    }

    /**
     * Puts Google-bound subscriptions ahead of the current account's and keeps duplicates between
     * the two; unlike isSubscribe, both queries always run.
     */
    fun querySubscribe(): MutableList<Order> {
        val list = mutableListOf<Order>()
        list.addAll(orderDb.isSubscribeByGoogle())
        list.addAll(orderDb.isSubscribe(Account.getUserId()))
        return list
    }

    fun update(vararg data: Order) {
        data.forEach {
            orderDb.update(it)
        }
    }

    fun update(data: List<Order>) {
        orderDb.update(data)
    }
}
