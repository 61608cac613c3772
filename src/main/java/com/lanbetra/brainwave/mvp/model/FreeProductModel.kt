/*
 * Fetches today's free products from the server as a raw string and parses it by hand into a
 * FreeProductData. On success the free product's English name is saved in TusSp, the result is
 * filled, and the same object goes both to the optional callback and to the shared
 * TodayFreeLiveData. Failures and errors are only passed to the callback, so LiveData observers
 * get nothing for them.
 */
package com.lanbetra.brainwave.mvp.model

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanbetra.baselibrary.net.HttpCallback
import com.lanbetra.baselibrary.net.NetUtils
import com.lanbetra.brainwave.bean.FreeProduct
import com.lanbetra.brainwave.bean.FreeProductData
import com.lanbetra.brainwave.net.NetExpandUtils
import com.lanbetra.brainwave.utils.TusSp
import com.lanbetra.brainwave.viewmodel.TodayFreeLiveData
import org.json.JSONObject

class FreeProductModel {

    //免费当天集合
    fun getFreeProduct(callback: HttpCallback<FreeProductData>? = null) {
        val observable = NetExpandUtils.service
                .getFreeProduct()
        NetUtils.getInstance().execute(observable,
                object : HttpCallback<String>() {
                    // A response that does not start with '{', a code other than 200, or any
                    // exception while parsing leaves freeProductData empty, and it is still
                    // delivered. The empty catch swallows errors such as a missing result object
                    // or a null list from Gson.
                    override fun onSuccess(t: String) {
                        val freeProductData = FreeProductData()
                        try {
                            if (t.startsWith("{")) {
                                val json = JSONObject(t)
                                val code = json.optInt("code")
                                //区分当天有无免费产品
                                if (code == 200) {
                                    // free_product is read as a JSON string so that Gson can parse
                                    // it into a typed list.
                                    val free_product = json.optJSONObject("result").optString("free_product")
                                    val objectList = Gson().fromJson<List<FreeProduct>>(free_product,
                                            object : TypeToken<List<FreeProduct>>() {
                                            }.type)
                                    //判断服务端是否有免费产品。
                                    if (objectList.size > 0) {
                                        // Each pass writes the same key, so with several free
                                        // products only the last one's English name stays saved.
                                        for (freeProduct in objectList) {
                                            //当前免费产品的英语名。
                                            TusSp.getTusSp().saveStringToSp(
                                                    "FREE_PRODUCT_ENGLISH_NAME",
                                                    freeProduct.englishname)
                                        }
                                    } else {
                                        //如果没有，保存为空
                                        TusSp.getTusSp().saveStringToSp("FREE_PRODUCT_ENGLISH_NAME", "")
                                    }
                                    //长度为0，即当天无免费
                                    freeProductData.free_product.addAll(objectList)
                                }
                            }
                        } catch (e: Exception) {
                        }
                        callback?.onSuccess(freeProductData)
                        TodayFreeLiveData.getInstance().postValue(freeProductData)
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
