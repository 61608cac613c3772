package com.ok.common.adapter

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Lets Retrofit service methods return Flow<T>: a cold flow that runs the call on each collection
 * and emits its body once. async enqueues the call on OkHttp's threads; otherwise it runs in the
 * collector's context. A failed call (transport error, non-2xx status, empty body) ends the flow
 * with an exception.
 */
class FlowAdapterFactory private constructor(private val async: Boolean) : CallAdapter.Factory() {

    companion object {
        @JvmStatic
        fun create(async: Boolean = false) = FlowAdapterFactory(async)
    }

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Flow::class.java) return null
        require(returnType is ParameterizedType) { "Flow return type must be parameterized as Flow<Foo>" }
        return FlowCallAdapter<Any>(getParameterUpperBound(0, returnType), async)
    }

    private class FlowCallAdapter<R : Any>(private val type: Type, private val async: Boolean) : CallAdapter<R, Flow<R>> {
        override fun responseType() = type

        override fun adapt(call: Call<R>): Flow<R> = flow {
            val copy = call.clone()
            emit(body(if (async) copy.await() else copy.execute()))
        }

        private fun body(response: Response<R>): R =
            if (response.isSuccessful) response.body() ?: throw HttpException(response) else throw HttpException(response)

        private suspend fun Call<R>.await(): Response<R> = suspendCancellableCoroutine { cont ->
            cont.invokeOnCancellation { cancel() }
            enqueue(object : Callback<R> {
                override fun onResponse(call: Call<R>, response: Response<R>) = cont.resume(response)
                override fun onFailure(call: Call<R>, t: Throwable) = cont.resumeWithException(t)
            })
        }
    }
}
