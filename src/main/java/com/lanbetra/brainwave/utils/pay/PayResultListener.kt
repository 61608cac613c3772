/*
 * Reports a payment's progress to its caller: start, success with the order, cancellation, or
 * failure codes.
 */
package com.lanbetra.brainwave.utils.pay

import com.lanbetra.brainwave.entity.db.Order

interface PayResultListener {
    fun onPayError(code: Int)
    fun onPayCancel()

    fun onPaySuccess(order: Order)

    fun onPayStart()

    /**
     * google server error
     */
    fun onGoogleServiceError(code: Int)
}
