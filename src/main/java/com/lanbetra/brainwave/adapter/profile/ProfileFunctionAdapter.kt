/*
 * Shows one profile row with four shortcut labels: purchases, downloads, recently played and
 * favorites. All four views share one lazily created click listener that branches on the clicked
 * view's id, forwards to the matching OnItemClickListener callback and then logs an analytics
 * event through CollectData. Click handling is attached once when the holder is created, and the
 * bind step sets no data.
 */
package com.lanbetra.brainwave.adapter.profile

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseSingleItemAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.utils.CollectData

class ProfileFunctionAdapter : BaseSingleItemAdapter<String, QuickViewHolder>() {
    private var onItemClickListener: OnItemClickListener? = null
    /**
     * Built on first holder creation and shared by every button; the callback field is read at
     * click time, so a listener set after the views exist still gets clicks.
     */
    private val onClickListener by lazy {
        View.OnClickListener {
            val id = it?.id
            if (R.id.tv_purchase == id) {
                onItemClickListener?.purchase()
                // The event is logged even when no callback is registered, since the safe call
                // skips only the callback.
                CollectData.onEvent(it.context, "Profile_Purchased_点击")
            } else if (R.id.tv_download == id) {
                onItemClickListener?.download()
                CollectData.onEvent(it.context, "Profile_Downloads_点击")
            } else if (R.id.tv_recently_played == id) {
                onItemClickListener?.recently()
                CollectData.onEvent(it.context, "Profile_Recent_点击")
            } else if (R.id.tv_favorites == id) {
                onItemClickListener?.favorites()
                CollectData.onEvent(it.context, "Profile_Favorites_点击")
            }
        }
    }

    /**
     * Each of the four label ids must exist in item_profile_function, because getView looks them
     * up to attach the shared listener.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        val holder = QuickViewHolder(R.layout.item_profile_function, parent)
        holder.getView<TextView>(R.id.tv_purchase).setOnClickListener(onClickListener)
        holder.getView<TextView>(R.id.tv_download).setOnClickListener(onClickListener)
        holder.getView<TextView>(R.id.tv_recently_played).setOnClickListener(onClickListener)
        holder.getView<TextView>(R.id.tv_favorites).setOnClickListener(onClickListener)
        return holder
    }

    override fun onBindViewHolder(holder: QuickViewHolder, item: String?) {
    }

    interface OnItemClickListener {
        fun purchase()
        fun download()
        fun recently()
        fun favorites()
    }

    /**
     * Only one callback is kept; a later call replaces the earlier one.
     */
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }
}
