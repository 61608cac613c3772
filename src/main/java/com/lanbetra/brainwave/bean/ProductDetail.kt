/*
 * Pairs a subcategory with its product list and makes the pair Parcelable. Writing puts the
 * subcategory first, then the product count, then each product in list order, and the Parcel
 * constructor reads back in exactly that order, so any change to one side must be mirrored in the
 * other.
 */
package com.lanbetra.brainwave.bean

import android.os.Parcel
import android.os.Parcelable

data class ProductDetail(val subcat: ProductSubCat, val product: List<Product>) : Parcelable {
    //1.按照数据类的顺序把属性赋值
    constructor(source: Parcel) : this(
        ProductSubCat.CREATOR.createFromParcel(source),
        source.readInt().let { count ->
            ArrayList<Product>(count).apply {
                repeat(count) { add(Product.CREATOR.createFromParcel(source)) }
            }
        }
    )

    //2.按照顺序把属性写入parcel
    override fun writeToParcel(dest: Parcel, flags: Int) {
        subcat.writeToParcel(dest, 0)
        // The count prefix tells the reader how many products to read back; an empty list writes 0
        // and reads back empty.
        dest.writeInt(product.size)
        for (item in product) {
            item.writeToParcel(dest, 0)
        }
    }
    //3.无实际内容
    override fun describeContents(): Int = 0

    //4.获取CREATOR属性，在Kotlin中也是写到伴生对象中
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductDetail> = object : Parcelable.Creator<ProductDetail> {
            override fun createFromParcel(source: Parcel): ProductDetail = ProductDetail(source)
            override fun newArray(size: Int): Array<ProductDetail?> = arrayOfNulls(size)
        }
    }
}
