/*
 * Response config mapped from JSON, with one optional section per screen, window or ad, plus a
 * device flag.
 */
package com.lanbetra.brainwave.entity.resp

import com.google.gson.annotations.SerializedName

/**
 * Property names match the JSON keys except bottomAd, and new_device alone has no default, so it
 * must be passed.
 */
data class Config(
    val alert_sub_page: AlertSubPage? = null,
    val guide_sub_page: GuideSubPage? = null,
    val explore_sub: ExploreSub? = null,
    val profile_sub: ProfileSub? = null,
    val alert_window: AlterWindow? = null,
    val subcat_sub: SubcatSub? = null,
    @SerializedName("bottom_ad") val bottomAd: BottomAd? = null,
    val new_device: Boolean,
    val float_window: FloatWindow? = null,
    val open_app_popup_page: OpenAppPopupPage? = null,
) {
    // Only the first five fields are included in the string form.
    override fun toString(): String =
        "Config(alert_sub_page=$alert_sub_page, guide_sub_page=$guide_sub_page, explore_sub=$explore_sub, profile_sub=$profile_sub, alert_window=$alert_window)"
}
