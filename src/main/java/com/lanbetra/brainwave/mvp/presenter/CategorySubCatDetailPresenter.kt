/*
 * Presenter typed to CategorySubCatDetailView with no members of its own beyond BasePresenter.
 */
package com.lanbetra.brainwave.mvp.presenter

import com.lanbetra.baselibrary.mvp.BasePresenter
import com.lanbetra.brainwave.mvp.view.CategorySubCatDetailView

class CategorySubCatDetailPresenter : BasePresenter<CategorySubCatDetailView>()
