/*
 * Gson maps this prepay order from the JSON keys pay_id, alipay and wxpay, and each field may be
 * null.
 */
package com.lanbetra.brainwave.entity

import com.google.gson.annotations.SerializedName

data class PrePayOrder(

    @SerializedName("pay_id")
    val payId: String?,

    @SerializedName("alipay")
    val alipay: String?,

    @SerializedName("wxpay")
    val wxpay: WxPrePayEntry?
)
