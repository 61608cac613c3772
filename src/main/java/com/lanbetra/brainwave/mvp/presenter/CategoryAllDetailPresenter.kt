/*
 * Presenter typed to CategoryAllDetailView that declares no members beyond BasePresenter.
 */
package com.lanbetra.brainwave.mvp.presenter

import com.lanbetra.baselibrary.mvp.BasePresenter
import com.lanbetra.brainwave.mvp.view.CategoryAllDetailView

class CategoryAllDetailPresenter : BasePresenter<CategoryAllDetailView>()
