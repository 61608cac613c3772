/*
 * Pairs a login type with its strategy, and options records every requested type in
 * Account.loginType.
 */
package com.lanbetra.brainwave.utils.login

import com.lanbetra.brainwave.storge.Account

class LoginDealContext(private val type: String, val deal: LoginStrategy) {
    fun options(type: String): Boolean {
        Account.loginType = type
        return this.type == type
    }
}
