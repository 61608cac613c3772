/*
 * Wraps each string value of a form map in a multipart/form-data RequestBody under the same key;
 * an empty map gives an empty map.
 */
package com.lanbetra.brainwave.utils

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

fun generateRequestBody(map: Map<String, String>): Map<String, RequestBody> {
    val returnMap = mutableMapOf<String, RequestBody>()
    map.keys.forEach {
        val requestBody =
            map[it]!!.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        returnMap.put(it, requestBody)
    }
    return returnMap
}
