/*
 * Shows one fixed instruction row whose layout carries all of its content. The only state set on
 * bind is the icon, which is shown when the adapter is built with isWeek true and hidden
 * otherwise.
 */
package com.lanbetra.brainwave.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanbetra.brainwave.R

class SubscribeFunctionInstructionAdapter( val isWeek: Boolean = false) :
    RecyclerView.Adapter<SubscribeFunctionInstructionHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SubscribeFunctionInstructionHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_subscribe_function_instruction, parent, false)
        return SubscribeFunctionInstructionHolder(view)
    }

    override fun onBindViewHolder(holder: SubscribeFunctionInstructionHolder, position: Int) {
        if (isWeek) {
            holder.ivIcon.visibility = View.VISIBLE
        } else {
            holder.ivIcon.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        // Always one row, whatever isWeek is, so this list is never empty.
        return 1
    }

}
