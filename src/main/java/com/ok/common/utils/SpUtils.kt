/*
 * Stores and reads values in one private preferences file named "default". Int, Long, Float,
 * Boolean and String are kept natively, and any other object is kept as JSON text. The indexing
 * operators, SpUtils[key] = value and SpUtils[key, default], choose the storage type from the
 * runtime type of the value or the default.
 */
package com.ok.common.utils

import android.content.Context
import android.content.SharedPreferences
import com.ok.common.base.AppContext
import com.ok.common.ext.defaultGsonAdapter
import com.ok.common.ext.toJson

/**
 * 类描述：工具封装
 */
object SpUtils {

    val sp: SharedPreferences by lazy { AppContext.getSharedPreferences("default", Context.MODE_PRIVATE) }

    /**
     * 清空数据
     */
    fun clear() {
        sp.edit().clear().apply()
    }

    inline operator fun <reified T> get(key: String, o: T): T {
        if (!sp.contains(key)) {
            return o
        }
        // The runtime type of the default picks the getter, so a key must be read with the same
        // type it was written with; for example, a value stored as a Long and read with an Int
        // default makes getInt throw.
        @Suppress("UNCHECKED_CAST")
        return when (o) {
            is Int -> sp.getInt(key, o)
            is Long -> sp.getLong(key, o)
            is Float -> sp.getFloat(key, o)
            is Boolean -> sp.getBoolean(key, o)
            is String -> sp.getString(key, o)
            else -> defaultGsonAdapter.fromJson(sp.getString(key, "")!!, T::class.java)
        } as T
    }

    fun remove(key: String): Boolean {
        if (!sp.contains(key)) {
            return true
        }
        // apply writes in the background, so the method returns true whether or not the key
        // existed.
        sp.edit().remove(key).apply()
        return true
    }

    operator fun set(key: String, value: Any?) {
        sp.edit().apply {
            // Types that are not primitive, including collections, go through toJson and must be
            // read back with a default of the same class.
            when (value) {
                is Int -> putInt(key, value)
                is Long -> putLong(key, value)
                is Float -> putFloat(key, value)
                is Boolean -> putBoolean(key, value)
                is String -> putString(key, value)
                else -> putString(key, value?.toJson())
            }
        }.apply()
    }
}
