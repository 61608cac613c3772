package com.lanbetra.brainwave.ui.product

import kotlinx.coroutines.flow.FlowCollector

/**
 * UI layer: update ad cell when free state changes.
 * Independent FlowCollector class for the 'collect freeState' responsibility.
 */
class FreeStateFlowCollector(
    private val activity: ProductDetailActivity,
) : FlowCollector<Int> {
    /**
     * The emitted value is unused; every emission triggers an ad cell refresh.
     */
    override suspend fun emit(value: Int) {
        activity.refreshAdCell()
    }
}
