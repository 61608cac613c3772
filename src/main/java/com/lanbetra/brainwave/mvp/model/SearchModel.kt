/*
 * Wraps two search requests that return raw JSON strings. Each request reads the "result" field
 * into a typed list and hands it to the caller's callback. hotSearchKeyword drops errors and
 * failures and never calls the callback for them. search passes errors and failures on to the
 * caller. Both deliver an empty list on success when the body has no usable result.
 */
package com.lanbetra.brainwave.mvp.model

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanbetra.baselibrary.net.HttpCallback
import com.lanbetra.baselibrary.net.NetUtils
import com.lanbetra.brainwave.bean.KeywordDetailBean
import com.lanbetra.brainwave.net.NetExpandUtils
import org.json.JSONObject

class SearchModel {
    fun hotSearchKeyword(callback: HttpCallback<List<String>>) {
        val observable = NetExpandUtils.service.hotSearchKeyword()
        NetUtils.getInstance()
            .execute(observable, object : HttpCallback<String>() {
                override fun onSuccess(t: String) {
                    val keywordList = ArrayList<String>()
                    // A body that is not a JSON object skips parsing, and the callback gets an
                    // empty list.
                    if (t.startsWith("{")) {
                        val jsonRootObj = JSONObject(t)
                        if (jsonRootObj.has("result")) {
                            // optJSONArray gives null when "result" is not an array.
                            val arrayList = jsonRootObj.optJSONArray("result")
                            val size = arrayList.length()
                            // Keywords keep their server order. For example, a result of ["a","b"]
                            // gives the list [a, b].
                            for (i in 0 until size) {
                                val string = arrayList.getString(i)
                                keywordList.add(string)
                            }
                        }
                    }
                    callback.onSuccess(keywordList)
                }

                override fun onError(code: Int, message: String) {
                }

                override fun onFailure() {
                }
            })
    }

    fun search(keyword: String, callback: HttpCallback<List<KeywordDetailBean>>) {
        var observable = NetExpandUtils.service.search(keyword = keyword)
        NetUtils.getInstance()
            .execute(observable, object : HttpCallback<String>() {
                override fun onSuccess(t: String) {
                    val keywordDetailList = ArrayList<KeywordDetailBean>()
                    try {
                        if (t.startsWith("{")) {
                            val jsonRootObj = JSONObject(t)
                            if (jsonRootObj.has("result")) {
                                //获取result的字符串形式
                                val recommendKeywordListStr = jsonRootObj.optString("result")
                                // TypeToken keeps the generic element type, which Gson needs to
                                // build a List of KeywordDetailBean rather than untyped maps.
                                val temp = Gson().fromJson<List<KeywordDetailBean>>(
                                    recommendKeywordListStr,
                                    object : TypeToken<List<KeywordDetailBean?>?>() {}.type
                                )
                                keywordDetailList.addAll(temp)
                            }
                        }
                    } catch (e: Exception) {

                    }
                    callback.onSuccess(keywordDetailList)
                }

                override fun onError(code: Int, message: String) {
                    // Unlike hotSearchKeyword, the caller is told about errors and failures.
                    callback.onError(code, message)
                }

                override fun onFailure() {
                    callback.onFailure()
                }
            })
    }
}
