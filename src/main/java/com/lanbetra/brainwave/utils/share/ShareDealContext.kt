/*
 * Pairs a platform key with the strategy that shares to it.
 */
package com.lanbetra.brainwave.utils.share

class ShareDealContext(private val type: String, val deal: ShareStrategy) {
    fun options(type: String): Boolean {
        // Exact, case-sensitive match: "TWITTER" matches but "twitter" does not.
        return this.type.equals(type)
    }
}
