/*
 * Immutable subcategory record; all five fields are required, non-null and have no defaults.
 */
package com.lanbetra.brainwave.entity.resp

data class HomeSubCategory(
    val id: Int,
    val english_name: String,
    val name: String,
    val sequence: Int,
    val show_limit: Int
)
