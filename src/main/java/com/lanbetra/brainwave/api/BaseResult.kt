/*
 * Wraps a server reply as a message, a code and a payload, and accepts alternate JSON key names
 * for message and code. The IBaseResponse checks are answered from the code alone.
 */
package com.lanbetra.brainwave.api

import com.google.gson.annotations.SerializedName
import com.ok.common.base.IBaseResponse
import com.ok.common.exception.ErrorCode

/**
 * 服务器返回结果
 */
data class BaseResult<T>(
    @SerializedName(value = "msg", alternate = ["message"])
    val msg: String,
    @SerializedName(value = "code", alternate = ["error_code", "status_code"])
    val code: Int,
    val result: T
) : IBaseResponse<T> {
    override fun data(): T {
        return result
    }

    override fun msg(): String {
        return msg
    }

    /**
     * Only code 200 counts as success, so the token error code is also a failure.
     */
    override fun isSuccess(): Boolean {
        return code == 200
    }

    override fun isTokenError(): Boolean {
        return code == ErrorCode.TOKEN_ERROR.code
    }

    override fun code(): Int {
        return code
    }
}
