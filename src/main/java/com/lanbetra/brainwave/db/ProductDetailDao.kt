/*
 * Room access to the product catalogue: product rows, product_sub_cat rows read either as
 * ProductDetail or as ProductSubCat, and custom_package rows. Lookups go by id, englishname, name,
 * product_identifier or a brainstate substring, and the list variants bind a list of names into an
 * IN clause. Writes come in vararg and list pairs that replace rows on key conflict. Each table
 * can be cleared with a single delete-all query.
 */
package com.lanbetra.brainwave.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.lanbetra.brainwave.entity.db.CustomPackage
import com.lanbetra.brainwave.entity.db.Product
import com.lanbetra.brainwave.entity.db.ProductDetail
import com.lanbetra.brainwave.entity.db.ProductSubCat
import kotlinx.coroutines.flow.Flow

@Dao
interface ProductDetailDao {
    /**
     * Most product_sub_cat reads map rows to ProductDetail; querySubCatByCatId maps the same rows
     * to ProductSubCat.
     */
    @Query("SELECT * FROM product_sub_cat")
    @Transaction
    fun queryAllProductDetail(): List<ProductDetail>

    /**
     * Null when no sub-category has this id.
     */
    @Query("SELECT * FROM product_sub_cat WHERE id =:catId")
    @Transaction
    fun queryProductDetailByCatId(catId: Int): ProductDetail?

    @Query("SELECT * FROM product_sub_cat WHERE englishname =:englishName")
    @Transaction
    fun queryProductDetailByEnglishName(englishName: String): ProductDetail

    /**
     * The Flow emits the matching row and emits again each time product_sub_cat changes, so
     * collectors see later edits without querying again.
     */
    @Query("SELECT * FROM product_sub_cat WHERE englishname =:englishName")
    @Transaction
    fun queryProductDetailFlowByEnglishName(englishName: String): Flow<ProductDetail>

    @Query("SELECT * FROM product_sub_cat WHERE id =:catId")
    @Transaction
    fun querySubCatByCatId(catId: Int): ProductSubCat

    /**
     * Selects one column, so only englishname is read instead of the whole row.
     */
    @Query("SELECT englishname FROM product_sub_cat WHERE id =:catId")
    @Transaction
    fun querySubCatEnglishNameByCatId(catId: Int): String

    @Query("SELECT * FROM product WHERE englishname =:englishName")
    @Transaction
    fun queryProductByEnglishName(englishName: String): Product?

    @Query("SELECT * FROM product WHERE product_identifier IN (:googleId)")
    @Transaction
    fun queryProductByGoogleId(googleId: List<String?>): List<Product>

    /**
     * Substring match: the argument is wrapped in % on both sides, so "calm" matches a brainstate
     * of "deep calm". SQLite LIKE ignores ASCII case by default, and any % or _ inside the
     * argument acts as a wildcard.
     */
    @Query("SELECT * FROM product WHERE brainstate LIKE '%' || :brainstate || '%'")
    @Transaction
    fun queryProductByBrainstate(brainstate: String): List<Product>


    /**
     * Each list element is bound as its own IN parameter; names with no product row are simply
     * missing from the result, which can be shorter than the input.
     */
    @Query("SELECT * FROM product WHERE englishname IN (:englishNames)")
    @Transaction
    fun queryProductByEnglishNames(englishNames: List<String?>): List<Product>

    @Query("SELECT * FROM product_sub_cat WHERE englishname IN (:englishNames)")
    @Transaction
    fun queryProductBySubCatEnglishNames(englishNames: List<String?>): List<ProductDetail>

    @Query("SELECT * FROM product_sub_cat WHERE englishname =:englishName")
    @Transaction
    fun queryProductBySubCatEnglishName(englishName: String): ProductDetail


    /**
     * Null when no product has this name; with several matches only the first row's cat_id is
     * returned.
     */
    @Query("SELECT cat_id FROM product WHERE name =:productName")
    @Transaction
    fun querySubCatIdByProductName(productName: String): Int?

    @Query("SELECT * FROM product")
    @Transaction
    fun queryAllProduct(): List<Product>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertProduct(vararg data: Product?)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertProduct(data: List<Product?>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateProduct(vararg data: Product?)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateProduct(data: List<Product?>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSubCat(vararg data: ProductSubCat?)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSubCat(data: List<ProductSubCat?>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateSubCat(vararg data: ProductSubCat?)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateSubCat(data: List<ProductSubCat?>)

    @Delete
    fun deleteProduct(vararg data: Product?)

    @Delete
    fun deleteProduct(data: List<Product?>)

    @Delete
    fun deleteSubCat(vararg data: ProductSubCat?)

    @Delete
    fun deleteSubCat(data: List<ProductSubCat?>)

    @Query("DELETE FROM product_sub_cat")
    fun deleteSubCtAll()

    @Query("DELETE FROM product")
    fun deleteProductAll()


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCustomPackage(vararg data: CustomPackage?)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCustomPackage(data: List<CustomPackage?>)


    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateCustomPackage(vararg data: CustomPackage?)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateCustomPackage(data: List<CustomPackage?>)


    @Query("DELETE FROM custom_package")
    fun deleteCustomPackage()


    //返回包名对应的脑波id
    @Query("SELECT brainwaves_ids FROM custom_package WHERE package_name=:packageName")
    @Transaction
    fun queryBrainwavesIdsByPackageName(packageName:String): String?

}
