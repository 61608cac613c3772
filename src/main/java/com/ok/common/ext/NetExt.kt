/*
 * Both extensions turn a stream of IBaseResponse into a stream of its payloads, throwing a
 * ResponseException for each unsuccessful response. The catch step maps that exception through
 * HandleException, shows its message and passes it to the error callback. The second extension
 * also retries and can show a loading indicator on an IViewModel.
 */
package com.ok.common.ext

import com.ok.common.R
import com.ok.common.base.AppContext
import com.ok.common.base.IBaseResponse
import com.ok.common.base.IViewModel
import com.ok.common.exception.HandleException
import com.ok.common.exception.ResponseException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.retry

//复杂Flow封装
fun <T> Flow<IBaseResponse<T>>.observe(
    loadingText: String = "加载中...",
    loading: Boolean = false,
    loadingDelay: Long = 0,
    start: () -> Unit,
    completion: () -> Unit,
    error: (exception: ResponseException) -> Unit
): Flow<T> =
    flow {
        collect {
            if (it.isSuccess()) {
                emit(it.data())
            } else {
                // Throwing ends collection and sends the failure to the catch step below.
                throw ResponseException(it)
            }
        }
    }.catch {
        val responseException = HandleException.handleException(it)
        AppContext.toast(responseException.msg)
        //统一处理错误
        error.invoke(responseException)
    }.onStart {
        start.invoke()
    }.onCompletion {
        // This runs after a normal end, after a handled error, or on cancellation.
        completion.invoke()
    }

//复杂Flow封装
fun <T> Flow<IBaseResponse<T>>.observer(
    model: IViewModel? = null,
    loadingText: String = AppContext.getString(R.string.loading),
    loading: Boolean = false,
    loadingDelay: Long = 0,
    tipError: Boolean = true,
    retryTimes: Long = 3,
    error: ((exception: ResponseException) -> Unit)? = null
): Flow<T> {
    return object : Flow<T> {
        override suspend fun collect(collector: FlowCollector<T>) {
            this@observer.collect {
                if (it.isSuccess()) {
                    collector.emit(it.data())
                } else {
                    throw ResponseException(it)
                }
            }
        }
    }
        //重试机制，每次重试前延迟1s
        .retry(retryTimes) {
            // Every exception is retried after one second. With retryTimes 3, an upstream that
            // always fails is collected 4 times before catch sees the last error.
            delay(1000)
            true
        }
        .catch {
            val responseException = HandleException.handleException(it)
            // A toast appears only when tipError is true and model is not null.
            if (tipError) model?.toast(responseException.msg)
            //统一处理错误
            error?.invoke(responseException)
        }.onStart {
            if (loading) {
                model?.showLoading(loadingText)
                if (loadingDelay > 0) {
                    // Collection starts only after this delay has passed.
                    delay(loadingDelay)
                }
            }
        }.onCompletion {
            if (loading) {
                model?.dismissLoading()
            }
        }
}
