/*
 * Builds the user's download list on a GlobalScope coroutine by merging old-version downloads with
 * current ones, keyed by song id, then hands the merged list to the view on the main thread. A
 * current download counts only if the video cache proxy reports its music path as cached.
 */
package com.lanbetra.brainwave.mvp.presenter

import com.lanbetra.baselibrary.mvp.BasePresenter
import com.lanbetra.brainwave.bean.Download
import com.lanbetra.brainwave.const_.getMusicPath
import com.lanbetra.brainwave.mvp.model.DownloadModel
import com.lanbetra.brainwave.mvp.view.DownloadView
import com.lanbetra.brainwave.utils.video.VideoCacheUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class DownloadPresenter : BasePresenter<DownloadView>() {

    private val downloadModel by lazy { DownloadModel() }
    private val downloadProxy by lazy { VideoCacheUtils.getInstance().downloadProxy() }

    fun getUserDownload() {
        GlobalScope.launch {
            val list = downloadModel.getUserDownlaod()
            val list1 = downloadModel.getOldVersionDownload()
            val newList = mutableListOf<Download>()
            // Old-version downloads first, then cached user downloads override them by song id
            val tmp = HashMap<String, Download>()
            list1.forEach {
                tmp[it.songId] = it
            }
            // For example, old downloads a and b plus current downloads b (cached) and c (not
            // cached) give a and the current b; c is dropped.
            list.forEach { download ->
                if (downloadProxy.isCached(getMusicPath(download.songId))) {
                    tmp[download.songId] = download
                }
            }
            // The list follows HashMap iteration order, so its order does not follow either input
            // list.
            tmp.entries.forEach {
                newList.add(it.value)
            }
            launch(Dispatchers.Main) {
                view?.getDownload(newList)
            }
        }
    }
}
