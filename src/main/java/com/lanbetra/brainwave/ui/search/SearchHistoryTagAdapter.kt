/*
 * Turns each saved search-history keyword into a chip for the history flow layout, using the same
 * keyword layout and text setting as the hot-keyword adapter.
 */
package com.lanbetra.brainwave.ui.search

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.lanbetra.brainwave.R
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

class SearchHistoryTagAdapter(list: MutableList<String>) : TagAdapter<String>(list) {
    override fun getView(parent: FlowLayout, position: Int, t: String): View {
        // The root must be a TextView for this cast.
        return LayoutInflater.from(parent.context).inflate(R.layout.layout_search_keyword, parent, false).apply {
            (this as TextView).text = t
        }
    }
}
