/*
 * A process-wide holder that builds the Room database lazily. init must run before db is first
 * read, because the builder uses the context and name set there.
 */
package com.lanbetra.brainwave.db

import android.content.Context

import androidx.room.Room

class DBUtils private constructor() {
    private var dbName = "brainwave.db"
    private lateinit var context: Context

    companion object {
        @JvmField
        val instance: DBUtils = SingletonHolder.holder

        fun getInstance(): DBUtils = instance
    }

    private object SingletonHolder {
        val holder = DBUtils()
    }

    fun init(
        context: Context,
        dbName: String = this.dbName,
    ) {
        this.context = context
        this.dbName = dbName
    }

    /**
     * The database is built once. Calling init afterwards does not change the context or name of a
     * database that already exists.
     */
    val db: AppDatabase by lazy {
        Room.databaseBuilder(context, AppDatabase::class.java, dbName)
            .fallbackToDestructiveMigration() // 升级从迁移中找不到实体对象 {该处设置不安全}
            .allowMainThreadQueries()
            .build()
    }


}
