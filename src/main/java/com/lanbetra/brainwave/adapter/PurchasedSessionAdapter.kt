/*
 * Lists purchased sessions, showing each one's length text and name, and opens the product detail
 * page for its sub-category when a row is tapped. The buy type decides whether the video status
 * icon appears.
 */
package com.lanbetra.brainwave.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.bean.PurchasedSessionBean
import com.lanbetra.brainwave.utils.jumpProductDetail

class PurchasedSessionAdapter(
    val data: List<PurchasedSessionBean>
) : RecyclerView.Adapter<PurchasedSessionHolder>() {

    /**
     * Set from the parent in onCreateViewHolder and used later by the row click listeners.
     */
    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PurchasedSessionHolder {
        context = parent.context
        val root =
            LayoutInflater.from(parent.context).inflate(R.layout.layout_purchased_session_item, parent, false)
        return PurchasedSessionHolder(root)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: PurchasedSessionHolder, position: Int) {
        val item = data[position]
        // Buy types 2 and 3 hide the video status icon. Other types show it.
        when(item.buyType){
            2->{
                holder.ivVideoStatus.visibility = View.GONE
            }
            3->{
                holder.ivVideoStatus.visibility = View.GONE
            }
            else->{
                holder.ivVideoStatus.visibility = View.VISIBLE
            }
        }
        holder.tvSessionNumber.text = item.lenght
        holder.tvTitle.text = item.name
        // Each bind replaces the listener, so a tap always opens the sub-category of the item
        // currently shown, passed as a string.
        holder.itemView.setOnClickListener {
            jumpProductDetail(context,item.subCatId.toString())
        }
    }
}
