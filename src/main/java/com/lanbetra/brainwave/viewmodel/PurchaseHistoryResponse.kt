package com.lanbetra.brainwave.viewmodel

/**
 * The outcome of IGoogleManager.getPurchaseHistory, one of [ResponseCodes].
 */
data class PurchaseHistoryResponse(val responseCode: String) {
    object ResponseCodes {
        /** Google Play answered. */
        const val OK = "OK"
        /** No billing connection could be had. */
        const val ERROR = "ERROR"
        /** Google Play answered with an error. */
        const val OTHER_ERROR = "OTHER_ERROR"
    }
}
