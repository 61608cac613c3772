/*
 * One payment method: doPay buys the order from the activity and reports through the listener.
 */
package com.lanbetra.brainwave.utils.pay

import androidx.appcompat.app.AppCompatActivity
import com.lanbetra.brainwave.entity.db.Order

interface PayStrategy {
    suspend fun doPay(activity: AppCompatActivity, order: Order, payResultListener: PayResultListener)
}
