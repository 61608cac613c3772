/*
 * Writes request and response lines to Android's log through an interceptor configured by Builder.
 * The request line is written before the call proceeds and the response line after it. Both are
 * written only when logging is on and the url matches no excluded path.
 */
package com.ok.common.utils.logintercept

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Logs each request and its response (status, time, body) unless the url contains an excluded
 * path.
 */
class LoggingInterceptor private constructor(private val builder: Builder) : Interceptor {

    enum class LogLevel(val priority: Int) { VERBOSE(Log.VERBOSE), DEBUG(Log.DEBUG), INFO(Log.INFO), WARN(Log.WARN), ERROR(Log.ERROR) }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url.toString()
        // An excluded path matches anywhere in the full url, query included.
        val log = builder.loggable && builder.excluded.none { url.contains(it) }
        if (log && builder.logRequest) {
            write(builder.requestTag, "${request.method} $url\n${request.headers}")
        }
        val start = System.nanoTime()
        // A failing call throws here, so nothing is logged for its response.
        val response = chain.proceed(request)
        if (log && builder.logResponse) {
            val ms = (System.nanoTime() - start) / 1_000_000
            // peekBody copies at most MAX_BODY bytes without consuming the body, so the caller
            // still reads it whole; a longer body is logged cut short.
            write(builder.responseTag, "${response.code} $url ($ms ms)\n${response.peekBody(MAX_BODY).string()}")
        }
        return response
    }

    private fun write(tag: String, text: String) {
        val line = if (builder.verticalLine) "│ " else ""
        // Each line goes to the log on its own, with the chosen priority and the optional prefix.
        text.lines().forEach { Log.println(builder.level.priority, tag, line + it) }
    }

    class Builder {
        /**
         * Nothing is logged until loggable(true), and each side also needs request() or
         * response().
         */
        internal var loggable = false
        internal var level = LogLevel.INFO
        internal var logRequest = false
        internal var logResponse = false
        internal var requestTag = "Request"
        internal var responseTag = "Response"
        internal var verticalLine = true
        internal val excluded = mutableListOf<String>()

        fun loggable(loggable: Boolean) = apply { this.loggable = loggable }
        fun logLevel(level: LogLevel) = apply { this.level = level }

        /** Lines go to Android's log. */
        fun androidPlatform() = this
        fun request() = apply { logRequest = true }
        fun response() = apply { logResponse = true }
        fun requestTag(tag: String) = apply { requestTag = tag }
        fun responseTag(tag: String) = apply { responseTag = tag }
        fun excludePath(path: String) = apply { excluded.add(path) }
        fun hideVerticalLine() = apply { verticalLine = false }
        fun build() = LoggingInterceptor(this)
    }

    private companion object {
        const val MAX_BODY = 64L * 1024
    }
}
