package com.lanbetra.brainwave.const_

/**
 * Ad unit ids. The ad SDK in this build is a stand-in that never loads, so they are plain
 * placeholders.
 */
object AdConst {
    const val FLOAT_BANNER_AD = "float_banner_ad"
    const val OPEN_AD = "open_ad"
    const val HOME_BANNER = "home_banner"
    const val EXPLORE_BANNER = "explore_banner"
}
