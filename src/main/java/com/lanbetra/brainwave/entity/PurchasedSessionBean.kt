/*
 * A mutable record whose defaults are buyType 2, subCatId -1, and empty name and lenght.
 */
package com.lanbetra.brainwave.entity

data class PurchasedSessionBean(
    var buyType: Int = 2,
    var name: String = "",
    var subCatId: Int = -1,
    var lenght: String = ""
)
