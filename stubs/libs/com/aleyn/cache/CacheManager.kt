// Local replacement of net-cache's CacheManager (OkHttp responses kept on disk), written from this app's calls.
package com.aleyn.cache

import okhttp3.Headers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.buffer
import okio.sink
import okio.source
import java.io.File
import java.io.IOException

enum class CacheMode {
    /** Straight to the network; nothing is cached. */
    ONLY_NETWORK,

    /** Network first; good answers are kept, and the kept copy answers when the network fails. */
    NETWORK_PUT_READ_CACHE
}

/** The cache settings every [NetCacheInterceptor] follows; made by [CacheManager.setCacheModel]. */
class CacheModel internal constructor(internal val mode: CacheMode) {
    internal var cacheTime = Long.MAX_VALUE
    internal var useExpired = false

    /** How long, in ms, a kept answer counts as fresh. */
    fun setCacheTime(millis: Long): CacheModel {
        cacheTime = millis
        return this
    }

    /** Whether a kept answer older than the cache time may still answer a failed request. */
    fun useExpiredData(use: Boolean): CacheModel {
        useExpired = use
        return this
    }
}

/** Keeps one file per request key in a "net-cache" folder under [directory]. */
class CacheManager(directory: File) {
    private val folder = File(directory, "net-cache")

    companion object {
        @Volatile
        internal var model = CacheModel(CacheMode.ONLY_NETWORK)

        /** Sets the mode (a [CacheMode] name) for all requests without a Custom-Cache-Mode header. */
        @JvmStatic
        fun setCacheModel(mode: String): CacheModel = CacheModel(CacheMode.valueOf(mode)).also { model = it }
    }

    /** Keeps [response]'s status, headers and body under [key]; returns an equal, still readable response. */
    internal fun put(key: String, response: Response): Response {
        val body = response.body ?: return response
        val type = body.contentType()
        val bytes = body.bytes()
        try {
            folder.mkdirs()
            val temp = File(folder, "$key.tmp")
            temp.sink().buffer().use { out ->
                out.writeUtf8("${System.currentTimeMillis()}\n${response.code}\n${response.message}\n")
                out.writeUtf8("${response.headers.size}\n")
                for ((name, value) in response.headers) out.writeUtf8("$name\n$value\n")
                out.write(bytes)
            }
            if (!temp.renameTo(File(folder, key))) temp.delete()
        } catch (e: IOException) {
            // not kept this time; the answer itself is fine
        }
        return response.newBuilder().body(bytes.toResponseBody(type)).build()
    }

    /** The answer kept under [key] for [request], unless there is none or it expired and may not be used. */
    internal fun get(key: String, request: Request, model: CacheModel): Response? {
        val file = File(folder, key)
        if (!file.exists()) return null
        return try {
            file.source().buffer().use { input ->
                val savedAt = input.readUtf8LineStrict().toLong()
                if (System.currentTimeMillis() - savedAt > model.cacheTime && !model.useExpired) return null
                val code = input.readUtf8LineStrict().toInt()
                val message = input.readUtf8LineStrict()
                val headers = Headers.Builder()
                repeat(input.readUtf8LineStrict().toInt()) {
                    headers.addUnsafeNonAscii(input.readUtf8LineStrict(), input.readUtf8LineStrict())
                }
                val built = headers.build()
                Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(code).message(message)
                    .headers(built)
                    .body(input.readByteArray().toResponseBody(built["Content-Type"]?.toMediaTypeOrNull()))
                    .build()
            }
        } catch (e: Exception) {
            null
        }
    }
}
