/*
 * Gson reads the "free_product" JSON array into a list of FreeMusic records.
 */
package com.lanbetra.brainwave.entity

import com.google.gson.annotations.SerializedName

data class FreeMusicEntry(
    @SerializedName("free_product")
    val freeProducts: ArrayList<FreeMusic>
)
