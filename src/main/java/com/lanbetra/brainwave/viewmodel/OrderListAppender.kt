/*
 * Adds one fixed order to a shared list whenever an upload result arrives, and ignores what the
 * result contains.
 */
package com.lanbetra.brainwave.viewmodel

import com.lanbetra.brainwave.entity.UploadOrder
import com.lanbetra.brainwave.entity.db.Order
import kotlinx.coroutines.flow.FlowCollector

internal class OrderListAppender(
    private val orders: MutableList<Order>,
    private val order: Order,
) : FlowCollector<UploadOrder> {
    override suspend fun emit(uploadResult: UploadOrder) {
        orders.add(order)
    }
}
