package com.lanbetra.brainwave.utils

import android.text.TextUtils
import java.util.Locale

object LanguageUtil {

    /**
     * Checks substrings of the locale string in order, and the first hit wins. For example,
     * "zh_TW" and "zh_Hant_TW" give "zh_TW", "zh_HK" and "zh_HK_#Hant" give "zh_HK", and anything
     * unlisted, such as "zh_CN" or "fr_FR", falls back to "en_US".
     */
    private val currentLanguage: String
        get() {
            val language =
                Locale.getDefault()
                    .toString()//获取手机语言
            if (TextUtils.isEmpty(language)) {
                return "en_US"
            }
            return if (language.contains("ko")) {
                "ko_KR"
            } else if (language.contains("ja")) {
                "ja_JP"
            } else if (language.contains("de")) {
                "de_DE"
            } else if (language.contains("es")) {
                "es_ES"
            } else if (language.contains("hk") || language.contains("HK")) {
                "zh_HK"
            } else if (language.contains("tw") || language.contains("TW") ||
                language.contains("Hant")||language.contains("hant")
            ) {
                "zh_TW"
            } else {
                "en_US"
            }
        }

    val httpPostLanguage: String
        get() {
            val language = currentLanguage
            return if ("en_US" == language) {
                "en_US"
            } else {
                language
            }
        }
}
