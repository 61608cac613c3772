/*
 * Describes a purchase order that Room stores in the order table and that can be passed between
 * Android components as a Parcelable. Every field has a default, so an order can be built empty
 * and filled in later.
 */
package com.lanbetra.brainwave.entity.db

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.lanbetra.brainwave.entity.WxPrePayEntry
import kotlinx.parcelize.Parcelize

/**
 * Room assigns a new id on insert when id is 0. payStr and wxPayEntry stay out of the table but
 * are still written into the parcel.
 */
@Entity(tableName = "order")
@Parcelize
data class Order @Ignore constructor(
        @PrimaryKey(autoGenerate = true) var id: Int = 0,
        /* user_id 用户id */
        var user_id: Long = 0L,
        /* price 订单金额 */
        var price: Double = 0.0,
        /* orderId 订单id */
        var orderId: String = "",
        /* describe 描述 */
        var describe: String = "",
        /* buy_type 购买类型 */
        var buyType: Int = 0,
        var isBnSession: Boolean = false,
        var englishName: String = "",
        var googlePayId: String = "",
        /* 是否上传数据成功 */
        var isUploadSuccess: Boolean = false,
        var googleOrderToken: String = "",
        var payTime: Long = 0L,
        var expiresTime: Long = 0L,
        var isGoogleService: Boolean = false,
        var productId: String? = null,
        var buyTypeChina: String? = null,

        var payId: String? = null,
        @Ignore var payStr: String? = null,
        @Ignore var wxPayEntry: WxPrePayEntry? = null
) : Parcelable {

}
