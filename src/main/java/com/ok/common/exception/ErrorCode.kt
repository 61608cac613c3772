package com.ok.common.exception

import com.ok.common.R

/**
 * Error codes of a failed request: the server's token error, and one code per kind of network
 * failure with the message shown for it.
 */
enum class ErrorCode(val code: Int, val msgId: Int = R.string.net_unknown_error) {
    TOKEN_ERROR(401),
    UNKNOWN(1000),
    PARSE_ERROR(1001, R.string.net_parsing_error),
    NETWORK_ERROR(1002, R.string.net_connection_error),
    HTTP_ERROR(1003, R.string.net_protocol_error),
    SSL_ERROR(1004, R.string.net_certificate_error),
    TIMEOUT_ERROR(1005, R.string.net_timeout)
}
