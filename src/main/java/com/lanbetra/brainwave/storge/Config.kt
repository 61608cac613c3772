/*
 * Keeps app flags, player settings and a JSON-encoded config in shared preferences through
 * SpUtils. Each getter checks the key with contains and otherwise returns the same default it
 * passes to the typed read, so an unset key and a stored default look the same. Some getter and
 * setter pairs are also wrapped as Kotlin properties.
 */
package com.lanbetra.brainwave.storge

import com.ok.common.utils.SpUtils
import com.ok.common.ext.getDefaultGsonAdapter
import com.ok.common.ext.toJson

object Config {
    fun isInstall(): Boolean {
        return if (SpUtils.sp.contains("isInstall")) {
            SpUtils.sp.getBoolean("isInstall", false)
        } else {
            false
        }
    }


    fun setIsInstall(isInstall: Boolean) {
        SpUtils.set("isInstall", isInstall)
    }


    /**
     * This flag defaults to true when the key was never written, unlike every other flag here.
     */
    fun isFirstRun(): Boolean {
        return if (SpUtils.sp.contains("isFirstRun")) {
            SpUtils.sp.getBoolean("isFirstRun", true)
        } else {
            true
        }

    }

    fun setFirstRun(isFirst: Boolean) {
        SpUtils.set("isFirstRun", isFirst)
    }

    var firstRun: Boolean get() = isFirstRun()
        /**
         * The setter is renamed because its JVM name, setFirstRun, would clash with the function
         * of that name.
         */
        @JvmName("firstRunValue") set(value) = setFirstRun(value)


    fun isAgreePrivacy(): Boolean {
        return if (SpUtils.sp.contains("isAgreePrivacy")) {
            SpUtils.sp.getBoolean("isAgreePrivacy", false)
        } else {
            false
        }

    }

    /**
     * Only ever writes true, and this object offers no call that clears the flag.
     */
    fun agreePrivacy() {
        SpUtils.set("isAgreePrivacy", true)
    }

    fun setRepeatModeOne(isLoop: Boolean) {
        SpUtils.set("repeatModeOne", isLoop)
    }

    fun repeatModeOne(): Boolean {
        return if (SpUtils.sp.contains("repeatModeOne")) {
            SpUtils.sp.getBoolean("repeatModeOne", false)
        } else {
            false
        }

    }

    fun getConfig(): com.lanbetra.brainwave.entity.resp.Config? {
        val configStr = if (SpUtils.sp.contains("config")) {
            SpUtils.sp.getString("config", "")!!
        } else {
            ""
        }
        // The stored string is parsed on every call, and no copy is cached between reads.
        return getDefaultGsonAdapter().fromJson(
            configStr,
            com.lanbetra.brainwave.entity.resp.Config::class.java
        )
    }

    fun setConfig(config: com.lanbetra.brainwave.entity.resp.Config?) {
        SpUtils.set("config", config?.toJson())
    }

    val config: com.lanbetra.brainwave.entity.resp.Config? @JvmName("configValue") get() = getConfig()


    fun setPlayerTime(time: Int) {
        SpUtils.set("playerTime", time)
    }

    fun getPlayerTime(): Int {
        return if (SpUtils.sp.contains("playerTime")) {
            // Returns -2 when no player time has ever been saved.
            SpUtils.sp.getInt("playerTime", -2)
        } else {
            -2
        }
    }

    /**
     * Both accessors can share the JVM name playerTimeValue because the getter takes no argument
     * and the setter takes an Int.
     */
    var playerTime: Int @JvmName("playerTimeValue") get() = getPlayerTime()
        @JvmName("playerTimeValue") set(value) = setPlayerTime(value)

    /**
     * Returns an empty string when no earlier version name has been saved.
     */
    fun getOldVersion(): String {
        return if (SpUtils.sp.contains("oldVersionName")) {
            SpUtils.sp.getString("oldVersionName", "")!!
        } else {
            ""
        }
    }


    fun setOldVersion(version: String) {
        SpUtils.set("oldVersionName", version)
    }

    var oldVersion: String @JvmName("oldVersionValue") get() = getOldVersion()
        @JvmName("oldVersionValue") set(value) = setOldVersion(value)

    fun getOLdConsumerGift(): Boolean {
        return if (SpUtils.sp.contains("oldConsumerGift")) {
            SpUtils.sp.getBoolean("oldConsumerGift", false)
        } else {
            false
        }
    }

    fun setOldConsumerGift(oldConsumerGift: Boolean) {
        SpUtils.set("oldConsumerGift", oldConsumerGift)
    }

    fun getTimeIsExitApp(): Boolean {
        return if (SpUtils.sp.contains("isExitApp")) {
            SpUtils.sp.getBoolean("isExitApp", false)
        } else {
            false
        }
    }

    fun setTimeIsExitApp(isExitApp: Boolean) {
        SpUtils.set("isExitApp", isExitApp)
    }

    /**
     * Property form of the exit flag. The renamed accessors keep getTimeIsExitApp and
     * setTimeIsExitApp callable as plain functions.
     */
    var timeIsExitApp: Boolean @JvmName("timeIsExitAppValue") get() = getTimeIsExitApp()
        @JvmName("timeIsExitAppValue") set(value) = setTimeIsExitApp(value)
}
