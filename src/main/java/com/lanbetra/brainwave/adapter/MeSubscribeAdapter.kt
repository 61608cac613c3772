/*
 * Renders one subscribe prompt row per Order in data, but binding never reads the Order values
 * themselves. Every row shows the same button title and opens the subscribe flow when tapped.
 */
package com.lanbetra.brainwave.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.bean.Order
import com.lanbetra.brainwave.utils.jumpSubscribe
import com.lanbetra.brainwave.utils.TusSp

class MeSubscribeAdapter(val data:List<Order>):RecyclerView.Adapter<MeSubscribeHolder>() {

    private lateinit var context:Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MeSubscribeHolder {
        // The context is captured here so onBindViewHolder can resolve strings and start the
        // subscribe flow; RecyclerView binds a holder only after creating it.
        context = parent.context
        return MeSubscribeHolder(LayoutInflater.from(context).inflate(R.layout.layout_me_subscribe,parent,false))
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: MeSubscribeHolder, position: Int) {
        var subscribeButtonTitle = TusSp.getTusSp().getStringValue("SUbSCRIBE_BUTTON_TITLE","")
        // A stored title that is empty or missing falls back to the string resource.
        if (TextUtils.isEmpty(subscribeButtonTitle)){
            subscribeButtonTitle = context.getString(R.string.subscribe_button_normal_text)
        }
        holder.tvGetSubscribe.text=subscribeButtonTitle
        holder.tvGetSubscribe.setOnClickListener {
            jumpSubscribe(context)
        }
    }
}
