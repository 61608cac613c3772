/*
 * Wraps a mutable list of FreeProduct items that starts out empty.
 */
package com.lanbetra.brainwave.bean

data class FreeProductData(
    var free_product: MutableList<FreeProduct> = mutableListOf()
)
