/*
 * Fetches sub-category lists from the network service, caches each result through SubCatRepository
 * and passes the same list to an optional callback. Both methods share the lazily created
 * repository. The cache write runs in a GlobalScope coroutine, so it may not be finished when the
 * callback fires, and its outcome is never reported. Network failures and errors skip the cache
 * and are only forwarded.
 */
package com.lanbetra.brainwave.mvp.model

import android.util.Log
import com.lanbetra.baselibrary.net.HttpCallback
import com.lanbetra.baselibrary.net.NetUtils
import com.lanbetra.baselibrary.net.base.BaseResponse
import com.lanbetra.brainwave.bean.CategorySubCat
import com.lanbetra.brainwave.net.NetExpandUtils
import com.lanbetra.brainwave.repository.SubCatRepository
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SubCatModel {
    /**
     * Created on first use and shared by both fetch methods.
     */
    internal val subCatRepository by lazy { SubCatRepository() }

    /**
     * callback defaults to null, so a caller can refresh the cache without listening for the
     * result.
     */
    fun getSubCatList(categoryId:Int, callback: HttpCallback<List<CategorySubCat>>? = null){
        val observable = NetExpandUtils.service.getSubCatList(
            categoryId = categoryId
        )
        NetUtils.getInstance().execute(observable, object : HttpCallback<BaseResponse<List<CategorySubCat>>>() {
            override fun onSuccess(t: BaseResponse<List<CategorySubCat>>) {
                val result = t.result
                // Stamps the requested id on every item before caching. For example, requesting 7
                // stores each row with category_id 7, whatever the server sent.
                result.forEach { data->
                    data.category_id = categoryId
                }
                GlobalScope.launch { subCatRepository.insertSubCat(result) }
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

    fun getSubCatByCategoryId(categoryId: Int, callback: HttpCallback<List<CategorySubCat>>? = null){
        Log.e("====================================", "categoryId $categoryId")
        val observable = NetExpandUtils.service.getSubCatByCategoryId(
            categoryId = categoryId
        )
        NetUtils.getInstance().execute(observable, object : HttpCallback<BaseResponse<List<CategorySubCat>>>() {
            override fun onSuccess(t: BaseResponse<List<CategorySubCat>>) {
                // Unlike getSubCatList, items are cached with the category_id the server returned.
                val result = t.result
                GlobalScope.launch { subCatRepository.insertSubCat(result) }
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
}
