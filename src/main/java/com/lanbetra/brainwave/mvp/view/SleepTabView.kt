/*
 * Adds one callback, categorySbuCat, that delivers a list of CategorySubCat records.
 */
package com.lanbetra.brainwave.mvp.view

import com.lanbetra.baselibrary.mvp.IView
import com.lanbetra.brainwave.entity.db.CategorySubCat

interface SleepTabView : IView {

    fun categorySbuCat(data: List<CategorySubCat>)
}
