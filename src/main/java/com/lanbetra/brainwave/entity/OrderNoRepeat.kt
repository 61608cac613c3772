package com.lanbetra.brainwave.entity

/**
 * 订单是否重复
 */
data class OrderNoRepeat(
    var englishName: String = "",         // 产品
    var buyType: Int = -1,                // 购买类型
    var isBnSession: Boolean = false      // 是否是会话
)
