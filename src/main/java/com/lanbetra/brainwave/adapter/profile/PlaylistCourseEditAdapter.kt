/*
 * Shows a playlist's recordings with a checkbox each and keeps each bound row's checked state in
 * selectIds, keyed by recording id. setIsSelectAll applies one value to every row and rebinds them
 * all.
 */
package com.lanbetra.brainwave.adapter.profile

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanbetra.brainwave.databinding.ItemPlaylistCourseEditBinding
import com.lanbetra.brainwave.entity.AddRecordings

class PlaylistCourseEditAdapter(val data: List<AddRecordings>) : RecyclerView.Adapter<PlaylistCourseEditHolder>() {

    private lateinit var context: Context

    private var isSelectAll = false

    fun setIsSelectAll(isSelectAll: Boolean) {
        this.isSelectAll = isSelectAll
        // Rebinds every row, so each checkbox and its selectIds entry take the new value.
        notifyDataSetChanged()
    }

    /**
     * Entries exist only for rows that have been bound; each bind resets the row's entry to
     * isSelectAll, and a checkbox change overwrites it.
     */
    val selectIds = hashMapOf<Int/* recordingsId */, Boolean>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaylistCourseEditHolder {
        context = parent.context
        return PlaylistCourseEditHolder(ItemPlaylistCourseEditBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: PlaylistCourseEditHolder, position: Int) {
        // Removing the old listener first keeps the isChecked assignment on a reused holder from
        // writing into the previous row's id.
        holder.cbSelectStatus.setOnCheckedChangeListener(null)
        holder.cbSelectStatus.isChecked = isSelectAll
        val recordings: AddRecordings = data[position]
        holder.tvSessionNumber.text = recordings.sessionTime
        holder.tvTitle.text = recordings.title
        selectIds[recordings.id] = isSelectAll

        holder.cbSelectStatus.setOnCheckedChangeListener { buttonView, isChecked ->
            selectIds[recordings.id] = isChecked
        }
    }
}
