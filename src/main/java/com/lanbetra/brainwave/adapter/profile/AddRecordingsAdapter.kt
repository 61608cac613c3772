/*
 * Lists recordings as rows with an add control, showing the control as added and disabled for any
 * recording whose englishName is in the set given to setAddCourseEnglishName, and passing the
 * row's item to onRecordAddListener when an unadded row's control is tapped. The click listener is
 * attached once per holder and looks the item up from the holder's current position, so it follows
 * the holder as it is reused for other rows. setAddCourseEnglishName does not notify the adapter,
 * so rows already on screen keep their state until they are rebound.
 */
package com.lanbetra.brainwave.adapter.profile

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.databinding.ItemAddRecordingsBinding
import com.lanbetra.brainwave.entity.AddRecordings

class AddRecordingsAdapter(val data: List<AddRecordings>, val onRecordAddListener: (AddRecordings) -> Unit) : RecyclerView.Adapter<AddRecordingsHolder>() {

    /**
     * Set from the parent in onCreateViewHolder; onBindViewHolder can use it because RecyclerView
     * creates a holder before binding it.
     */
    private lateinit var context: Context

    /**
     * englishName values that count as added; checked both when binding and again when the control
     * is tapped.
     */
    private val courseEnglishName = mutableListOf<String>()

    fun setAddCourseEnglishName(courseEnglishName: List<String>) {
        // Clearing first makes each call a full replacement of the set rather than a merge.
        this.courseEnglishName.clear()
        this.courseEnglishName.addAll(courseEnglishName)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddRecordingsHolder {
        context = parent.context
        val holder = AddRecordingsHolder(ItemAddRecordingsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        holder.tvAdded.setOnClickListener {
            val course = data[holder.layoutPosition]
            val englishName = course.englishName
            // Checked again at tap time, so a row bound before the set changed does not call the
            // listener for an added recording.
            if (!courseEnglishName.contains(englishName)) {
                onRecordAddListener.invoke(course)
            }
        }
        return holder
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: AddRecordingsHolder, position: Int) {
        val course = data[position]
        val englishName = course.englishName
        holder.tvTitle.text = course.title
        holder.tvSessionNumber.text = course.sessionTime

        if (courseEnglishName.contains(englishName)) {
            // 已经添加
            holder.tvAdded.text = context.getString(R.string.added)
            holder.tvAdded.setCompoundDrawables(null, null, null, null)
            holder.tvAdded.isEnabled = false
        } else {
            // 未添加
            holder.tvAdded.text = ""
            // setCompoundDrawables draws nothing without bounds, so the bounds are set to the
            // drawable's minimum size first.
            val drawable = ContextCompat.getDrawable(context, R.mipmap.ic_add_recordings)
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            holder.tvAdded.setCompoundDrawables(drawable, null, null, null)
            holder.tvAdded.isEnabled = true
        }
    }
}
