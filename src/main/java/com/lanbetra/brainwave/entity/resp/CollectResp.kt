/*
 * Wraps a single integer status, which defaults to zero.
 */
package com.lanbetra.brainwave.entity.resp

data class CollectResp(
    val status: Int=0
)
