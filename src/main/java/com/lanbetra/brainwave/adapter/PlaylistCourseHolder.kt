/*
 * Holds the title, session time, index and play status views of a playlist row bound by
 * PlaylistCourseAdapter; each lookup throws if the layout lacks that id.
 */
package com.lanbetra.brainwave.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanbetra.brainwave.R

//holder
class PlaylistCourseHolder(itemView: View):RecyclerView.ViewHolder(itemView) {
    val tvTitle=itemView.findViewById<TextView>(R.id.tv_title)!!
    val tvSessionNumber=itemView.findViewById<TextView>(R.id.tv_session_number)!!
    val tvIndex=itemView.findViewById<TextView>(R.id.tv_index)!!
    //播放状态
    val ivPlayStatus=itemView.findViewById<ImageView>(R.id.iv_play_status)!!
}
