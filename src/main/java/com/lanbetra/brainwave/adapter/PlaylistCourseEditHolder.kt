/*
 * Holds the checkbox, title and session time views of an editable playlist row; each lookup throws
 * if the layout lacks that id.
 */
package com.lanbetra.brainwave.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanbetra.brainwave.R

//编辑列表holder
class PlaylistCourseEditHolder (itemView: View):RecyclerView.ViewHolder(itemView){
    val cbSelectStatus=itemView.findViewById<CheckBox>(R.id.cb_select_item)!!
    val tvTitle=itemView.findViewById<TextView>(R.id.tv_title)!!
    val tvSessionNumber=itemView.findViewById<TextView>(R.id.tv_session_number)!!
}
