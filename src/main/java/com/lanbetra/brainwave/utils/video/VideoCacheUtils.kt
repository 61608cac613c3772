/*
 * Builds the two cache proxies that audio playback uses. One sits over the download directory. The
 * other sits over the course cache directory and keeps at most 20 files. Both name files with
 * MyFileNameGenerator.
 */
package com.lanbetra.brainwave.utils.video

import com.danikula.videocache.HttpProxyCacheServer
import com.lanbetra.brainwave.const_.FilePathConst
import com.ok.common.base.AppContext

class VideoCacheUtils private constructor() {

    companion object {
        /**
         * The instance comes from Holder and is created once, on first access.
         */
        val instance: VideoCacheUtils by lazy { Holder.manager }
            @JvmName("instance") get

        fun getInstance() = instance
    }

    private object Holder{
        val manager = VideoCacheUtils()
    }

    /**
     * Each call builds and returns a new server, so callers keep their own lazy copy.
     */
    fun downloadProxy(): HttpProxyCacheServer {
        return HttpProxyCacheServer.Builder(AppContext)
            .cacheDirectory(FilePathConst.getDownloadDir(AppContext))
            .fileNameGenerator(MyFileNameGenerator())
            .build()
    }


    fun newProxy(): HttpProxyCacheServer {
        return HttpProxyCacheServer.Builder(AppContext)
            .maxCacheFilesCount(20)
            .cacheDirectory(FilePathConst.getCourseCacheDir(AppContext))
            .fileNameGenerator(MyFileNameGenerator())
            .build()
    }

}
