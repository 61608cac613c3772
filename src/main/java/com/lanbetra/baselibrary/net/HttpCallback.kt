package com.lanbetra.baselibrary.net

/**
 * 请求结果的回调
 */
abstract class HttpCallback<T> {

    /**
     * 回调结果
     * @param t
     */
    abstract fun onSuccess(t: T)

    /**
     * 失败回调
     */
    abstract fun onFailure()

    /**
     * 错误回调
     * @param code
     * @param message
     */
    abstract fun onError(code: Int = 10000, message: String = "")

    /**
     * These are no-ops by default. NetUtils.execute calls show on subscribe, and hide on complete
     * or error.
     */
    open fun showLoadingView() {}

    open fun hideLoadingView() {}

}
