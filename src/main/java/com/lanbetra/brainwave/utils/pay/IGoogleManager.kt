package com.lanbetra.brainwave.utils.pay

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

interface IGoogleManager {

    companion object {
        /**
         * Builds a new instance on every call. Only a version support of exactly 5 selects
         * GooglePayManager5; any other value falls back to GooglePayManager.
         */
        suspend fun getInstance(): IGoogleManager {
            return if (GooglePayClientManager.getVersionSupport() == 5) {
                GooglePayManager5()
            } else {
                GooglePayManager()
            }
        }
    }

    /**
     * 消耗接口,当你点击消耗后,就能再次购买一次
     */
    suspend fun consume(purchaseToken: String): BillingResult?

    /**
     * 去查询google服务器的商品信息
     */
    suspend fun querySubPurchase(queryPurchaseListener: QueryPurchaseListener)

    /**
     * Acknowledge is necessary
     */
    suspend fun acknowledge(purchaseToken: String): BillingResult?

    suspend fun consume(purchase: Purchase)

    suspend fun queryPurchaseInSubFromGooglePlay(): List<Purchase>?

    suspend fun queryPurchaseInAppFromGooglePlay():List<Purchase>?

    suspend fun acknowledgePurchase(purchase: Purchase)


}
