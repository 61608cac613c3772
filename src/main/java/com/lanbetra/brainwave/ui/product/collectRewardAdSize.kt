package com.lanbetra.brainwave.ui.product

import com.lanbetra.brainwave.common.AdLib

/**
 * UI layer: refresh the ad cell when reward ad size changes.
 */
suspend fun ProductDetailActivity.collectRewardAdSize() {
    // collect returns only when the flow completes or the caller is cancelled.
    AdLib.rewardAdManager.rewardAdSize.collect(RewardAdSizeFlowCollector(this))
}
