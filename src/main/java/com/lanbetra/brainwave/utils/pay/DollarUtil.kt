/*
 * Helpers that pull the currency symbol or the numeric part out of a price string such as
 * "HK$1,234.50", with removeDollar building on removaDollar to return a Double.
 */
package com.lanbetra.brainwave.utils.pay

import android.text.TextUtils
import java.util.regex.Pattern

/**
 * 获取货币符号（去除数字部分）
 * @param str String?
 * @return String?
 */
fun getDollar(str: String?): String? {
    // Null or empty input gives "$"; otherwise digits, dots and commas are stripped, so "HK$12.99"
    // becomes "HK$".
    return if (TextUtils.isEmpty(str)) {
        "$"
    } else Pattern.compile("[0-9.,]").matcher(str ?: "")
        .replaceAll("").trim { it <= ' ' }
}

//币种对应关系
fun getUnitStringFromAnalytics(priceStr: String): String {
    var unitString = "USD"
    if (!TextUtils.isEmpty(priceStr)) {
        // Anything unmatched, including a plain "$", falls through to "USD".
        if (priceStr.contains("NT$")) {
            unitString = "TWD"
        }
        else if (priceStr.contains("HK$")) {
            unitString = "HKD"
        }
        else if (priceStr.contains("DM.")) {
            unitString = "DEM"
        }
        else if (priceStr.contains("￥")) {
            unitString = "RMB"
        }
        else if (priceStr.contains("¥")) {
            unitString = "JPY"
        }
        else if (priceStr.contains("₩")) {
            unitString = "KRW"
        }
        else if(priceStr.contains("Pts.")){
            unitString = "ESP"
        }
    }
    return unitString
}

/**
 * 去除货币单位
 * @param str String
 * @return String
 */
fun removaDollar(str: String): String {
    if (TextUtils.isEmpty(str)) {
        return ""
    }
    if ("0" == str) {
        return "0"
    }
    // Only digits, dots and commas are kept, so "€1,299.00" becomes "1,299.00".
    return Pattern.compile("[^0-9.,]").matcher(str).replaceAll("").trim { it <= ' ' }
}

fun removeDollar(str: String): Double {
    var result = 0.0
    val dollar = removaDollar(str)
    // A string with no digits, such as "€", gives "" here and the result stays 0.0.
    if ("" != dollar) {
        // Commas are dropped before parsing, so "1,299.00" becomes 1299.0.
        result = dollar.replace(",".toRegex(), "").toDouble()
    }
    return result
}
