/*
 * Builds local storage paths under the app's external files area and remote audio and image
 * addresses from a CDN base. The music address lookup asks a caching proxy, created on first use,
 * which of two CDN addresses for a track is already cached.
 */
package com.lanbetra.brainwave.const_

import android.annotation.SuppressLint
import android.content.Context
import android.os.Environment

import com.danikula.videocache.HttpProxyCacheServer
import com.lanbetra.brainwave.utils.video.VideoCacheUtils
import com.lanbetra.brainwave.utils.video.getMusicName

import java.io.File
import java.util.Random

object FilePathConst {
    const val INSTALLATION = "INSTALLATION"
    const val MUSIC_PRODUCT_ID_SUFFIX = ".music"
    const val MP3_SUFFIX = ".mp3"
    const val FILE_NAME = "/.com.lanbetra.tus/"
    const val NEW_FILE_NAME = "/.com.lanbetra.tus.newapp/"
    const val OLD_TRACK_FILE_PATH = "music/"
    const val TRACK_FILE_PATH = "track"

    /**
     * Created on the first call to getMusicPath, not when the object loads.
     */
    private val newProxy: HttpProxyCacheServer by lazy {
        VideoCacheUtils.instance.downloadProxy()
    }

    /**
     * 获取音频下载存放的根目录
     */
    private fun getDownFileRootPath(context: Context): String {
        // External storage must be available, because a null directory makes the !! throw.
        return context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!.path
    }

    fun getUUIDPath(context: Context): String {
        // The result ends with a slash, so callers can append a file name directly.
        return getDownFileRootPath(context) + FILE_NAME
    }

    fun getImagePath(endPath: String): String {
        return "${CommonConst.CDN_URL}$endPath"
    }

    @SuppressLint("SdCardPath")
    fun getDefaultTrackFilePath(): String? {
        // This is the shared storage root, not the app-specific directory used by the other paths.
        return Environment.getExternalStorageDirectory()
            .toString() + NEW_FILE_NAME + TRACK_FILE_PATH
    }



    fun getNewMusicPath(englishName: String): String {
        return "${CommonConst.CDN_URL}/IOS/TUS/musicMP3/$englishName$MP3_SUFFIX"
    }

    fun getOldMusicPath(englishName: String): String {
        // Spaces in the name become %20 here, while getNewMusicPath keeps them as given, so the
        // two strings checked in the cache can differ.
        return "http://old-cdn.example/IOS/TUS/musicMP3/$englishName$MP3_SUFFIX".replace(
            " ",
            "%20"
        )
    }

    fun getMusicPath(englishName: String): String {
        // The new address wins unless it is uncached and the old one is cached. When neither is
        // cached, the new address is returned.
        var finalUrl = getNewMusicPath(englishName)
        if (!newProxy.isCached(finalUrl)) {
            val oldUrl = getOldMusicPath(englishName)
            if (newProxy.isCached(oldUrl)) {
                finalUrl = oldUrl
            }
        }
        return finalUrl
    }



    /**
     * 随机字符串
     */
    private fun getRandomString(length: Int): String {
        try {
            val str = "zxcvbnmlkjhgfdsaqwertyuiopQWERTYUIOPASDFGHJKLZXCVBNM1234567890"
            val random = Random()
            val sb = StringBuffer()
            for (i in 0 until length) {
                // The bound of 62 is the length of str (26 + 26 + 10), so every index is in range.
                val number = random.nextInt(62)
                sb.append(str[number])
            }
            return sb.toString()
        } catch (e: Throwable) {
            return ""

        }
    }


    //音频下载路径
    fun getSongSavePath(context: Context,songUrl: String): String {
        // This lands in the same download folder that getDownloadDir returns, named by
        // getMusicName(songUrl).
        return "${context.getExternalFilesDir(null)}/download/" + getMusicName(songUrl)
    }

    //课程缓存
    fun getCourseCacheDir(context: Context): File {
        return File(context.getExternalFilesDir(null), "course_cache")
    }

    fun getDownloadDir(context: Context): File {
        return File(context.getExternalFilesDir(null), "download")
    }
}
