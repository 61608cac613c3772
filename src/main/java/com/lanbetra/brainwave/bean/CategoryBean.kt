/*
 * Holds one category record; all seven fields are read-only and required.
 */
package com.lanbetra.brainwave.bean

data class CategoryBean(
    val englishname: String,
    val id: Int,
    val length: String,
    val name: String,
    val sequence: Int,
    val subcat_num: Int,
    val version_category_img: String
)
