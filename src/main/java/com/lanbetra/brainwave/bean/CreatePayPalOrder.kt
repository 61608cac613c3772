/*
 * Carries a name and a type, both mutable and empty by default.
 */
package com.lanbetra.brainwave.bean

data class CreatePayPalOrder(
    var name: String = "",
    var type: String = ""
)
