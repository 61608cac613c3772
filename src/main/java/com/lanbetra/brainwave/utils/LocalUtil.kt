/*
 * Picks an upper-case country code from three sources in priority order. It uses the configured
 * EnvLIb.locationCountryCode first, then the SIM card's ISO country, then the default locale's
 * country.
 */
package com.lanbetra.brainwave.utils

import android.content.Context
import android.telephony.TelephonyManager
import com.lanbetra.brainwave.common.EnvLIb
import com.ok.common.base.AppContext
import com.ok.common.utils.VLog
import java.util.Locale

object LocalUtil {

    private fun getCountryCodeByLanguage(): String {
        val locale = Locale.getDefault()
        // The country of a language-only locale is an empty string, and it is returned as such.
        var country = locale.country
        country = country.uppercase()
        return country
    }

    private fun getCountryCodeBySIM(): String? {
        val manager = AppContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val tmpCountry = manager.simCountryIso
        // A null or blank SIM country gives null, so getCountryCode moves on to the locale.
        if (null == tmpCountry || tmpCountry.isBlank()) {
            return null
        }

        return tmpCountry.uppercase()
    }

    fun getCountryCode(): String {
        // 动态获取配置的地址
        val countryCode = EnvLIb.locationCountryCode
        // A configured code wins even when empty, because only null falls through.
        if (countryCode != null) {
            return countryCode.uppercase()
        }

        //取值sim 卡国家，但要注意和 language 国家区分开
        val sim = getCountryCodeBySIM()
        if (sim != null) {
            return sim
        }

        //切换 仅考虑获取地区码
        val language = getCountryCodeByLanguage()
        VLog.i("当前国家$language")
        return language

    }

}
