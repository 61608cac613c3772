/*
 * Groups ProductSubCat entries under a title; subcats is the only constructor argument without a
 * default.
 */
package com.lanbetra.brainwave.entity.resp

import com.lanbetra.brainwave.entity.db.ProductSubCat

data class Topic(
    val id: Int = 0,
    val title: String = "",
    val bg_url: String = "",
    val sequence: Int = 0,
    val subcats: List<ProductSubCat>,
)
