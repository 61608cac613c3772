package com.lanbetra.brainwave.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

//{"wx": {"appid": "<app-id>", "partnerid": "<partner-id>", "prepayid": "<prepay-id>", "noncestr": "<nonce>", "timestamp": "<timestamp>", "package": "Sign=WXPay", "sign": "<sign>"}}
@Parcelize
data class WxPrePayEntry(
    @SerializedName("appid")
    val appId:String,
    @SerializedName("partnerid")
    val partnerId:String,
    @SerializedName("prepayid")
    val prepayId:String,
    @SerializedName("package")
    val packageValue:String,
    @SerializedName("noncestr")
    val nonceStr:String,
    @SerializedName("timestamp")
    val timeStamp: String,
    @SerializedName("sign")
    val sign:String
): Parcelable {
}
