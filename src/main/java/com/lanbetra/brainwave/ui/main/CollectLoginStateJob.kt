/*
 * Suspends while collecting LoginViewModel.isNeedLogin, handing each value to LoginStateCollector.
 */
package com.lanbetra.brainwave.ui.main

import com.lanbetra.brainwave.viewmodel.LoginViewModel

suspend fun collectLoginStateJob() {
    LoginViewModel.isNeedLogin.collect(LoginStateCollector)
}
