/*
 * Loads the subcategories of a single category through SubCatModel. It passes the list, a failure,
 * or an error code and message to the attached SleepTabView.
 */
package com.lanbetra.brainwave.mvp.presenter

import com.lanbetra.baselibrary.mvp.BasePresenter
import com.lanbetra.baselibrary.net.HttpCallback
import com.lanbetra.brainwave.bean.CategorySubCat
import com.lanbetra.brainwave.mvp.model.SubCatModel
import com.lanbetra.brainwave.mvp.view.SleepTabView

class SleepTabPresenter : BasePresenter<SleepTabView>() {

    private val subCatModel : SubCatModel by lazy{ SubCatModel()}

    /**
     * categoryId is passed to the model unchanged. Each outcome reaches the view through
     * getView()?., so nothing is delivered while it returns null.
     */
    fun getSubCatByCategoryId(categoryId: Int){
        subCatModel.getSubCatByCategoryId(categoryId,object : HttpCallback<List<CategorySubCat>>(){
            override fun onSuccess(t: List<CategorySubCat>) {
                getView()?.categorySbuCat(t)
            }

            override fun onFailure() {
                getView()?.onFailure()
            }

            override fun onError(code: Int, message: String) {
                getView()?.onError(code,message)
            }
        })
    }

}
