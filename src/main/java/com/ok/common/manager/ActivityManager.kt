package com.ok.common.manager

import android.app.Activity

/**
 * The activities that are alive, in the order they were created (fed by BaseApplication).
 */
class ActivityManager private constructor() {

    private val activities = mutableListOf<Activity>()

    companion object {
        private val manager by lazy { ActivityManager() }

        @JvmStatic
        fun getInstance() = manager
    }

    fun addActivity(activity: Activity) {
        activities.add(activity)
    }

    fun removeActivity(activity: Activity) {
        activities.remove(activity)
    }

    /**
     * Finishes every activity except those of the given classes.
     */
    fun finishAllActivities(vararg keep: Class<out Activity>) {
        activities.filter { it.javaClass !in keep && !it.isFinishing }.forEach { it.finish() }
    }
}
