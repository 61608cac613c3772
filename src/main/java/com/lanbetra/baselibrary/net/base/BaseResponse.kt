/*
 * Response envelope holding a status code, message, date and typed result.
 */
package com.lanbetra.baselibrary.net.base

data class BaseResponse<T>(
    var code: Int,
    var msg: String,
    var date: String,
    var result: T
)
