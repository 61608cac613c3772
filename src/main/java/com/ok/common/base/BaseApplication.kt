package com.ok.common.base

import android.app.Application
import android.content.Context

open class BaseApplication : Application() {
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        INSTANCE = this
    }

    companion object {
        lateinit var INSTANCE: Application
    }
}
