/*
 * Sets a user id on an order when an upload result arrives, then appends that order to the shared
 * list.
 */
package com.lanbetra.brainwave.viewmodel

import com.lanbetra.brainwave.entity.UploadOrder
import com.lanbetra.brainwave.entity.db.Order
import com.lanbetra.brainwave.storge.Account
import kotlinx.coroutines.flow.FlowCollector

internal class UploadOrderUserBinder(
    private val order: Order,
    private val orders: MutableList<Order>,
) : FlowCollector<UploadOrder> {
    override suspend fun emit(uploadResult: UploadOrder) {
        // A uid of 0 falls back to Account.userId; any other value, negatives included, is taken
        // from the result.
        if (uploadResult.uid != 0L) {
            order.user_id = uploadResult.uid
        } else {
            order.user_id = Account.userId
        }
        orders.add(order)
    }
}
