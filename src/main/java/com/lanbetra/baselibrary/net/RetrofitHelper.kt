/*
 * Builds the Retrofit client used by NetUtils. The OkHttpClient gets 30-second connect, read and
 * write timeouts and the optional caller interceptor. When a context is given, it also gets a 50
 * MiB disk cache under the cache directory, plus CacheInterceptor. Retrofit then uses FastJson
 * conversion and RxJava2 call adapting.
 */
package com.lanbetra.baselibrary.net

import android.content.Context

import com.lanbetra.baselibrary.constant.HTTP_TIME_OUT
import com.lanbetra.baselibrary.constant.MAX_CACHE_SIZE
import com.lanbetra.baselibrary.net.converter.FastJsonConvertFactory

import java.io.File
import java.util.concurrent.TimeUnit

import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * 生成 OkHttpClient
 * @param context
 * @param interceptor
 * @return
 */
private fun createOkHttpClient(context: Context?, interceptor: Interceptor?): OkHttpClient {
    val builder = OkHttpClient.Builder()
    builder.connectTimeout(HTTP_TIME_OUT, TimeUnit.SECONDS)
    builder.readTimeout(HTTP_TIME_OUT, TimeUnit.SECONDS)
    builder.writeTimeout(HTTP_TIME_OUT, TimeUnit.SECONDS)

    // 设置拦截器
    if (null != interceptor) {
        builder.addInterceptor(interceptor)
    }
    if (null != context) {
        val cacheFile = File(context.cacheDir, "cache")
        val cache = Cache(cacheFile, MAX_CACHE_SIZE)
        // The same interceptor is added at both levels. As an application interceptor it can force
        // the cache when offline, and as a network interceptor it rewrites response headers before
        // OkHttp stores the response.
        builder.addInterceptor(CacheInterceptor(context))
        builder.addNetworkInterceptor(CacheInterceptor(context))
        builder.cache(cache)
    }

    //设置重试
    builder.retryOnConnectionFailure(true)

    return builder.build()
}

/**
 * 创建 retrofit
 */
fun createRetrofit(context: Context?, baseUrl: String, interceptor: Interceptor?): Retrofit {
    val okHttpClient = createOkHttpClient(context, interceptor)
    return Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(okHttpClient)
        .addConverterFactory(FastJsonConvertFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
}
