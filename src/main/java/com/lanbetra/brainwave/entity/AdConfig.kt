/*
 * Country lists from JSON, one per ad type, plus a display value. Setters are private, so Gson
 * fills the fields through reflection and callers can only read them.
 */
package com.lanbetra.brainwave.entity

import com.google.gson.annotations.SerializedName

class AdConfig {

    /**
     * Stays null when the JSON omits this key.
     */
    @SerializedName("banner_enable_country")
    var bannerAdConfig: List<String>? = null
        private set

    @SerializedName("open_screen_enable_country")
    var opAdConfig: List<String>? =null
        private set

    @SerializedName("rewarded_enable_country")
    var rewardedAdConfig: List<String>? =null
        private set

    /**
     * Without an annotation, Gson matches the JSON key "display"; it stays 0 when absent.
     */
    var display = 0
        private set
}
