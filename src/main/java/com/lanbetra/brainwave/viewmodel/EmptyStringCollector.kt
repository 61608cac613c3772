/*
 * A collector that accepts string values and discards each one.
 */
package com.lanbetra.brainwave.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal object EmptyStringCollector : FlowCollector<String> {
    override suspend fun emit(value: String) {
    }
}
