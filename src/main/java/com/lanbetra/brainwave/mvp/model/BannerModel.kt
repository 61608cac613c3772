/*
 * Downloads the banner list, caches it in the local banner table through BannerRepository, and
 * passes the parsed list to an optional callback. Network errors and failures are forwarded
 * unchanged.
 */
package com.lanbetra.brainwave.mvp.model

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanbetra.baselibrary.net.HttpCallback
import com.lanbetra.baselibrary.net.NetUtils
import com.lanbetra.brainwave.bean.Banner
import com.lanbetra.brainwave.net.NetExpandUtils
import com.lanbetra.brainwave.repository.BannerRepository
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class BannerModel {
    private val bannerRepository by lazy { BannerRepository() }

    fun banner(callback: HttpCallback<MutableList<Banner>>? = null) {
        val observable = NetExpandUtils.service.getBanner()
        NetUtils.getInstance().execute(observable, object : HttpCallback<String>() {

            override fun onSuccess(data: String) {
                // Malformed JSON is caught here and reported to the callback as a failure.
                try {
                    val bannerData: MutableList<Banner> = Gson().fromJson(
                        data, object : TypeToken<MutableList<Banner>>() {}.type
                    )
                    // The delete and insert run in order inside one coroutine, so the table ends
                    // up holding just the new list. The callback below is called without waiting
                    // for this write, and the surrounding try block does not cover exceptions
                    // thrown inside the coroutine.
                    GlobalScope.launch {
                        bannerRepository.deleteBannerAll()
                        bannerRepository.insertBanner(bannerData)
                    }
                    callback?.onSuccess(bannerData)
                } catch (e: Exception) {
                    callback?.onFailure()
                }
            }

            override fun onError(code: Int, message: String) {
                callback?.onError(code, message)
            }

            override fun onFailure() {
                callback?.onFailure()
            }
        })
    }
}
