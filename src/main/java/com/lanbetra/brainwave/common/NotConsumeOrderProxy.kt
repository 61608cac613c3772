package com.lanbetra.brainwave.common

import com.lanbetra.brainwave.entity.db.Order
import com.lanbetra.brainwave.repository.OrderRepository

/**
 * Orders bought while no one was logged in (user_id 0). They stay in the order table until a
 * login binds them to the user; then they are stored under the user's id.
 */
class NotConsumeOrderProxy {
    private val orderRepository by lazy { OrderRepository() }

    /** The orders no user owns yet. */
    val allOrder: List<Order> get() = orderRepository.queryNotBindUserOrder()

    fun isEmpty(): Boolean = allOrder.isEmpty()

    /** Keeps [order] until a login binds it; an order already stored under its token is not added twice. */
    fun addNotConsumeOrder(order: Order) {
        if (queryOrderByGoogleOrderToken(order.googleOrderToken) == null) orderRepository.insert(order)
    }

    fun queryOrderByGoogleOrderToken(token: String): Order? = orderRepository.queryOrderByGoogleOrderToken(token)

    /** Stores [order] under the user_id it now carries, so it leaves the unbound orders. */
    fun notConsumeOrderToUser(order: Order) = orderRepository.update(order)

    fun notConsumeOrderToUser(orders: List<Order>) = orderRepository.update(orders)
}
