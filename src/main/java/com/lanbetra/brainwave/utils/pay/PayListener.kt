/*
 * Callbacks for Google billing events: product detail results or a query error code, service
 * failures, and purchase updates, whose purchase list may be null.
 */
package com.lanbetra.brainwave.utils.pay

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails

interface PayListener {

    fun queryGoogleSkuDetailsSuccess(skuDetails: List<SkuDetails>)
    fun queryGoogleSkuDetailsError(errorCode: Int)
    fun googleServiceError(errorCode: Int)
    fun onGooglePurchasesUpdated(resultCode: BillingResult, purchases: List<Purchase>?)
}
