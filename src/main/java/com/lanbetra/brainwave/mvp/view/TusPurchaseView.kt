/*
 * Callbacks for a created Order and for two separate upload successes, one named for Google
 * subscription orders.
 */
package com.lanbetra.brainwave.mvp.view

import com.lanbetra.baselibrary.mvp.IView
import com.lanbetra.brainwave.entity.db.Order

interface TusPurchaseView : IView {

    fun createOrderSuccess(order: Order)
    fun uploadOrderSuccess()
    fun uploadGoogleSubscribeOrderSuccess()
}
