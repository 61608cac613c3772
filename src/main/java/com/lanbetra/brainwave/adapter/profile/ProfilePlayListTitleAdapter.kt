/*
 * Shows one header row for the profile playlist section with add and edit buttons. Both buttons
 * share a lazily created click listener that checks the view id and calls add or edit on the
 * registered OnItemClickListener. The callback is read on each click, so taps before
 * setOnItemClickListener is called do nothing. Binding does no work; the row's content comes from
 * the layout.
 */
package com.lanbetra.brainwave.adapter.profile

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.BaseSingleItemAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.lanbetra.brainwave.R

class ProfilePlayListTitleAdapter : BaseSingleItemAdapter<String, QuickViewHolder>() {
    private var onItemClickListener: OnItemClickListener? = null
    private val onClickListener by lazy {
        View.OnClickListener {
            val id = it?.id
            if (R.id.iv_btn_plus == id) {
                onItemClickListener?.add()
            } else if (R.id.iv_btn_edit == id) {
                onItemClickListener?.edit()
            }
        }
    }

    /**
     * Listeners are attached here, once per holder, rather than on each bind.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        val holder = QuickViewHolder(R.layout.item_profile_playlist_title, parent)
        val btnAdd = holder.getView<ImageView>(R.id.iv_btn_plus)
        val btnEdit = holder.getView<ImageView>(R.id.iv_btn_edit)
        btnAdd.setOnClickListener(onClickListener)
        btnEdit.setOnClickListener(onClickListener)
        return holder
    }

    override fun onBindViewHolder(holder: QuickViewHolder, item: String?) {
    }

    interface OnItemClickListener {
        fun add()
        fun edit()
    }

    /**
     * Only one callback is held; a later call replaces the earlier one.
     */
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }
}
