/*
 * Acknowledges every subscription purchase that Google Play reports for the user. Each purchase
 * that carries a profile id is then uploaded to the server, and the response is collected through
 * the view model's observer. Returns true if any purchase got through without an exception.
 */
package com.lanbetra.brainwave.viewmodel

import com.lanbetra.brainwave.api.Api
import com.lanbetra.brainwave.utils.pay.IGoogleManager
import com.ok.common.ext.observer

class AcknowledgeSubCheck(
    private val googlePayManager: IGoogleManager,
    private val viewModel: OrderViewModel
) {

    suspend fun acknowledgeAll(): Boolean {
        var flag = false
        val api = Api.get()
        googlePayManager.queryPurchaseInSubFromGooglePlay().forEach { purchase ->
            try {
                googlePayManager.acknowledgePurchase(purchase)
                // Purchases without this profile id are acknowledged but not uploaded, yet they
                // still count toward the result.
                val obfuscatedProfileId = purchase.accountIdentifiers?.obfuscatedProfileId
                if (!obfuscatedProfileId.isNullOrBlank()) {
                    api.uploadGoogleSubscribeOrderNew(
                        productId = purchase.products.first(),
                        purchaseToken = purchase.purchaseToken
                    ).observer(viewModel).collect(UploadOrderCollector)
                }
                flag = true
            } catch (e: Exception) {
                // a failing purchase is skipped; the rest are still processed
            }
        }
        return flag
    }

}
