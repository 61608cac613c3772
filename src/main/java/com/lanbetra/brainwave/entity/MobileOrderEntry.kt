/*
 * Models one order record parsed from JSON by Gson.
 */
package com.lanbetra.brainwave.entity

import com.google.gson.annotations.SerializedName

/**
 * JSON snake_case keys map to camelCase fields, "id" maps to payId, and only payTime may be null.
 */
data class MobileOrderEntry(
    @SerializedName("item_type")
    val itemType: String,
    @SerializedName("pay_time")
    val payTime: String?,
    @SerializedName("item_title")
    val itemTitle: String,
    @SerializedName("item_value")
    val itemValue: String,
    @SerializedName("id")
    val payId: String
)
