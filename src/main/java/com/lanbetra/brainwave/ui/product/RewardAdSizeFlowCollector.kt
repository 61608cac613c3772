package com.lanbetra.brainwave.ui.product

import kotlinx.coroutines.flow.FlowCollector

/**
 * UI layer: update ad cell when reward ad size changes.
 * Independent FlowCollector class for the 'collect rewardAdSize' responsibility.
 */
class RewardAdSizeFlowCollector(
    private val activity: ProductDetailActivity,
) : FlowCollector<Int> {
    /**
     * The emitted size is unused; any emission just refreshes the ad cell.
     */
    override suspend fun emit(value: Int) {
        activity.refreshAdCell()
    }
}
