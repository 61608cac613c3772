/*
 * Room entity describing one sub-category row in the category_sub_cat table, keyed by its own id
 * together with its parent category_id.
 */
package com.lanbetra.brainwave.entity.db

import androidx.room.Entity

/**
 * With a composite key, one sub-category id may repeat across categories; only each id and
 * category_id pair must be unique.
 */
@Entity(primaryKeys = ["id", "category_id"], tableName = "category_sub_cat")
data class CategorySubCat(
    var id: Int,
    var category_id: Int,
    var ctype: String,
    var englishname: String,
    var version_subcat_img: String,
    var product_num: Int,
    var length: String,
    var name: String,
    var tag_color: String,
    var tag_type: String,
    var model_id:Int
)
