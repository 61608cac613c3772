/*
 * Forwards category() to a lazily built CategoryModel; this class itself passes nothing back to
 * the view.
 */
package com.lanbetra.brainwave.mvp.presenter

import com.lanbetra.baselibrary.mvp.BasePresenter
import com.lanbetra.brainwave.mvp.model.CategoryModel
import com.lanbetra.brainwave.mvp.view.CategoryView

class CategoryPresenter : BasePresenter<CategoryView>() {
    private val categoryModel by lazy {
        CategoryModel()
    }

    fun category() {
        categoryModel.category()
    }
}
