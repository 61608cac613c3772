/*
 * Holds a lazily obtained HomePageDao from the shared database and exposes no operations.
 */
package com.lanbetra.brainwave.repository

import com.lanbetra.brainwave.db.DBUtils
import com.lanbetra.brainwave.db.HomePageDao

class HomePageRepository {
    private val homePageDao: HomePageDao by lazy {
        DBUtils.instance.db.homePageDao()
    }
}
