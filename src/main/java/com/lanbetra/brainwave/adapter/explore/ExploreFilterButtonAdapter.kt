/*
 * Shows one fixed filter-button row. Nothing is bound per item; all of its behavior sits in the
 * click listener set when the holder is created.
 */
package com.lanbetra.brainwave.adapter.explore

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseSingleItemAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.ui.common.SubCategoryActivity
import com.lanbetra.brainwave.utils.CollectData

class ExploreFilterButtonAdapter :
    BaseSingleItemAdapter<String, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, item: String?) {

    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_explore_filter_button, parent).apply {
            // Each tap opens SubCategoryActivity in its all-sessions mode and records an analytics
            // event through CollectData, using the context passed to onCreateViewHolder.
            itemView.setOnClickListener {
                SubCategoryActivity.launch(context, SubCategoryActivity.INTENT_FORM_ALL_SESSIONS)
                CollectData.onEvent(context,"Explore_AllSessions_点击")
            }
        }
    }
}
