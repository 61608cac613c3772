/*
 * Holds the Application in INSTANCE from attachBaseContext on, so it is set before onCreate runs.
 * Then, in onCreate, it initialises DialogX and keeps ActivityManager in step with activities
 * being created and destroyed, through lifecycle callbacks.
 */
package com.ok.common.base

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.kongzue.dialogx.DialogX
import com.ok.common.manager.ActivityManager

/**
 * Application base: makes the application context available as AppContext before anything else
 * runs, sets up DialogX for the loading dialogs and keeps ActivityManager's list of activities.
 */
open class BaseApplication : Application() {

    companion object {
        /**
         * Reading it before attachBaseContext has run throws, as for any unset lateinit property.
         */
        lateinit var INSTANCE: Application
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        INSTANCE = this
    }

    override fun onCreate() {
        super.onCreate()
        DialogX.init(this)
        // Only activities created after this registration are added, and each destroyed one is
        // removed; the other five callbacks do nothing.
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) =
                ActivityManager.getInstance().addActivity(activity)

            override fun onActivityDestroyed(activity: Activity) =
                ActivityManager.getInstance().removeActivity(activity)

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }
}
