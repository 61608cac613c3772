/*
 * Forwards insert, update, delete and query calls for Banner rows to the banner DAO of the shared
 * database and adds no logic of its own. Vararg overloads make one DAO call per item. List
 * overloads hand over the whole list in one call.
 */
package com.lanbetra.brainwave.repository

import androidx.lifecycle.LiveData
import com.lanbetra.brainwave.bean.Banner
import com.lanbetra.brainwave.db.BannerDao
import com.lanbetra.brainwave.db.DBUtils

class BannerRepository {
    /**
     * Fetched from DBUtils on first use, not when the repository is built.
     */
    private val bannerDao: BannerDao by lazy {
        DBUtils.instance.db.bannerDao()
    }

    /**
     * With no arguments, the DAO is never called.
     */
    fun insertBanner(vararg data: Banner) {
        data.forEach {
            bannerDao.insertBanner(it)
        }
    }

    fun insertBanner(data: List<Banner>) {
        bannerDao.insertBanner(data)
    }

    fun updateBanner(vararg data: Banner) {
        data.forEach {
            bannerDao.updateBanner(it)
        }
    }

    fun updateBanner(data: List<Banner>) {
        bannerDao.updateBanner(data)
    }

    fun deleteBanner(vararg data: Banner) {
        data.forEach {
            bannerDao.deleteBanner(it)
        }
    }

    fun deleteBanner(data: List<Banner>) {
        bannerDao.deleteBanner(data)
    }

    fun deleteBannerAll() {
        bannerDao.deleteBannerAll()
    }

    fun queryBanner(): List<Banner> {
        return bannerDao.queryBanner()
    }

    fun queryBannerLiveData(): LiveData<List<Banner>> {
        return bannerDao.queryBannerLiveData()
    }
}
