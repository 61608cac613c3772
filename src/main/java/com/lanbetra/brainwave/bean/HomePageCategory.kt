package com.lanbetra.brainwave.bean

/**
 * 主页Category
 */
data class HomePageCategory(
        val category_id: Int,
        val id: Int,
        val english_name: String,
        val name: String,
        val sequence: Int,
        val show_limit: Int,
        var home_page_id: Int
)
