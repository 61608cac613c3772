/*
 * Maps the device's default locale to one of the app's language codes, then to a short topic code.
 * getLanguage and getLanguageByTopic both go through getCurrentLanguage, so each call reads
 * Locale.getDefault() afresh.
 */
package com.lanbetra.brainwave.utils

import android.text.TextUtils
import java.util.Locale

object LanguageUtils {
    /**
     * Matches substrings of Locale.toString(), first match wins, e.g. "zh_TW_#Hant" gives zh_TW and
     * "zh_HK_#Hant" zh_HK.
     * Simplified Chinese ("zh_CN") and any unlisted locale fall back to en_US.
     */
    private fun getCurrentLanguage(): String {
        // Locale.toString() joins language, country and script, e.g. "de_AT" or "zh_TW_#Hant".
        val language = Locale.getDefault().toString()

        if (TextUtils.isEmpty(language)) {
            return LANGUAGE_DEFAULT
        }

        var tmpLanguage = LANGUAGE_DEFAULT
        // The tests are case-sensitive substring checks taken in this order. For example, "ko_KR"
        // stops at the first branch, and "de_AT" maps to de_DE whatever its country.
        if (language.contains("ko")) {
            tmpLanguage = LANGUAGE_KO_KR
        } else if (language.contains("ja")) {
            tmpLanguage = LANGUAGE_JP
        } else if (language.contains("de")) {
            tmpLanguage = LANGUAGE_DE_DE
        } else if (language.contains("es")) {
            tmpLanguage = LANGUAGE_ES_ES
        } else if (language.contains("hk") || language.contains("HK")) {
            tmpLanguage = LANGUAGE_ZH_HK
        } else if (language.contains("tw") || language.contains("TW")
            || language.contains("Hant") || language.contains("hant")
        ) {
            tmpLanguage = LANGUAGE_ZH_TW
        }

        return tmpLanguage
    }

    fun getLanguage(): String {
        val current = getCurrentLanguage()

        // Both branches return current, so the result always equals getCurrentLanguage().
        if (LANGUAGE_EN_US == current) {
            return LANGUAGE_EN_US
        }
        return current
    }

    fun getLanguageByTopic(): String {
        // For example, a ja_JP locale gives LANGUAGE_JP and so "jp". en_US, zh_CN and unmatched
        // locales reach the else branch and give "en".
        return when (getLanguage()) {
            LANGUAGE_DE_DE -> LANGUAGE_DE_DE_TOPIC
            LANGUAGE_ES_ES -> LANGUAGE_ES_ES_TOPIC
            LANGUAGE_KO_KR -> LANGUAGE_KO_KR_TOPIC
            LANGUAGE_JP -> LANGUAGE_JP_TOPIC
            LANGUAGE_ZH_TW -> LANGUAGE_ZH_TW_TOPIC
            LANGUAGE_ZH_HK -> LANGUAGE_ZH_HK_TOPIC
            else -> LANGUAGE_DEFAULT_TOPIC
        }
    }
}
