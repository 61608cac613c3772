/*
 * Shows playlists as checkable rows with a poster, a name and a course count, and records each
 * row's checked state in a map keyed by playlist id. onCreateViewHolder stores the Context that
 * binding and the rename dialog use later, so every bind must come after a holder has been
 * created. The poster URL is looked up in a background coroutine and applied on the main thread
 * only if the row still shows the same playlist. setIsSelectAll overwrites every recorded state
 * and sets the default for rows not yet bound, and getSelectPlaylistId hands out the live map.
 */
package com.lanbetra.brainwave.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.bean.WrapPlaylist
import com.lanbetra.brainwave.mvp.model.PlaylistModel
import com.lanbetra.brainwave.ui.dialog.EditPlaylistDialog
import com.lanbetra.brainwave.utils.loadImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PlaylistEditAdapter(val data: List<WrapPlaylist>) : RecyclerView.Adapter<PlaylistEditHolder>() {
    private lateinit var context: Context
    /**
     * Default checked state for any playlist id that has no entry in ids yet.
     */
    private var isSelectAll = false
    /**
     * Only ids of rows that have been bound at least once are present; playlists with a null id
     * all share the key -1.
     */
    private val ids = HashMap<Int, Boolean>()

    /**
     * Returns the adapter's own map, so toggles made after this call still show up through it.
     */
    fun getSelectPlaylistId() = ids
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaylistEditHolder {
        // Kept for onBindViewHolder, which uses it for strings, image loading and the dialog.
        context = parent.context
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.layout_playlist_edit, parent, false)
        return PlaylistEditHolder(view)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: PlaylistEditHolder, position: Int) {
        // Cleared before isChecked is set below; otherwise a recycled holder's old listener would
        // write this row's restored state into the previous playlist's entry.
        holder.cbSelectStatus.setOnCheckedChangeListener(null)
        // Reset first so a recycled row does not show another playlist's poster while the lookup
        // runs, or when there is no course.
        holder.ivPoster.setImageResource(R.drawable.icon_default_playlist)
        val wrapPlaylist = data[position]
        val playlistCourseName = wrapPlaylist.courseName
        // Records which playlist this holder shows; the coroutine compares against it before
        // setting the poster.
        holder.itemView.tag = wrapPlaylist
        if (playlistCourseName.size > 0) {
            // Poster comes from the first course; look it up off the main thread
            GlobalScope.launch {
                val course_english_name = playlistCourseName[0].course_english_name
                var playlistImgUrl = PlaylistModel().getPlaylistImgUrl(course_english_name)
                launch(Dispatchers.Main) {
                    // Reference check: if the holder was rebound to another playlist before the
                    // lookup finished, the result is dropped, and an empty URL keeps the default
                    // icon.
                    if (holder.itemView.tag === wrapPlaylist && !TextUtils.isEmpty(playlistImgUrl)) {
                        loadImage(
                            context,
                            holder.ivPoster,
                            playlistImgUrl,
                            R.drawable.icon_default_playlist
                        )
                    }
                }
            }

        }

        holder.tvTitle.text = wrapPlaylist.playlist.list_name
        holder.tvSessionNumber.text =
            context.getString(R.string.session_number, playlistCourseName.size)
        // A bind keeps an earlier toggle for this id and falls back to isSelectAll otherwise.
        ids[wrapPlaylist.playlist.id ?: -1] = ids[wrapPlaylist.playlist.id ?: -1] ?: isSelectAll
        holder.cbSelectStatus.isChecked = ids[wrapPlaylist.playlist.id ?: -1] == true
        holder.cbSelectStatus.setOnCheckedChangeListener { _, isChecked ->
            ids[wrapPlaylist.playlist.id ?: -1] = isChecked
        }
        holder.ivChangePlaylistName.setOnClickListener {
            EditPlaylistDialog(context, 2, wrapPlaylist.playlist.id ?: -1).show()
        }
    }

    fun setIsSelectAll(isSelectAll: Boolean) {
        this.isSelectAll = isSelectAll
        // Only entries that already exist are changed; rows bound later take isSelectAll through
        // the fallback in onBindViewHolder, so after setIsSelectAll(true) every row shows as
        // checked.
        ids.entries.forEach { it.setValue(isSelectAll) }
        notifyDataSetChanged()
    }
}
