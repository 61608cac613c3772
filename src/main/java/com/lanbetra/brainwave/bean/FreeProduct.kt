/*
 * Holds one product record as mutable properties, each defaulting to -1 for Int fields or an empty
 * string otherwise, so an instance can be built with no arguments and filled in later.
 */
package com.lanbetra.brainwave.bean

/**
 * equals, hashCode, toString and copy cover all 27 properties; prices are strings except
 * alipay_price.
 */
data class FreeProduct(
    var alipay_price: Int = -1,
    var brainstate: String = "",
    var cat_id: Int = -1,
    var created_at: String = "",
    var description: String = "",
    var discountprice: String = "",
    var discountprice_bn: String = "",
    var end_time: String = "",
    var englishname: String = "",
    var id: Int = -1,
    var ios_discountprice: String = "",
    var ios_discountprice_bn: String = "",
    var ios_price: String = "",
    var ios_price_bn: String = "",
    var length: String = "",
    var name: String = "",
    var price: String = "",
    var price_bn: String = "",
    var product_identifier: String = "",
    var related_products: String = "",
    var source_url: String = "",
    var start_time: String = "",
    var tag_color: String = "",
    var tag_type: String = "",
    var tips: String = "",
    var updated_at: String = "",
    var version_subcat_img: String = ""
)
