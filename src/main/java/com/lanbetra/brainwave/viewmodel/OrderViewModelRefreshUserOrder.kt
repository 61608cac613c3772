/*
 * Loads the user's orders only when isLogin is true; otherwise does nothing.
 */
package com.lanbetra.brainwave.viewmodel

suspend fun OrderViewModel.refreshUserOrder(isLogin:Boolean){
    if (isLogin)
        getUserOrder()
}
