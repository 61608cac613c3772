/*
 * Locale codes in language_REGION form, with US English as the fallback.
 */
package com.lanbetra.brainwave.const_

object LangConst {
    //语言
    const val LANGUAGE_ZH_CN = "zh_CN"
    const val LANGUAGE_ZH_TW = "zh_TW"
    const val LANGUAGE_ZH_HK = "zh_HK"
    const val LANGUAGE_ES_US = "es_US"
    const val LANGUAGE_DE_US = "de_US"
    const val LANGUAGE_KO_KR = "ko_KR"
    const val LANGUAGE_JP = "ja_JP"
    const val LANGUAGE_KO_US = "ko_US"
    const val LANGUAGE_ES_ES = "es_ES"
    const val LANGUAGE_DE_DE = "de_DE"
    const val LANGUAGE_EN_US = "en_US"
    const val LANGUAGE_JP_US = "ja_US"

    //默认语言
    const val LANGUAGE_DEFAULT = LANGUAGE_EN_US
}
