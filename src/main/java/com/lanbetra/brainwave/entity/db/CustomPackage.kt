/*
 * Defines the Room table "custom_package": one row per purchasable package, with display text,
 * images, prices, store identifiers and a time window.
 */
package com.lanbetra.brainwave.entity.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "custom_package")
data class CustomPackage(@PrimaryKey var id: Int,
                         var package_name: String,
                         var title: String,
                         var title_desc: String,
                         var image: String,
                         var bg_image: String,
                         var ipad_bg_image: String,
                         var brainwaves_ids: String,
                         var price: Double,
                         var new_price: Double,
                         var discount_price: Double,
                         var unit: String,
                         var google_pay_id: String,
                         var inapp_id: String,
                         var start_time: String,
                         var end_time: String?)
