// Local replacement of net-cache's NetCacheInterceptor, written from this app's calls.
package com.aleyn.cache

import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.Response
import okio.Buffer
import java.io.IOException

/**
 * Follows [CacheManager.setCacheModel]; a request's `Custom-Cache-Mode` header (e.g. ONLY_NETWORK)
 * overrides it for that request and is not sent on. Answers are keyed by method, url, Authorization
 * and body; multipart and one-shot requests always go to the network only.
 */
class NetCacheInterceptor(private val cacheManager: CacheManager) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val asked = chain.request()
        val request = asked.newBuilder().removeHeader(HEADER).build()
        val model = CacheManager.model
        val mode = CacheMode.values().firstOrNull { it.name == asked.header(HEADER) } ?: model.mode
        val key = if (mode == CacheMode.NETWORK_PUT_READ_CACHE) key(request) else null
        if (key == null) return chain.proceed(request)
        return try {
            val response = chain.proceed(request)
            if (response.isSuccessful) cacheManager.put(key, response) else response
        } catch (e: IOException) {
            cacheManager.get(key, request, model) ?: throw e
        }
    }

    private fun key(request: Request): String? {
        val body = request.body
        if (body is MultipartBody || body?.isOneShot() == true) return null
        val buffer = Buffer().writeUtf8("${request.method} ${request.url}\n${request.header("Authorization")}\n")
        body?.writeTo(buffer)
        return buffer.md5().hex()
    }

    private companion object {
        const val HEADER = "Custom-Cache-Mode"
    }
}
