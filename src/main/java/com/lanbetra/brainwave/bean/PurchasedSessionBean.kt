/*
 * Mutable value holder whose defaults are buyType 2, subCatId -1 and empty strings.
 */
package com.lanbetra.brainwave.bean

data class PurchasedSessionBean(
        var buyType: Int = 2,
        var name :String ="",
        var subCatId:Int =-1,
        var lenght:String = ""
)
