/*
 * Maps a request failure to a ResponseException by its exception type, taking the code and message
 * from ErrorCode. It passes the result to the one registered listener before returning it.
 */
package com.ok.common.exception

import com.google.gson.JsonParseException
import com.ok.common.base.AppContext
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import javax.net.ssl.SSLException

/**
 * Turns any failure of a request into a ResponseException with a message for the user, and tells
 * the listener about it.
 */
object HandleException {

    private var listener: ((ResponseException) -> Unit)? = null

    /**
     * A later call replaces the earlier listener; with none set, handleException only maps.
     */
    fun setListener(listener: (ResponseException) -> Unit) {
        this.listener = listener
    }

    fun handleException(t: Throwable): ResponseException {
        // A ResponseException passes through unchanged, while an HttpException, such as
        // FlowAdapterFactory's non-2xx or empty-body failure, becomes HTTP_ERROR.
        val e = when (t) {
            is ResponseException -> t
            is JsonParseException, is JSONException, is ParseException -> of(ErrorCode.PARSE_ERROR)
            is SocketTimeoutException -> of(ErrorCode.TIMEOUT_ERROR)
            is ConnectException, is UnknownHostException -> of(ErrorCode.NETWORK_ERROR)
            is HttpException -> of(ErrorCode.HTTP_ERROR)
            is SSLException -> of(ErrorCode.SSL_ERROR)
            else -> of(ErrorCode.UNKNOWN)
        }
        listener?.invoke(e)
        return e
    }

    private fun of(error: ErrorCode) = ResponseException(error.code, AppContext.getString(error.msgId))
}
