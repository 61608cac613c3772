/*
 * Mutable holder for one tag's id, language, name, icon, target and product subcategories, plus an
 * optional iconLocal.
 */
package com.lanbetra.brainwave.entity

import com.lanbetra.brainwave.entity.db.ProductSubCat

data class TagInfo(
        var id: Long, var language: String, var name: String, var icon: String, var target: String,
        var subcat: List<ProductSubCat>,var iconLocal: Int? = null) {
}
