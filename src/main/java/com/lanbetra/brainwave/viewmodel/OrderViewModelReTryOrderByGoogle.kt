/*
 * Runs two concurrent lookups of purchase ids still to consume, one-time and subscription, in the
 * receiver scope, then refreshes the model's orders with true when either list is empty.
 */
package com.lanbetra.brainwave.viewmodel

import com.lanbetra.brainwave.utils.pay.IGoogleManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.reTryOrderByGoogle(model:OrderViewModel, googlePayManager: IGoogleManager){
    var async = async{
        val consumePurchasesIds = googlePayManager.getConsumePurchasesIds()
        var isConsumeApp = consumePurchasesIds.isEmpty()
        return@async isConsumeApp
    }
    var async2 = async{
        val consumePurchasesIds = googlePayManager.getSubConsumePurchasesIds()
        var isConsumeSub = consumePurchasesIds.isEmpty()
        return@async isConsumeSub
    }

    // Refresh the orders as soon as either purchase type has nothing left to consume
    if(async.await()||async2.await()){
        model.refreshOrder(true)
    }
}
