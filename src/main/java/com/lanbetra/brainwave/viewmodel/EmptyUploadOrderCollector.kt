/*
 * A collector that receives upload results and discards every one without acting on it.
 */
package com.lanbetra.brainwave.viewmodel

import com.lanbetra.brainwave.entity.UploadOrder
import kotlinx.coroutines.flow.FlowCollector

internal object EmptyUploadOrderCollector : FlowCollector<UploadOrder> {
    override suspend fun emit(value: UploadOrder) {
    }
}
