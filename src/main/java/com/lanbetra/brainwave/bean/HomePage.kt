/*
 * Holds one home page section together with its category and subcat lists; each HomePageCategory
 * and HomePageSubCat entry also carries its own home_page_id field.
 */
package com.lanbetra.brainwave.bean

data class HomePage(
        val home_page_id: Int,

        val id: Int,
        val category_num: Int,
        val englishname: String,
        val icon_img: String,
        val is_index_recommend: Int,
        val name: String,
        val sequence: Int,
        val show_limit: Int,

        val category: MutableList<HomePageCategory>,
        val subcat: MutableList<HomePageSubCat>
) {
    /**
     * Builds a section from its scalar fields alone and starts both lists as new, empty mutable
     * lists, so entries can be added afterwards.
     */
    constructor(
            home_page_id: Int,
            id: Int,
            category_num: Int,
            englishname: String,
            icon_img: String,
            is_index_recommend: Int,
            name: String,
            sequence: Int,
            show_limit: Int
    ) : this(home_page_id, id, category_num, englishname, icon_img, is_index_recommend, name, sequence, show_limit,
            mutableListOf(), mutableListOf())
}
