/*
 * Token response mapped with Gson: the token fields default to empty strings and expires_in to
 * zero, while the error_code and message keys fill errorCode and errorMessage, which default to
 * null.
 */
package com.lanbetra.brainwave.entity

import com.google.gson.annotations.SerializedName

data class TokenInfo(
        var access_token:String?="",
        var token_type:String?="",
        var refresh_token:String?="",
        var expires_in:Long?=0,
        @SerializedName("error_code")
        var errorCode:Int?=null,
        @SerializedName("message")
        var errorMessage:String?=null
)
