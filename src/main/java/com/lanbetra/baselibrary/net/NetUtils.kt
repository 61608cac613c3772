/*
 * Keeps one shared networking entry point. init stores the application context, the base URL and
 * an optional interceptor. The Retrofit instance is built from these on the first createService
 * call and reused after that, so init must run before that call, and a later init does not rebuild
 * it. execute subscribes to a request with RetryWithDelay on retryWhen and
 * IoTransformer.io2MainObservable composed in, and sends its events to an HttpCallback.
 */
package com.lanbetra.baselibrary.net

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log

import com.lanbetra.baselibrary.constant.SUCCESS_CODE
import com.lanbetra.baselibrary.net.base.BaseResponse
import com.lanbetra.baselibrary.net.function.IoTransformer
import com.lanbetra.baselibrary.net.function.RetryWithDelay

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import okhttp3.Interceptor

import retrofit2.Retrofit

@SuppressLint("StaticFieldLeak")
class NetUtils private constructor() {

    private var mRetrofit: Retrofit? = null

    private var mContext: Context? = null

    private var mInterceptor: Interceptor? = null

    private var mBaseUrl: String = ""

    /**
     * 初始化配置
     * @param context
     * @param baseUrl
     * @param interceptor
     */
    fun init(context: Context, baseUrl: String, interceptor: Interceptor? = null) : NetUtils {
        this.mBaseUrl = baseUrl
        this.mContext = context.applicationContext
        this.mInterceptor = interceptor
        return this
    }

    /**
     * 获取retrofit对象
     * @return
     */
    private fun getRetrofit(): Retrofit? {
        if (null == mRetrofit) {
            mRetrofit = createRetrofit(mContext, mBaseUrl, mInterceptor)
        }
        return mRetrofit
    }

    /**
     * 生成请求服务
     * @param T
     * @param service
     * @return
     */
    fun <T> createService(service: Class<T>): T {
        return getRetrofit()!!.create(service)
    }

    /**
     * 请求
     * @param T
     * @param observable
     * @param callback
     * @return
     */
    fun <T> execute(observable: Observable<T>, callback: HttpCallback<T>): Observable<T> {
        // The chain is subscribed here, but the returned value is the input observable itself, not
        // this retried and thread-switched chain.
        observable.retryWhen(RetryWithDelay()).compose(IoTransformer.io2MainObservable())
            .subscribe(object: Observer<T> {
                override fun onComplete() {
                    callback.hideLoadingView()
                }

                override fun onSubscribe(d: Disposable) {
                    callback.showLoadingView()
                }

                override fun onNext(t: T) {
                    // A BaseResponse counts as success only when its code equals SUCCESS_CODE
                    // (200). For example, code 10001 goes to onError(10001, msg). Any other result
                    // type always goes to onSuccess.
                    if (t is BaseResponse<*>) {
                        val response = t
                        if (response.code == SUCCESS_CODE) {
                            callback.onSuccess(t)
                        } else {
                            //错误情况的处理
                            callback.onError(response.code, response.msg)
                        }
                    } else {
                        callback.onSuccess(t)
                    }
                }

                // hideLoadingView is called here because onComplete does not follow an error.
                override fun onError(e: Throwable) {
                    Log.e("===========================", "Error " + e.message)
                    callback.onFailure()
                    callback.hideLoadingView()
                }
            })
        return observable
    }

    /**
     * 初始化对象
     */
    private object SingletonHolder {
        val netUtils = NetUtils()
    }

    /**
     * instance is backed by SingletonHolder, so every caller shares one NetUtils and its
     * configuration.
     */
    companion object {
        val instance: NetUtils by lazy { SingletonHolder.netUtils }
    }
}
