/*
 * Retry policy for RxJava's retryWhen: each upstream error is paired with an attempt number, and
 * network or HTTP failures are retried after a delay that grows linearly with that number. Any
 * other error type, or a failure past the retry limit, is passed on as an error and ends the
 * stream.
 */
package com.lanbetra.baselibrary.net.function

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

class RetryWithDelay() : Function<Observable<out Throwable>, Observable<*>> {
    private var maxRetryCount = 3 //最大重试次数
    private var retryDelayMillis: Long =
        3000 //重试延时

    /**
     * Sets a custom limit and delay; with maxRetryCount 3 and 3000 ms, the retries wait 3000, 6000
     * and 9000 ms.
     */
    constructor(maxRetryCount: Int, retryDelayMillis: Long) : this() {
        this.maxRetryCount = maxRetryCount
        this.retryDelayMillis = retryDelayMillis
    }

    constructor(retryDelayMillis: Long) : this() {
        this.maxRetryCount = 3
        this.retryDelayMillis = retryDelayMillis
    }

    /**
     * The range 1..maxRetryCount+1 gives one index per error, and index maxRetryCount+1 marks the
     * first error that must not be retried.
     */
    override fun apply(observable: Observable<out Throwable>): Observable<*> {
        return observable.zipWith(
            Observable.range(1, maxRetryCount + 1),
            object : BiFunction<Throwable, Int, Wrapper> {
                override fun apply(throwable: Throwable, integer: Int): Wrapper {
                    return Wrapper(integer, throwable)
                }
            }).flatMap(object : Function<Wrapper, Observable<*>> {
            override fun apply(wrapper: Wrapper): Observable<*> {
                return if ((wrapper.throwable is ConnectException //网络连接错误
                            || wrapper.throwable is SocketTimeoutException //网络异常超时
                            || wrapper.throwable is TimeoutException //超时
                            || wrapper.throwable is HttpException) //主要接口错误
                    && wrapper.index < maxRetryCount + 1
                ) {
                    // An emission from the timer triggers resubscription, and the delay is
                    // retryDelayMillis times the attempt index.
                    Observable.timer(
                        retryDelayMillis * wrapper.index,
                        TimeUnit.MILLISECONDS
                    )
                } else Observable.error<Any>(
                    wrapper.throwable
                )
            }
        })
    }

    private inner class Wrapper(
        val index: Int,
        val throwable: Throwable
    )
}
