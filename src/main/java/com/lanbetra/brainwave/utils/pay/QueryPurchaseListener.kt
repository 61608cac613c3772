package com.lanbetra.brainwave.utils.pay

import com.android.billingclient.api.Purchase

/**
 * Listener to the updates that happen when purchases list was updated.
 */
fun interface QueryPurchaseListener {
    /**
     * Single-method fun interface, so callers can pass a lambda.
     */
    fun queryPurchase(purchasesList: List<Purchase>)
}
