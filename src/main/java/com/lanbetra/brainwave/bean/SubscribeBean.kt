/*
 * Holds one subscription offer as a data record, with prices, promotion texts and in-app
 * identifiers stored as strings and a few counts and flags as integers.
 */
package com.lanbetra.brainwave.bean

/**
 * Only isSelect is mutable and defaults to false; because price_describe follows it without a
 * default, positional calls must still pass isSelect.
 */
data class SubscribeBean(
    val subscribeId: Int,
    val id: Int,
    val appname: String,
    val color: Int,
    val created_at: String,
    val des: String,
    val discount_in_app: String,
    val discount_price: String,
    val in_app: String,
    val international: Int,
    val international_promotition: String,
    val language: String,
    val minus_price: String,
    val new_promotition: String,
    val no_auto_description: String,
    val no_auto_in_app: String,
    val no_auto_price: String,
    val no_auto_promotition: String,
    val no_auto_title: String,
    val num: Int,
    val platform: String,
    val price: String,
    val promotition: String,
    val title: String,
    val type: String,
    val unit: String,
    val updated_at: String,

    var isSelect: Boolean = false,
    val price_describe: String
)
