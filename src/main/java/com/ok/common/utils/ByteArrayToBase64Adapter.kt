/*
 * Lets Gson write byte arrays as one Base64 string instead of an array of numbers, and read them
 * back, using the platform Base64 codec without line breaks.
 */
package com.ok.common.utils

import android.util.Base64
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

/**
 * 类描述：解决gson对ByteArray类型的支持问题
 */
class ByteArrayToBase64Adapter : JsonSerializer<ByteArray>, JsonDeserializer<ByteArray> {

    override fun deserialize(json: JsonElement, typeOfT: java.lang.reflect.Type, context: JsonDeserializationContext): ByteArray {
        // The element is read as a string, and NO_WRAP decodes the same unbroken form that
        // serialize writes.
        return Base64.decode(json.asString, Base64.NO_WRAP)
    }

    override fun serialize(src: ByteArray?, typeOfSrc: java.lang.reflect.Type, context: JsonSerializationContext): JsonElement {
        return JsonPrimitive(Base64.encodeToString(src, Base64.NO_WRAP))
    }
}
