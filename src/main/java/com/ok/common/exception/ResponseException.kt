package com.ok.common.exception

import com.ok.common.base.IBaseResponse

/**
 * A failed request: the server's code and message, or an ErrorCode for a network failure.
 */
class ResponseException(val code: Int, val msg: String) : Exception(msg) {
    constructor(response: IBaseResponse<*>) : this(response.code(), response.msg())
}
