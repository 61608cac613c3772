/*
 * Holds one subcat entry of a home page section; model_name may be null, and it can be reassigned
 * after construction, as can home_page_id.
 */
package com.lanbetra.brainwave.bean

data class HomePageSubCat(
        val subcat_id: Int,
        val id: Int,
        val name: String,
        val englishname: String,
        val version_subcat_img: String,
        val ctype: String,
        val tag_type: String,
        val length: String,
        val product_num: Int,
        val tag_color: String,
        var model_name: String?,
        var home_page_id: Int

)
