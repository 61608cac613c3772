/*
 * Holds one ApiService, built through NetUtils on first access by lazy and reused afterwards.
 */
package com.lanbetra.brainwave.net

import com.lanbetra.baselibrary.net.NetUtils
import com.lanbetra.brainwave.api.ApiService

object NetExpandUtils {

    val service by lazy {
        NetUtils.getInstance().createService(ApiService::class.java)
    }
}
