/*
 * Points a track at a local or proxied source before playback. If the download cache already holds
 * the track's music path, the song URL becomes the saved file's path. Otherwise a cache listener
 * is registered on the streaming proxy and the proxy's URL is used. Each proxy is built once, on
 * first use.
 */
package com.lanbetra.brainwave.utils.video

import android.content.Context
import com.danikula.videocache.HttpProxyCacheServer
import com.lanbetra.brainwave.const_.FilePathConst
import com.lzx.starrysky.SongInfo
import com.lzx.starrysky.intercept.InterceptCallback
import com.lzx.starrysky.intercept.StarrySkyInterceptor

class RequestSongInfoInterceptor(private val context: Context) : StarrySkyInterceptor() {
    private val newProxy: HttpProxyCacheServer by lazy {
        VideoCacheUtils.instance.newProxy()
    }
    private val downloadProxy: HttpProxyCacheServer by lazy {
        VideoCacheUtils.instance.downloadProxy()
    }

    override fun getTag(): String = "RequestSongInfoInterceptor"
    override fun process(songInfo: SongInfo?, callback: InterceptCallback) {
        val songId = songInfo?.songId.orEmpty()
        val musicPath = FilePathConst.getMusicPath(songId)
        // The download cache is checked first, so a downloaded track never goes through the
        // streaming proxy.
        val isDownload = downloadProxy.isCached(musicPath)
        if (isDownload) {
            songInfo?.songUrl = FilePathConst.getSongSavePath(context, musicPath)
        } else {
            newProxy.registerCacheListener(MyCacheListener.instance, musicPath)
            val proxyUrl = newProxy.getProxyUrl(musicPath)
            // ".music" paths and the "Calm Down" track keep their original URL
            if (!musicPath.endsWith(".music") && songInfo?.songId != "Calm Down") {
                songInfo?.songUrl = proxyUrl
            }
        }
        // This runs on every path, even when songInfo is null, so the chain always moves on.
        callback.onNext(songInfo)
    }

}
