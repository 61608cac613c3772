/*
 * Gson fills these snake_case properties by matching the JSON keys, without annotations.
 */
package com.lanbetra.brainwave.entity

data class FreeMusic(
    val cat_id: Int,
    val version_subcat_img: String,
    val name: String,
    val englishname: String,
    val length: String,
)
