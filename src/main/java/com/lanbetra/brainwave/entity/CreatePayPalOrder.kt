/*
 * Holds two strings, name and type, which both default to empty.
 */
package com.lanbetra.brainwave.entity

data class CreatePayPalOrder(
    var name: String = "",
    var type: String = ""
)
