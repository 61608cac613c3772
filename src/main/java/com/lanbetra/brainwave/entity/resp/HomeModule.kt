/*
 * Describes one home page module with ordering, display limit and recommend flag, plus optional
 * categories and a required mutable subcategory list.
 */
package com.lanbetra.brainwave.entity.resp

import com.lanbetra.brainwave.entity.db.ProductSubCat

data class HomeModule(
        val id: Int = 0,
        val category_num: Int = 0,
        val englishname: String = "",
        val icon_img: String = "",
        val is_index_recommend:Int = 0,
        val name: String = "",
        val sequence: Int = 0,
        val show_limit: Int = 0,
        val category: List<HomeSubCategory>? = null,
        val subcat: MutableList<ProductSubCat>
)
