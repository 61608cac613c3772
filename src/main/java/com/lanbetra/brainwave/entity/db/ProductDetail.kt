/*
 * Room query result pairing one ProductSubCat row with all Product rows whose cat_id matches its
 * id, made Parcelable.
 */
package com.lanbetra.brainwave.entity.db

import android.os.Parcelable
import androidx.room.Embedded
import androidx.room.Relation
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductDetail(
    @Embedded val subcat: ProductSubCat,
    @Relation(entity = Product::class, parentColumn = "id", entityColumn = "cat_id")
    val product: List<Product>
) : Parcelable
