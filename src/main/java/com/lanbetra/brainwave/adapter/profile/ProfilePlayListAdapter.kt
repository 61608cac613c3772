/*
 * Binds each PlayListEntry to a profile playlist row showing its cover, title and number of
 * sessions in the item_profile_playlist layout. Every field is read through safe calls, so a null
 * item or wrapper gives an empty session count text and no title instead of throwing.
 */
package com.lanbetra.brainwave.adapter.profile

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.entity.PlayListEntry
import com.ok.common.binding.ImageAdapter

class ProfilePlayListAdapter : BaseQuickAdapter<PlayListEntry, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: PlayListEntry?) {
        val courseName = item?.playListWrap?.courseName
        ImageAdapter.load(
            holder.getView<ImageView>(R.id.iv_icon), item?.imgUrl,
            R.mipmap.ic_default_playlist,
            R.mipmap.ic_default_playlist
        )
        // With no course name list the text is empty; with a list of 5 it becomes session_number
        // formatted with 5.
        holder.getView<TextView>(R.id.tv_sessions_number).text =
            courseName?.let { context.getString(R.string.session_number, it.size) } ?: ""
        holder.getView<TextView>(R.id.tv_title).text = item?.playListWrap?.playlist?.list_name
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_profile_playlist, parent)
    }
}
