package com.lanbetra.brainwave.adapter.profile

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseSingleItemAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.lanbetra.brainwave.R

/**
 * The "create playlist" row. Its String item is unused; the row click comes through the inherited
 * setOnItemClickListener.
 */
class ProfileCreatePlayListAdapter : BaseSingleItemAdapter<String, QuickViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_profile_create_playlist, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, item: String?) {
    }
}
