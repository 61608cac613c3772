/*
 * Reverse-geocodes a location through the Nominatim JSON endpoint on the IO dispatcher, then
 * stores the address country code in SpUtils under "locationCountryCode" and in
 * EnvLIb.locationCountryCode; any failure is only logged.
 */
package com.lanbetra.brainwave.ui.main

import android.location.Location
import com.lanbetra.brainwave.common.EnvLIb
import com.ok.common.utils.SpUtils
import com.ok.common.utils.VLog
import java.io.InputStreamReader
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.io.readText
import kotlin.io.use
import org.json.JSONObject

suspend fun fetchLocationCountryCode(location: Location) {
    withContext(Dispatchers.IO) {
        VLog.i("位置更新成功$location")
        val urlString =
            "https://nominatim.openstreetmap.org/reverse?format=json&lat=${location.latitude}&lon=${location.longitude}&zom=18&addressdetails=1"
        try {
            // use closes the reader after the whole body is read; network or HTTP errors throw
            // here and fall into the catch.
            val result = InputStreamReader(URL(urlString).openStream()).use { it.readText() }
            // getJSONObject and getString throw when address or country_code is missing, so
            // nothing is stored in that case.
            val countryCode = JSONObject(result).getJSONObject("address").getString("country_code")
            SpUtils.set("locationCountryCode", countryCode)
            EnvLIb.locationCountryCode = countryCode
        } catch (e: Exception) {
            VLog.e("定位国家码获取失败", e)
        }
    }
}
