/*
 * Passes product, sub-category and custom-package reads and writes straight to one
 * ProductDetailDao, fetched from the shared DBUtils database the first time any method needs it.
 * Nothing is cached or transformed here, so return types and nullability come from the DAO; one
 * query hands back a Flow, and the others return values directly. List overloads hand the whole
 * list to the DAO in a single call, while vararg overloads call it once per item.
 * insertProductList is the only method that calls other methods of this class, and it replaces the
 * stored sub-categories and products inside one database transaction.
 */
package com.lanbetra.brainwave.repository

import com.lanbetra.brainwave.db.DBUtils
import com.lanbetra.brainwave.db.ProductDetailDao
import com.lanbetra.brainwave.entity.db.CustomPackage
import com.lanbetra.brainwave.entity.db.Product
import com.lanbetra.brainwave.entity.db.ProductDetail
import com.lanbetra.brainwave.entity.db.ProductSubCat
import kotlinx.coroutines.flow.Flow

class ProductDetailRepository {

    /**
     * Created on first use, so building the repository does not touch the database; every later
     * call reuses the same DAO.
     */
    private val productDetailDao : ProductDetailDao by lazy {
        DBUtils.getInstance().db.productDetailDao()
    }


    /**查询所有的产品*/
    fun queryAllProduct(): List<Product> {
        return productDetailDao.queryAllProduct()
    }

    /** 查询所有的子分类及其Product*/
    fun queryAllProductDetail(): List<ProductDetail> {
        return productDetailDao.queryAllProductDetail()
    }

    /**
     * The brainwave ids come back as one String, not a list, so splitting them is up to the
     * caller.
     */
    fun queryBrainwavesIdsByPackageName(packageName: String): String? {
        return productDetailDao.queryBrainwavesIdsByPackageName(packageName)
    }

    fun insertCustomPackage(data: List<CustomPackage>) {
        productDetailDao.insertCustomPackage(data)
    }

    fun insertCustomPackage(vararg data: CustomPackage) {
        // Each element is a separate DAO call, so if one throws outside a transaction, the
        // elements before it stay written.
        data.forEach {
            productDetailDao.insertCustomPackage(it)
        }
    }

    /** 根据英文名查询产品*/
    fun queryProductByEnglishName(englishName: String): Product? {
        return productDetailDao.queryProductByEnglishName(englishName)
    }

    fun queryProductByGoogleId(googleId: List<String>): List<Product> {
        return productDetailDao.queryProductByGoogleId(googleId)
    }

    /**
     * The list may hold nulls, and they are passed to the DAO unchanged.
     */
    fun queryProductByEnglishNames(englishNames: List<String?>): List<Product> {
        return productDetailDao.queryProductByEnglishNames(englishNames)
    }

    /** 根据分类id查询产品详情*/
    fun queryProductDetailByCatId(catId: Int): ProductDetail? {
        return productDetailDao.queryProductDetailByCatId(catId)
    }

    /** 根据英文名查询产品详情*/
    fun queryProductDetailByEnglishName(englishName: String): ProductDetail {
        return productDetailDao.queryProductDetailByEnglishName(englishName)
    }

    fun querySubCatByCatId(catId: Int): ProductSubCat {
        return productDetailDao.querySubCatByCatId(catId)
    }

    /**
     * The DAO method drops "Cat" from this name; the English name is forwarded as given.
     */
    fun queryProductDetailFlowByCatEnglishName(englishName: String): Flow<ProductDetail> {
        return productDetailDao.queryProductDetailFlowByEnglishName(englishName)
    }

    fun querySubCatEnglishNameByCatId(catId: Int): String {
        return productDetailDao.querySubCatEnglishNameByCatId(catId)
    }

    //根据子分类英文名查询产品详情
    fun queryProductDetailBySubCatEnglishName(englishName: String): ProductDetail {
        return productDetailDao.queryProductBySubCatEnglishName(englishName)
    }

