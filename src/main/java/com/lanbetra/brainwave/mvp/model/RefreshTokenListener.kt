package com.lanbetra.brainwave.mvp.model

/**
 * Receives the outcome of a token refresh, either success or failure.
 */
interface RefreshTokenListener {
    /**
     * 刷新 token 成功
     */
    fun refreshSuccess()

    /**
     * 刷新 token 失败
     */
    fun refreshError()
}
