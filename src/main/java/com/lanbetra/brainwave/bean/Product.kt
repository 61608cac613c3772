/*
 * Holds one product's fields and converts them to and from an Android Parcel so a Product can be
 * passed between components. writeToParcel writes the fields in a fixed order, and
 * CREATOR.createFromParcel reads them back by position in that same order, so the two must always
 * change together.
 */
package com.lanbetra.brainwave.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * createFromParcel calls this constructor with positional arguments, so the parameter order must
 * match the read order.
 */
data class Product(
    var id: Int = 1,
    var isSelectBn: Boolean = false,
    var brainstate: String = "",
    var cat_id: Int? = -1,
    var created_at: String = "",
    var description: String = "",
    var discountprice: String = "",
    var discountprice_bn: String = "",
    var englishname: String = "",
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
    var tips: String = "",
    var updated_at: String = "",
    var currentProductIsBn: Boolean = false
) : Parcelable {
    /**
     * Returns 0 because no field is a file descriptor, so no special content flags apply.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        // Booleans are written as 1 or 0, and the reader treats any nonzero int as true.
        dest.writeInt((if (isSelectBn) 1 else 0))
        dest.writeString(brainstate)
        // Because cat_id can be null, a presence flag comes first: 5 writes 1 then 5, null writes
        // only 0, and the default -1 is not null, so it writes 1 then -1.
        if (cat_id != null) {
                    dest.writeInt(1)
                    dest.writeInt(cat_id!!)
        } else {
        dest.writeInt(0)
                }
        dest.writeString(created_at)
        dest.writeString(description)
        dest.writeString(discountprice)
        dest.writeString(discountprice_bn)
        dest.writeString(englishname)
        dest.writeString(ios_discountprice)
        dest.writeString(ios_discountprice_bn)
        dest.writeString(ios_price)
        dest.writeString(ios_price_bn)
        dest.writeString(length)
        dest.writeString(name)
        dest.writeString(price)
        dest.writeString(price_bn)
        dest.writeString(product_identifier)
        dest.writeString(related_products)
        dest.writeString(tips)
        dest.writeString(updated_at)
        // This is the last value written, and it matches the creator's final readInt.
        dest.writeInt((if (currentProductIsBn) 1 else 0))
    }

    companion object CREATOR : Parcelable.Creator<Product> {
        override fun createFromParcel(source: Parcel): Product {
            // Each read takes the next value in the parcel, so if this order differs from
            // writeToParcel, every later field gets the wrong value.
            return Product(
                source.readInt(),
                source.readInt() != 0,
                source.readString(),
                if (source.readInt() != 0) source.readInt() else null,
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readInt() != 0
            )
        }

        /**
         * The framework calls this to build typed arrays, and every entry starts as null.
         */
        override fun newArray(size: Int): Array<Product?> {
            return arrayOfNulls(size)
        }
    }
}
