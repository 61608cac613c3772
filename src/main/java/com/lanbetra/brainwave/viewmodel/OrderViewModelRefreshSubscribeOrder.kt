/*
 * Passes the flag straight to getSubscribeOrder with no check of its own.
 */
package com.lanbetra.brainwave.viewmodel

suspend fun OrderViewModel.refreshSubscribeOrder(getGoogleOrder:Boolean){
    getSubscribeOrder(getGoogleOrder)
}
