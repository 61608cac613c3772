/*
 * Wraps the app's default SharedPreferences behind one shared instance. init must run first,
 * because it stores the Context and opens the preferences. Every read and write goes through
 * mPref!!, so any call before init throws a NullPointerException. Writes use commit(), which
 * writes synchronously and returns whether it succeeded. Reads fall back to 0, false, "" or the
 * given default.
 */
package com.lanbetra.brainwave.utils

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

/*
 * SharedPreferences的封装类
 */
class SpUtil private constructor() {
    fun putString(key: String?, value: String?): Boolean {
        val editor = mPref!!.edit()
        editor.putString(key, value)
        return editor.commit()
    }

    fun putLong(key: String?, value: Long): Boolean {
        val editor = mPref!!.edit()
        editor.putLong(key, value)
        return editor.commit()
    }

    fun putInt(key: String?, value: Int): Boolean {
        val editor = mPref!!.edit()
        editor.putInt(key, value)
        return editor.commit()
    }

    fun putBoolean(key: String?, value: Boolean): Boolean {
        val editor = mPref!!.edit()
        editor.putBoolean(key, value)
        return editor.commit()
    }

    fun getBoolean(key: String?): Boolean {
        return mPref!!.getBoolean(key, false)
    }

    fun getBoolean(key: String?, def: Boolean): Boolean {
        return mPref!!.getBoolean(key, def)
    }

    fun getString(key: String?): String {
        // A missing key or a stored null comes back as "", never as null.
        val string = mPref!!.getString(key, "")
        return string?:""
    }

    /**
     * def is used for a missing key, but a null def still ends up as "".
     */
    fun getString(key: String?, def: String?): String {
        val string = mPref!!.getString(key, def)
        return string?:""
    }
    fun getLong(key: String?): Long {
        return mPref!!.getLong(key, 0)
    }

    /**
     * The Int default widens to Long, so 5 becomes 5L.
     */
    fun getLong(key: String?, defInt: Int): Long {
        return mPref!!.getLong(key, defInt.toLong())
    }

    fun getInt(key: String?): Int {
        return mPref!!.getInt(key, 0)
    }

    fun getInt(key: String?, defInt: Int): Int {
        return mPref!!.getInt(key, defInt)
    }
    fun contains(key: String?): Boolean {
        return mPref!!.contains(key)
    }
    fun remove(key: String?): Boolean {
        val editor = mPref!!.edit()
        editor.remove(key)
        return editor.commit()
    }

    /**
     * Removes every key in the default preferences file, including keys written outside this
     * class.
     */
    fun clear(): Boolean {
        val editor = mPref!!.edit()
        editor.clear()
        return editor.commit()
    }

    companion object {
        @Volatile
        private var mInstance: SpUtil? = null
        private var mPref: SharedPreferences? = null
        private var mContext: Context? = null

        /**
         * 请调用此方法进行初始化，否则无法使用putXXX、getXXX等读写方法。
         */
        fun init(context: Context?) {
            // Each field is set only while it is still null, so a later call with another Context
            // changes nothing. The first Context is kept for as long as the process lives.
            if (mContext == null) {
                mContext = context
            }
            if (mPref == null) {
                mPref = PreferenceManager.getDefaultSharedPreferences(mContext)
            }
        }

        val instance: SpUtil
            get() {
                // The outer check skips locking once the instance exists. The inner check inside
                // synchronized stops two racing threads from each creating one, and @Volatile
                // makes the write visible to other threads.
                if (mInstance == null) {
                    synchronized(SpUtil::class.java) {
                        if (mInstance == null) {
                            mInstance = SpUtil()
                        }
                    }
                }
                return mInstance!!
            }
    }
}
