/*
 * Checks that both LanguageUtils.getLanguage() and LanguageUtil.httpPostLanguage map Traditional
 * Chinese by region, giving zh_HK for Hong Kong and zh_TW for Taiwan.
 */
package com.lanbetra.brainwave.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Locale

/** The language the app sends to the server, from the device's locale. */
class LanguageUtilsTest {
    @Test
    fun traditionalChineseInHongKongAndTaiwanEachGetTheirOwnLanguage() {
        // The JVM default locale is saved here and restored in the finally block, so later tests
        // don't run under a Chinese locale.
        val device = Locale.getDefault()
        try {
            Locale.setDefault(Locale.forLanguageTag("zh-Hant-HK"))
            assertEquals("zh_HK", LanguageUtils.getLanguage())
            assertEquals("zh_HK", LanguageUtil.httpPostLanguage)
            Locale.setDefault(Locale.forLanguageTag("zh-Hant-TW"))
            assertEquals("zh_TW", LanguageUtils.getLanguage())
            assertEquals("zh_TW", LanguageUtil.httpPostLanguage)
        } finally {
            Locale.setDefault(device)
        }
    }
}
