/*
 * A single-row greeting header whose text comes from getWelcomesByTime on each bind. Its
 * visibility follows the show flag, and showHello changes that flag and re-binds the one row.
 */
package com.lanbetra.brainwave.adapter.home

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.chad.library.adapter.base.BaseSingleItemAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.utils.getWelcomesByTime

/**
 *  hello
 */
class HomeHelloAdapter : BaseSingleItemAdapter<String, QuickViewHolder>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_home_hello, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, item: String?) {
        holder.getView<TextView>(R.id.tv_welcome).apply {
            this.text = getWelcomesByTime()
            // Uses GONE rather than INVISIBLE, so the hidden header takes up no space.
            if (show) {
                this.visibility = View.VISIBLE
            } else {
                this.visibility = View.GONE
            }
        }
    }

    var show: Boolean = true
    fun showHello(show: Boolean) {
        this.show = show
        // Position 0 is the only row of this single-item adapter.
        notifyItemChanged(0)
    }


}
