/*
 * Lists recordings that can be added to a playlist, marking those whose English name is already in
 * the playlist and letting the user add the rest with a tap. The host supplies the playlist's
 * existing names and its id, and tapping an unadded row writes a PlaylistCourseName for that id
 * through PlaylistRepository on a background coroutine.
 */
package com.lanbetra.brainwave.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.bean.AddRecordings
import com.lanbetra.brainwave.bean.PlaylistCourseName
import com.lanbetra.brainwave.repository.PlaylistRepository
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AddRecordingsAdapter(val data: List<AddRecordings>) : RecyclerView.Adapter<AddRecordingsHolder>() {
    private lateinit var context: Context
    private val courseEnglishName = ArrayList<String>()
    /**
     * Stays -1 until setPlaylistId is called, so a tap before then inserts with -1.
     */
    private var playlistId: Int = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddRecordingsHolder {
        context = parent.context
        return AddRecordingsHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_add_recordings, parent, false))
    }

    /**
     * Replaces the names without refreshing any rows, so the change shows only after the next
     * rebind, such as the one setPlaylistId triggers.
     */
    fun setAddCourseEnglishName(courseEnglishName: List<String>) {
        this.courseEnglishName.clear()
        this.courseEnglishName.addAll(courseEnglishName)
    }

    fun setPlaylistId(playlistId: Int) {
        this.playlistId = playlistId
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: AddRecordingsHolder, position: Int) {
        val addRecordings = data[position]
        val englishName = addRecordings.englishName
        holder.tvTitle.text = addRecordings.title
        holder.tvSessionNumber.text = addRecordings.sessionTime
        if (courseEnglishName.contains(englishName)) {
            holder.tvAdded.text = context.getString(R.string.added)
            // Rows are recycled, so the icon and click listener left from an unadded state must be
            // cleared here.
            holder.tvAdded.setCompoundDrawables(null, null, null, null)
            holder.tvAdded.setOnClickListener(null)
        } else {
            holder.tvAdded.text = ""
            val drawable = ContextCompat.getDrawable(context, R.drawable.icon_add_recordings)
            // setCompoundDrawables draws nothing without bounds, so the bounds are set to the
            // drawable's minimum size.
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            holder.tvAdded.setCompoundDrawables(drawable, null, null, null)
            holder.tvAdded.setOnClickListener {
                val name = PlaylistCourseName(null, playlistId, addRecordings.englishName)
                GlobalScope.launch {
                    PlaylistRepository().insertCourseName(name)
                }
            }
        }
    }
}
