/*
 * Numeric order-type codes plus string names for order and product types used in payment flows.
 */
package com.lanbetra.brainwave.const_

object PayConst {
    const val REQUEST_CODE_PAYMENT = 1
    const val SUBSCRIBE_ORDER = 1        //连续包月
    const val SINGLE_TRACK_ORDER = 2     //单曲
    const val SUBCAT_ORDER = 3           //会话
    const val PACKAGE_ORDER = 4          //套餐
    const val CUSTOM_PACKAGE_ORDER = 5   //自定义套餐
    const val SUBSCRIBE_ORDER_NO_AUTO = 6//连续包月(不自动续费)
    /**
     * This has the same value, 6, as SUBSCRIBE_ORDER_NO_AUTO, so comparing a code against either
     * constant matches both.
     */
    const val GOODS_SINGLE_ORDER = 6//商品单曲
    const val GOODS_TRACK_ORDER = 7//商品轨道
    const val GOODS_SUBCAT_ORDER = 8//商品会话
    const val TYPE_SINGLE = "product"
    const val TYPE_SUB_CAT = "subcat_package"
    const val TYPE_PACKAGE = "custom_package"
    const val SUBSCRIPTION_ORDER = "subscription"
    const val TRACK_ORDER = "brainwaves"
    const val CRYSTAL_ORDER = "crystal"
}
