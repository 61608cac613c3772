/*
 * Delivers search results along with the keyword that produced them, and separately a list of hot
 * keywords.
 */
package com.lanbetra.brainwave.mvp.view

import com.lanbetra.baselibrary.mvp.IView
import com.lanbetra.brainwave.entity.resp.KeywordDetail

interface SearchView : IView {

    fun search(data: List<KeywordDetail>, keyword: String)
    fun hotSearchKeyword(data: List<String>)
}
