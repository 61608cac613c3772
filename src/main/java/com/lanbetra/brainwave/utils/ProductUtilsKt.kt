/*
 * Runs ProductDetailRepository lookups on the IO dispatcher. One function collects sub-categories
 * by English name with counts filled in, and the other maps a product's English name to its
 * sub-category's English name.
 */
package com.lanbetra.brainwave.utils

import com.lanbetra.brainwave.entity.db.ProductSubCat
import com.lanbetra.brainwave.repository.ProductDetailRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun queryProductSubCat(englishName : List<String> ,delay : Long = 0L) : List<ProductSubCat> {
    return withContext(Dispatchers.IO) {
        // This is an optional pause before querying; the default of 0 does not wait.
        delay(delay)
        val productSubCatList = ArrayList<ProductSubCat>()
        for (subEnglishName in englishName) {
            // Names without a detail record are skipped, so the result can be shorter than the
            // input while keeping its order.
            val productDetail = ProductDetailRepository().queryProductDetailBySubCatEnglishName(subEnglishName)
            productDetail?.apply {
                val productList = product
                // length is copied from the first product only, and num counts all products, so an
                // empty list leaves length unchanged and sets num to 0.
                if (productList.size > 0)
                    subcat.length = productList[0].length
                subcat.num = productList.size
                productSubCatList.add(subcat)
            }
        }
        return@withContext productSubCatList
    }
}

suspend fun querySubCatEnglishNameByProduct(productEnglishName : String): String {
    return withContext(Dispatchers.IO) {
        val product  = ProductDetailRepository().queryProductByEnglishName(productEnglishName)
        product?.run {
            // A null cat_id is queried as -1.
            val subCatEnglishName = ProductDetailRepository().querySubCatEnglishNameByCatId(this.cat_id?:-1)
            return@withContext subCatEnglishName
        }
        // Returns an empty string when no product has that English name.
        return@withContext ""
    }
}
