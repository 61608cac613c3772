/*
 * Lists purchased sessions from the caller's mutable list, shown in the order the list holds them.
 * Each row shows its 1-based position, the bean's length text and its name. A tap opens the
 * product detail for that bean's subCatId. The play icon's visibility depends on buyType.
 */
package com.lanbetra.brainwave.adapter.profile

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanbetra.brainwave.databinding.ItemPlaylistCourseBinding
import com.lanbetra.brainwave.entity.PurchasedSessionBean
import com.lanbetra.brainwave.utils.LaunchUtils

class PurchasedSessionAdapter(
    val data: MutableList<PurchasedSessionBean>,
) :
    RecyclerView.Adapter<PurchasedSessionHolder>() {
    /**
     * Taken from the parent in onCreateViewHolder. RecyclerView creates a holder before binding
     * it, so the context is always set before onBindViewHolder or the click listener reads it.
     */
    private lateinit var context: Context
    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: PurchasedSessionHolder, position: Int) {
        val bean = data[position]
        // buyType 2 and 3 hide the play icon. Other values show it.
        when (bean.buyType) {
            2 ->
                {
                    holder.ivPlayStatus.visibility = View.GONE
                }
            3 ->
                {
                    holder.ivPlayStatus.visibility = View.GONE
                }
            else ->
                {
                    holder.ivPlayStatus.visibility = View.VISIBLE
                }
        }
        // The number shown comes from the adapter position, not from the bean. Position 0 shows
        // "1".
        holder.tvIndex.text = (position + 1).toString()
        holder.tvSessionNumber.text = bean.lenght
        holder.tvTitle.text = bean.name
        // The listener is replaced on every bind and captures that bind's bean. A recycled row
        // therefore opens the item it currently shows.
        holder.itemView.setOnClickListener {
            LaunchUtils.productDetail(context, bean.subCatId.toString())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PurchasedSessionHolder {
        context = parent.context
        return PurchasedSessionHolder(
            ItemPlaylistCourseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}
