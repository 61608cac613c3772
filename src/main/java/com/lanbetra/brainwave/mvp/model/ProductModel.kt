/*
 * Fetches product data through the network service, hands results to an optional HttpCallback and
 * caches some of them in the product-detail repository. Each method wraps the caller's callback in
 * its own HttpCallback, which unwraps or parses the body and forwards failures and errors
 * unchanged. Custom packages arrive as a raw string and are parsed with Gson before they are
 * stored. The full product list is stored in a GlobalScope coroutine while the callback is called
 * at once, so a caller may see results before the repository holds them.
 */
package com.lanbetra.brainwave.mvp.model

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanbetra.baselibrary.net.HttpCallback
import com.lanbetra.baselibrary.net.NetUtils
import com.lanbetra.baselibrary.net.base.BaseResponse
import com.lanbetra.brainwave.bean.CustomPackage
import com.lanbetra.brainwave.bean.ProductDetail
import com.lanbetra.brainwave.net.NetExpandUtils
import com.lanbetra.brainwave.repository.ProductDetailRepository
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * product 模块数据的
 */
class ProductModel {

    private val productDetailRepository by lazy { ProductDetailRepository() }
    /**
     * 请求product详情
     * @param subCatId String
     * @param callback HttpCallback<ProductDetail>?
     */
    fun getProductDetailByID(
        subCatId: String,
        callback: HttpCallback<ProductDetail>? = null
    ) {

        val observable = NetExpandUtils.getService().getProductDetailById(
            subCat_id = subCatId
        )
        NetUtils.instance
            .execute(observable, object : HttpCallback<BaseResponse<ProductDetail>>() {
                override fun onSuccess(t: BaseResponse<ProductDetail>) {
                    // Only the result field of the response wrapper reaches the caller.
                    val result = t.result

                    callback?.onSuccess(result)
                }

                override fun onFailure() {
                    callback?.onFailure()
                }

                override fun onError(code: Int, message: String) {
                    callback?.onError(code, message)
                }
            })
    }

    /**
     * 自定义 包
     */
    fun getCustomPackage(
        callback: HttpCallback<MutableList<CustomPackage>>? = null
    ) {
        val observable = NetExpandUtils.getService().customPackage()
        NetUtils.instance.execute(observable, object : HttpCallback<String>() {
            override fun onSuccess(t: String) {
                try {
                    // Only a body starting with '[' is parsed as a JSON array of packages; any
                    // other body calls no callback.
                    if (t.startsWith("[")) {
                        val list = Gson().fromJson<MutableList<CustomPackage>>(t,
                            object : TypeToken<MutableList<CustomPackage>>() {}.type
                        )
                        // Parsed packages are stored, then passed to the callback.
                        productDetailRepository.insertCustomPackage(list)
                        callback?.onSuccess(list)
                    }
                }catch (e : Exception) {
                    // A Gson parse error or a failing insert is reported as onFailure, not
                    // onError.
                    callback?.onFailure()
                }

            }

            override fun onFailure() {
                callback?.onFailure()
            }

            override fun onError(code: Int, message: String) {
                callback?.onError(code, message)
            }
        })
    }


    fun getProductAllList(
        callback: HttpCallback<MutableList<ProductDetail>>? = null
    ) {
        val observable = NetExpandUtils.getService().getProductAllList()
        NetUtils.instance
            .execute(observable, object : HttpCallback<BaseResponse<MutableList<ProductDetail>>>() {
                override fun onSuccess(t: BaseResponse<MutableList<ProductDetail>>) {
                    val allProductList = t.result
                    // 存储数据
                    GlobalScope.launch {
                        // Stored sub-categories are cleared before the new ones are inserted.
                        productDetailRepository.deleteSubCtAll()
                        allProductList.forEach {
                            // An exception for one item is swallowed, so the rest of the list is
                            // still stored.
                            try {
                                productDetailRepository.insertSubCat(it.subcat)
                                productDetailRepository.insertProduct(it.product)
                            }catch (e : Exception){
                            }
                        }

                    }
                    // Runs right after the coroutine is launched, without waiting for the stores
                    // to finish.
                    callback?.onSuccess(allProductList)
                }

                override fun onFailure() {
                    callback?.onFailure()
                }

                override fun onError(code: Int, message: String) {
                    callback?.onError(code, message)
                }
            })
    }
}
