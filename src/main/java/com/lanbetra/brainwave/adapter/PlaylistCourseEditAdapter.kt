/*
 * Lists recordings with one checkbox each and records every checked state in ids, keyed by
 * recording id. setIsSelectAll sets the default state and rebinds all rows. Callers read the
 * selections through getSelectIds.
 */
package com.lanbetra.brainwave.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.bean.AddRecordings

import java.util.HashMap

//编辑列表
class PlaylistCourseEditAdapter(val data:List<AddRecordings>):RecyclerView.Adapter<PlaylistCourseEditHolder>() {

    private lateinit var context:Context

    private var isSelectAll = false

    /**
     * Holds entries only for rows bound so far, and getSelectIds returns this live map rather than
     * a copy.
     */
    private val ids = HashMap<Int, Boolean>()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):PlaylistCourseEditHolder  {
        context = parent.context
        return PlaylistCourseEditHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_playlist_course_edit,parent,false))
    }

    override fun getItemCount(): Int =data.size

    override fun onBindViewHolder(holder: PlaylistCourseEditHolder, position: Int) {

        // Detached first so that setting isChecked on a recycled holder does not fire the previous
        // row's listener and write to another recording's id.
        holder.cbSelectStatus.setOnCheckedChangeListener(null)
        holder.cbSelectStatus.isChecked = isSelectAll
        val recordings = data[position]

        holder.tvSessionNumber.text = recordings.sessionTime
        holder.tvTitle.text = recordings.title
        // Each bind resets this entry to isSelectAll, so a manual toggle lasts only until the row
        // is rebound.
        ids[recordings.id] = isSelectAll

        holder.cbSelectStatus.setOnCheckedChangeListener { _, isChecked ->
            ids[recordings.id] = isChecked
        }
    }

    fun setIsSelectAll(isSelectAll:Boolean){
        this.isSelectAll = isSelectAll
        notifyDataSetChanged()
    }

    fun getSelectIds(): HashMap<Int, Boolean> = ids

}
