package com.lanbetra.brainwave.ui.product

import com.lanbetra.brainwave.utils.video.PlayUtils

/**
 * UI layer: refresh the ad cell when the free state flow emits.
 */
suspend fun ProductDetailActivity.collectFreeState() {
    // Suspends until the flow ends or this coroutine is cancelled.
    PlayUtils.getInstance().freeState().collect(FreeStateFlowCollector(this))
}
