/*
 * Sets up the Google billing client manager with the application context, not the caller's.
 */
package com.lanbetra.brainwave.utils.pay

import android.content.Context

object PayUtils {

    fun init(context: Context) {
        GooglePayClientManager.init(context.applicationContext)
    }
}
