/*
 * Declares a single callback for code that reacts to a successful payment.
 */
package com.lanbetra.brainwave.ui.purchase

interface OnPayListener {
    fun onPaySuccess()
}
