/*
 * Routes a payment to the strategy registered for its type, rebuilding the shared payDealContext
 * list before each dispatch; the Google Pay strategy is picked by the billing support level read
 * at that moment.
 */
@file:JvmName("PayUtilsKt")

package com.lanbetra.brainwave.utils.pay

import androidx.appcompat.app.AppCompatActivity
import com.lanbetra.brainwave.entity.db.Order

val payDealContext: MutableList<PayDealContext> = ArrayList()

private suspend fun initPayDealContext() {
    payDealContext.clear()
    if (GooglePayClientManager.getVersionSupport() == 5) {
        payDealContext.add(PayDealContext("GOOGLE_PAY", DealGooglePay5()))
    } else {
        payDealContext.add(PayDealContext("GOOGLE_PAY", DealGooglePay()))
    }
}


suspend fun payOptions(
    type: String,
    activity: AppCompatActivity,
    order: Order,
    payResultListener: PayResultListener,
) {
    initPayDealContext()
    // A type other than GOOGLE_PAY matches nothing, so no strategy runs and the listener is never
    // called.
    payDealContext.forEach {
        if (it.options(type)) {
            it.deal.doPay(activity, order, payResultListener)
        }
    }
}
