/*
 * Switches OkHttp caching on network availability. Offline requests are rewritten to force the
 * cache. Responses get a Cache-Control header that allows reuse for 180 seconds when online, or
 * stale use up to 2,419,200 seconds when offline. Availability is checked separately before and
 * after proceeding, so the two checks can disagree if connectivity changes during a request.
 */
package com.lanbetra.baselibrary.net

import android.content.Context

import java.io.IOException

import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 添加缓存拦截器
 *  判断是否有网络进行缓存网络的缓存处理，没网直接使用本地的
 */
class CacheInterceptor(val context: Context): Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        // 获得请求
        var request = chain.request()
        if (!NetWorkUtil.isNetworkAvailable(context)) {
            // 强制使用缓存
            request =
                request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build()
        }
        // 获得响应
        var response = chain.proceed(request)
        if (NetWorkUtil.isNetworkAvailable(context)) {
            // 响应添加 max-age 的消息头（3分钟）
            response = response.newBuilder().header("Cache-Control", "public, max-age=${60 * 3}")
                .removeHeader("Retrofit").build()
        } else {
            // 响应添加 max-stale 的消息头（28天）
            response = response.newBuilder()
                .header("Cache-Control", "public, only-if-cached, max-stale=${60 * 60 * 24 * 28}")
                .removeHeader("nyn").build()
        }
        return response
    }
}
