package com.lanbetra.brainwave.entity.db

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * A sub category of the catalogue. The DAO reads rows through this constructor by position, so the
 * parameter order is the column order of product_sub_cat. Every value has a default, so Gson and
 * `ProductSubCat(id)` can build one from a few fields.
 */
@Parcelize
@Entity(tableName = "product_sub_cat")
data class ProductSubCat(
    @PrimaryKey
    var id: Int = 0,
    var isSelectBn: Boolean = false,
    var cat_identifier: String = "",
    var created_at: String = "",
    var ctype: String = "",
    var detail: String = "",
    var englishname: String = "",
    var free: Int = 0,
    var hasbn: Int = 0,
    var ifbest: Int = 0,
    var image: String = "",
    var img: String = "",
    var ios_packagediscountprice: String = "",
    var ios_packagediscountprice_bn: String = "",
    var ios_packageprice: String = "",
    var ios_packageprice_bn: String = "",
    var ios_price: String = "",
    var ipad_image: String = "",
    var is_brainwaves: Int = 0,
    var is_login: String = "",
    var isnew: Int = 0,
    var keyword: String = "",
    var manual: String = "",
    var name: String = "",
    var new_product: Int = 0,
    var num: Int = 0,
    var packagebrainstate: String = "",
    var packagedescription: String = "",
    var packagediscountprice: String = "",
    var packagediscountprice_bn: String = "",
    var packagename: String = "",
    var packagename_en: String = "",
    var packageprice: String = "",
    var packageprice_bn: String = "",
    var pid: Int = 0,
    var price: Double = 0.0,
    var related_products: String = "",
    var tag_color: String = "",
    var tag_type: String = "",
    var teacher: String = "",
    var teacher_id: Int = 0,
    var title: String = "",
    var unit: String = "",
    var updated_at: String = "",
    var version_subcat_img: String = ""
) : Parcelable {
    /** Length of the first session, shown in lists; not a column. */
    @Ignore
    var length: String = ""

    /** The number of sessions, which callers keep in num. */
    fun productNum(): Int = num
}
