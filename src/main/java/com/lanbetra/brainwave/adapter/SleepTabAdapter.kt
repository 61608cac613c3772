/*
 * Renders a list of sleep categories as two kinds of row: ordinary category rows and a
 * subscription row. getItemViewType picks the kind for each entry, onCreateViewHolder inflates the
 * matching layout and holder, and onBindViewHolder fills the row and wires taps to the product
 * detail or subscription screens. The Context used for strings, images and navigation is taken
 * from the parent when holders are created, so it has to be set before any bind.
 */
package com.lanbetra.brainwave.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.bean.CategorySubCat
import com.lanbetra.brainwave.const_.getImagePath
import com.lanbetra.brainwave.utils.jumpProductDetail
import com.lanbetra.brainwave.utils.jumpSubscribe
import com.lanbetra.brainwave.utils.loadImage

class SleepTabAdapter(private val data: List<CategorySubCat>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set in onCreateViewHolder. RecyclerView creates a holder before it binds one, so every bind
     * sees this initialised.
     */
    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val holder: RecyclerView.ViewHolder
        if (viewType == TAB_TYPE) {
            val view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_sleep_item_layout, parent, false)
            holder = SleepTabHolder(view)
        } else {
            val view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_sleep_subscribe, parent, false)
            holder = SleepSubscribeHolder(view)
        }
        return holder
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemType = getItemViewType(position)
        if (itemType != SUBSCRIBE_TYPE) {
            if (holder is SleepTabHolder) {
                val subCat = data[position]

                // Shows the length text when it is present; otherwise formats product_num into the
                // session_number string.
                holder.tvSessionNumber.text = if (TextUtils.isEmpty(subCat.length)) {
                    context.getString(R.string.session_number, subCat.product_num)
                } else {
                    subCat.length
                }
                // Visibility is set in both branches because a recycled holder can still carry the
                // tag state of an earlier row.
                if (TextUtils.isEmpty(subCat.tag_type)) {
                    holder.tvTag.visibility = View.GONE
                } else {
                    holder.tvTag.visibility = View.VISIBLE
                    holder.tvTag.text = subCat.tag_type
                }

                holder.tvTitle.text = subCat.name

                if (!TextUtils.isEmpty(subCat.version_subcat_img)) {
                    val imageName = subCat.version_subcat_img
                    val imagePath = getImagePath(imageName)
                    context.loadImage(holder.ivPoster, imagePath)
                } else {
                    // Clears the poster so a recycled row does not keep showing the previous
                    // entry's image.
                    holder.ivPoster.setImageDrawable(null)
                }

                // The listener captures this entry, so each rebind replaces it with one for the
                // new position.
                holder.itemView.setOnClickListener {
                    context.jumpProductDetail(
                            subCat.id.toString(),
                            subCat.name,
                            subCat.version_subcat_img
                    )
                }
            }
        } else {
            if (holder is SleepSubscribeHolder) {
                val cat = data[position]
                holder.tvSleepSubscribe.text = cat.name
            }
            holder.itemView.setOnClickListener {
                context.jumpSubscribe()
            }
        }

    }

    override fun getItemViewType(position: Int): Int {
        // Entries marked "buy_subscribe" are shown as the subscription item
        return if (data[position].englishname == "buy_subscribe") {
            SUBSCRIBE_TYPE
        } else {
            TAB_TYPE
        }
    }

}