    fun queryProductDetailBySubCatEnglishNames(englishNames: List<String>): List<ProductDetail> {
        return productDetailDao.queryProductBySubCatEnglishNames(englishNames)
    }

    /** 根据产品名返回分类id*/
    fun querySubCatIdByProductName(productName: String): Int? {
        return productDetailDao.querySubCatIdByProductName(productName)
    }

    /** 根据脑波状态查询产品*/
    fun queryProductByBrainstate(brainstate: String): List<Product> {
        return productDetailDao.queryProductByBrainstate(brainstate)
    }

    /** 插入产品列表*/
    fun insertProduct(data: List<Product>) {
        productDetailDao.insertProduct(data)
    }

    /** 插入产品*/
    fun insertProduct(vararg data: Product) {
        // Same per-item pattern as the other vararg overloads: one DAO call per product, with no
        // transaction of its own.
        data.forEach {
            productDetailDao.insertProduct(it)
        }
    }

    /** 更新产品详情*/
    fun updateProduct(data: List<Product>) {
        productDetailDao.updateProduct(data)
    }

    /** 更新产品详情*/
    fun updateProduct(vararg data: Product) {
        data.forEach {
            productDetailDao.updateProduct(it)
        }
    }

    /** 删除产品*/
    fun deleteProduct(data: List<Product>) {
        productDetailDao.deleteProduct(data)
    }

    /** 删除产品*/
    fun deleteProduct(vararg data: Product) {
        data.forEach {
            productDetailDao.deleteProduct(it)
        }
    }

    /**插入一个or多个子分类*/
    fun insertSubCat(data: List<ProductSubCat>) {
        productDetailDao.insertSubCat(data)
    }

    /**插入一个or多个子分类*/
    fun insertSubCat(vararg data: ProductSubCat) {
        data.forEach {
            productDetailDao.insertSubCat(it)
        }
    }

    /**更新子分类*/
    fun updateSubCat(data: List<ProductSubCat>) {
        productDetailDao.updateSubCat(data)
    }

    /**更新子分类*/
    fun updateSubCat(vararg data: ProductSubCat) {
        data.forEach {
            productDetailDao.updateSubCat(it)
        }
    }

    /** 删除自定义套餐内容*/
    fun deleteCustomPackage() {
        productDetailDao.deleteCustomPackage()
    }

    /** 删除子分类*/
    fun deleteSubCat(data: List<ProductSubCat>) {
        productDetailDao.deleteSubCat(data)
    }

    /** 删除子分类*/
    fun deleteSubCat(vararg data: ProductSubCat) {
        data.forEach {
            productDetailDao.deleteSubCat(it)
        }
    }

    fun deleteProductAll() {
        productDetailDao.deleteProductAll()
    }

    /**
     * insertProductList also calls this inside its transaction, to clear the sub-categories before
     * the new list is written.
     */
    fun deleteSubCtAll() {
        productDetailDao.deleteSubCtAll()
    }

    /** 插入新的产品列表*/
    fun insertProductList(productList: List<ProductDetail>) {
        // Returning early on an empty list keeps it from wiping the existing sub-categories with
        // nothing to put in their place.
        if (productList.isEmpty()) return
        try {
            // All sub-categories are cleared first so the list replaces them; their products go
            // with them (the foreign key cascades). One transaction, so that a reader sees the old
            // catalogue or the new one, never the moment between the delete and the inserts.
            DBUtils.getInstance().db.runInTransaction {
                deleteSubCtAll()
                // Entries are written in list order, and each entry's sub-category goes in before
                // its product.
                productList.forEach {
                    insertSubCat(it.subcat)
                    insertProduct(it.product)
                }
            }
        } catch (e: Exception) {
            // The exception is only printed and swallowed, so the method returns normally whether
            // the replace worked or not.
            e.printStackTrace()
        }
    }
}
