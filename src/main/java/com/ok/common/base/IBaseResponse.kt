/*
 * Common shape of a network response: code, message, payload and status checks.
 */
package com.ok.common.base

// 网络请求的响应体的通用接口规范
interface IBaseResponse<T> {
    // 响应码
    fun code(): Int

    fun msg(): String

    fun data(): T

    // 请求成功
    fun isSuccess(): Boolean

    // token过期出错
    fun isTokenError(): Boolean
}
