package com.lanbetra.baselibrary.mvp

/**
 * MVP模式中的View层
 */
interface IView {

    /**
     * 显示Loading效果
     */
    fun showLoadingView()

    /**
     * 隐藏loading效果
     */
    fun hideLoadingView()

    /**
     * 异常
     */
    fun onFailure()

    /**
     * 错误回调
     * @param errorCode
     * @param errorMsg
     */
    fun onError(errorCode: Int = 10000, errorMsg: String = "")
}
