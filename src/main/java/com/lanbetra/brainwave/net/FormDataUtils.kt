/*
 * Turns a map of string fields into a map of multipart/form-data RequestBody parts, one per key,
 * keeping every key unchanged.
 */
package com.lanbetra.brainwave.net

import okhttp3.MediaType
import okhttp3.RequestBody

fun generateRequestBody(map: MutableMap<String, String>): MutableMap<String, RequestBody> {
    // An empty input map yields an empty result map.
    val newMap = mutableMapOf<String, RequestBody>()
    val keys = map.keys
    for (key in keys) {
        val value = map[key]
        val valueBody = RequestBody.create(
            MediaType.parse("multipart/form-data"),
            value
        )
        newMap[key] = valueBody
    }
    return newMap
}
