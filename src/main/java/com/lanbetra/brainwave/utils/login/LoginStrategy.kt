/*
 * Each login provider implements this: doLogin starts sign-in, and onActivityResult receives the
 * forwarded activity result.
 */
package com.lanbetra.brainwave.utils.login

import android.content.Context
import android.content.Intent

interface LoginStrategy {
    fun doLogin(context: Context, loginListener: LoginListener)
    fun onActivityResult(requestCode: Int, data: Intent, resultCode: Int)
}
