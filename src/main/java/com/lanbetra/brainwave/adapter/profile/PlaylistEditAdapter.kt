/*
 * Shows editable playlist rows with a checkbox, cover, title and session count, and tracks which
 * playlists are checked in a map keyed by playlist id. onCreateViewHolder stores the parent's
 * context, which onBindViewHolder later uses for strings and the rename dialog. Each bind adds a
 * missing id with the current select-all flag, and checkbox changes write back to the map.
 * setIsSelectAll overwrites every recorded entry and rebinds, and callers read the choices through
 * getSelectPlaylistId, which returns the live map itself.
 */
package com.lanbetra.brainwave.adapter.profile

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.databinding.ItemPlaylistEditBinding
import com.lanbetra.brainwave.entity.PlayListEntry
import com.lanbetra.brainwave.ui.dialog.EditPlaylistDialog
import com.ok.common.binding.ImageAdapter

class PlaylistEditAdapter(val data: MutableList<PlayListEntry>) : RecyclerView.Adapter<PlaylistEditHolder>() {
    private var isSelectAll = false
    private lateinit var context: Context

    /**
     * Checked state per playlist id, with a null id stored under -1; an id only gets an entry once
     * its row has been bound.
     */
    private val ids = HashMap<Int, Boolean>()

    fun getSelectPlaylistId(): HashMap<Int, Boolean> {
        return ids
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: PlaylistEditHolder, position: Int) {

        // Clearing the listener before isChecked is set below stops a recycled holder's old
        // listener from firing and writing the new value under the previous row's id.
        holder.cbSelectStatus.setOnCheckedChangeListener(null)
        // Reset to the placeholder first so a recycled row starts from it rather than from the
        // previous playlist's cover.
        holder.ivPoster.setImageResource(R.mipmap.ic_default_playlist)

        val entry = data[position];

        val courseName = entry.playListWrap.courseName
        ImageAdapter.load(
            holder.ivPoster, entry.imgUrl,
            R.mipmap.ic_default_playlist,
            R.mipmap.ic_default_playlist
        )
        holder.tvTitle.text =entry.playListWrap.playlist.list_name
        // The count is the size of courseName; for example, three course names format
        // session_number with 3.
        holder.tvSessionNumber.text =context.getString(R.string.session_number, courseName.size)
        // A bind keeps this playlist's earlier choice and falls back to the select-all flag.
        holder.cbSelectStatus.isChecked = ids.getOrPut(entry.playListWrap.playlist.id ?: -1) { isSelectAll }
        // Captures this bind's entry, so a toggle always updates the id of the playlist currently
        // shown in the row.
        holder.cbSelectStatus.setOnCheckedChangeListener { buttonView, isChecked ->
            ids[entry.playListWrap.playlist.id ?: -1] = isChecked
        }
        holder.ivChangePlaylistName.setOnClickListener {
            EditPlaylistDialog(context, 2, entry.playListWrap.playlist.id ?:-1).show()
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaylistEditHolder {
        context = parent.context;
        val binding = ItemPlaylistEditBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PlaylistEditHolder(binding)
    }

    /**
     * Every map entry takes the new flag, and notifyDataSetChanged rebinds the visible rows.
     */
    fun setIsSelectAll(selectAll: Boolean) {
        isSelectAll = selectAll;
        ids.entries.forEach { it.setValue(selectAll) }
        notifyDataSetChanged()
    }
}
