/*
 * Fetches the category list from the network service, saves it through a lazily created repository
 * on a background coroutine, and only then hands the same list to the optional callback on the
 * main thread. Failure and error signals skip the repository and are forwarded to the callback
 * unchanged, so a null callback still lets a successful result be stored.
 */
package com.lanbetra.brainwave.mvp.model

import com.lanbetra.baselibrary.net.HttpCallback
import com.lanbetra.baselibrary.net.NetUtils
import com.lanbetra.baselibrary.net.base.BaseResponse
import com.lanbetra.brainwave.bean.CategoryBean
import com.lanbetra.brainwave.net.NetExpandUtils
import com.lanbetra.brainwave.repository.CategoryRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CategoryModel {

    /**
     * Created on first use and then reused by every later call on this model instance.
     */
    internal val categoryRepository: CategoryRepository by lazy { CategoryRepository() }

    fun category(callback: HttpCallback<List<CategoryBean>>? = null) {
        val observable = NetExpandUtils.service.category()
        NetUtils.instance.execute(observable, object : HttpCallback<BaseResponse<List<CategoryBean>>>() {
            override fun onSuccess(t: BaseResponse<List<CategoryBean>>) {
                try {
                    // GlobalScope runs on the default background dispatcher, so the insert stays
                    // off the main thread.
                    GlobalScope.launch {
                        val result = t.result
                        categoryRepository.insert(result)
                        // Posting only after insert returns means anything the callback reads from
                        // the repository already holds the new list.
                        launch(Dispatchers.Main) {
                            callback?.onSuccess(result)
                        }
                    }
                } catch (e: Exception) {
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


}
