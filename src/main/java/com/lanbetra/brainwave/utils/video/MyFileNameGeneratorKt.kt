/*
 * Names cache files by the MD5 of the URL before its first '?' plus ".music", so "a.mp3?t=1" and
 * "a.mp3" match.
 */
@file:JvmName("MyFileNameGeneratorKt")

package com.lanbetra.brainwave.utils.video

import com.danikula.videocache.ProxyCacheUtils

//去掉?后的参数，只取前面部分的md5码
fun getMusicName(url: String?): String {
    val split = url?.split("?")
    // split is null only for a null url; a non-null url always yields at least one part.
    var md5 = if (split.isNullOrEmpty()) {
        ProxyCacheUtils.computeMD5(url)
    } else {
        ProxyCacheUtils.computeMD5(split[0])
    }
    return md5+".music"
}
