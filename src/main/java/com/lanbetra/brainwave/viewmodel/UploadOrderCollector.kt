/*
 * Discards every emitted upload result, for callers that only need the upload itself.
 */
package com.lanbetra.brainwave.viewmodel

import com.lanbetra.brainwave.entity.UploadOrder

import kotlinx.coroutines.flow.FlowCollector

object UploadOrderCollector : FlowCollector<UploadOrder> {
    override suspend fun emit(value: UploadOrder) {

    }
}
