/*
 * Loads service subscription orders only when isLogin is true; otherwise does nothing.
 */
package com.lanbetra.brainwave.viewmodel

suspend fun OrderViewModel.refreshServiceSubscribeOrder(isLogin:Boolean){
    if (isLogin)
        getServiceSubscribeOrder()
}
