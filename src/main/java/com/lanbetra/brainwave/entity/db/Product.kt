/*
 * Describes one product row that Room stores in the product table and that Android components can
 * pass to each other as a Parcelable. Each row belongs to a ProductSubCat through cat_id.
 */
package com.lanbetra.brainwave.entity.db

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every primary-constructor property into the parcel, so a property added to the
 * constructor is carried along without extra code.
 */
@Parcelize
@Entity(
    tableName = "product",
    indices = [Index("cat_id")],
    foreignKeys = [ForeignKey(ProductSubCat::class, parentColumns = ["id"], childColumns = ["cat_id"], onDelete = ForeignKey.CASCADE)]

)
/**
 * Deleting a ProductSubCat row also deletes its products; a non-null cat_id must match an existing
 * subcategory id, while null skips that check.
 */
data class Product @Ignore constructor(
    @PrimaryKey
    var id:Int =1,
    var isSelectBn :Boolean =false,
    var brainstate:String ="",
    var cat_id:Int? =-1,
    var created_at:String = "",
    var description:String ="",
    var discountprice:String="",
    var discountprice_bn:String="",
    var englishname:String="",
    var ios_discountprice:String="",
    var ios_discountprice_bn:String="",
    var ios_price:String="",
    var ios_price_bn:String ="",
    var length:String ="",
    var name:String ="",
    var price:String ="",
    var price_bn:String ="",
    var product_identifier:String ="",
    var related_products:String ="",
    var tips:String ="",
    var updated_at:String ="",
    var currentProductIsBn:Boolean =false
    ):Parcelable {

    // Constructor used by Room; starts with id 0
    constructor() : this(0)
}
