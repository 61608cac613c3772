/*
 * Holds one home subcategory's names, image, type, tag style, length and product count; every
 * field is required.
 */
package com.lanbetra.brainwave.entity.resp

data class HomeSubCat(
        val id: Int,
        val name: String,
        val englishname: String,
        val version_subcat_img: String,
        val ctype: String,
        val tag_type: String,
        val length: String,
        val product_num: Int,
        val tag_color: String)
