/*
 * Forwards both category id lookups to a SubCatModel built on first use; neither method returns a
 * value or calls the view here.
 */
package com.lanbetra.brainwave.mvp.presenter

import com.lanbetra.baselibrary.mvp.BasePresenter
import com.lanbetra.brainwave.mvp.model.SubCatModel
import com.lanbetra.brainwave.mvp.view.CategoryDetailView

class CategoryDetailPresenter : BasePresenter<CategoryDetailView>() {
    private val subCatModel by lazy { SubCatModel() }
    fun getSubCatByCategoryId(categoryId:Int){
        subCatModel.getSubCatByCategoryId(categoryId)
    }
    fun getSubCatList(categoryId: Int){
        subCatModel.getSubCatList(categoryId)
    }
}
