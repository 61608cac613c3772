/*
 * Builds one Retrofit instance over a configured OkHttp client and hands out API service proxies
 * from it. Each request passes through the header interceptor, then the net cache interceptor,
 * then the logger, in the order they are added. The header interceptor sets the JSON and
 * Authorization headers and records the server's Date header as server time. It also rewrites any
 * non-200 HTTP status to 200, so Retrofit parses the error body like a normal body and
 * BaseResult's own code decides success.
 */
package com.lanbetra.brainwave.api

import com.aleyn.cache.CacheManager
import com.aleyn.cache.NetCacheInterceptor
import com.lanbetra.brainwave.common.App
import com.lanbetra.brainwave.const_.CommonConst
import com.lanbetra.brainwave.storge.Account
import com.ok.common.adapter.FlowAdapterFactory
import com.ok.common.base.AppContext
import com.ok.common.utils.VLog
import com.ok.common.utils.logintercept.LoggingInterceptor
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionPool
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitClient {
    /**
     * The Retrofit object sits in the companion but is assigned only when SingletonHolder builds
     * the instance, so create must be reached through getInstance().
     */
    init {
        retrofit = Retrofit.Builder()
            .client(getOkHttpClient())
            .addCallAdapterFactory(FlowAdapterFactory.create(true))
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(CommonConst.BASE_URL)
            .build()
    }

    companion object {
        private lateinit var retrofit: Retrofit
        fun getInstance(): RetrofitClient {
            return SingletonHolder.INSTANCE
        }
    }

    /**
     * SimpleDateFormat is not thread-safe, so every parse on this shared instance is synchronized.
     * The pattern matches the standard HTTP Date header form.
     */
    val greenwichDate = SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss 'GMT'", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("GMT")
    }

    //记录服务器返回的时间
    private fun getHeaderInterceptor(): Interceptor {
        return Interceptor { chain ->
            val original = chain.request()
            val requestBuilder = original.newBuilder()
                .header("Content-Type", "application/json; charset=UTF-8")
                .header("Accept", "application/json")
                .header("Authorization", Account.getAuthorization())
            // The original method and body are kept, so only the headers change.
            val request = requestBuilder.method(original.method, original.body).build()
            val resp = chain.proceed(request)
            val dateStr = resp.header("Date")
            try {
                // A missing or malformed Date header throws here. The catch only logs it, so the
                // response is still returned.
                val date = synchronized(greenwichDate) { greenwichDate.parse(dateStr) }
                App.saveServiceTime(date)
            } catch (e: Exception) {
                VLog.e("记录服务器时间失败", e)
            }
            // This interceptor is added first, so it sees the response after the cache and logging
            // interceptors. The logger therefore still records the real status.
            if (resp.code != 200) {
                val newResp = resp.newBuilder()
                newResp.code(200)
                return@Interceptor newResp.build()
            }
            resp
        }
    }

    private fun getLoggerInterceptor(): LoggingInterceptor {
        return LoggingInterceptor.Builder()
            .loggable(true)
            .logLevel(LoggingInterceptor.LogLevel.INFO)
            .androidPlatform()
            .request()
            .requestTag("Request")
            .response()
            .excludePath("get_subcat_alllist")
            .responseTag("Response")
            .hideVerticalLine()
            .build()
    }

    private fun getOkHttpClient(): OkHttpClient {
        val cache = CacheManager(AppContext.getCacheDir())
        return OkHttpClient.Builder().connectTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS).readTimeout(20, TimeUnit.SECONDS)
            .connectionPool(ConnectionPool(8, 15, TimeUnit.SECONDS))
            .addInterceptor(getHeaderInterceptor())
            .addInterceptor(NetCacheInterceptor(cache))
            .addInterceptor(getLoggerInterceptor())
            .build()

    }

    fun <T> create(service: Class<T>?): T {
        // A null class fails at service!! with a NullPointerException before Retrofit is reached.
        return retrofit.create(service!!) ?: throw RuntimeException("Api service is null!")
    }

    /**
     * The holder is initialized on first access, so RetrofitClient is constructed once, on the
     * first getInstance call.
     */
    private object SingletonHolder {
        val INSTANCE = RetrofitClient()
    }
}
