/*
 * A runtime exception that carries a numeric payment error code along with its message.
 */
package com.lanbetra.brainwave.utils.pay

class PayError(
    val code: Int,
    message: String,
) : RuntimeException(message)
