/*
 * Holds an access token response in read-only fields, which must all be given at construction.
 */
package com.lanbetra.brainwave.bean

data class TokenBean(
    val access_token: String,
    val expires_in: Int,
    val refresh_token: String,
    val token_type: String
)
