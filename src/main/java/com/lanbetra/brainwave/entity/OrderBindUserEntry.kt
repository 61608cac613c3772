package com.lanbetra.brainwave.entity

import com.google.gson.annotations.SerializedName

/**
 * 绑定订单和用户的
 */
data class OrderBindUserEntry(
    @SerializedName("user_id")
    val userId: Long
)
