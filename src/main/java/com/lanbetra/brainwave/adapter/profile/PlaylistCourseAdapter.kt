/*
 * Shows the recordings of one playlist as numbered rows with a play-status icon and, on tap,
 * starts that playlist from the row's position. The playlist is chosen by playlistId, which
 * setPlaylistId sets; until it is called the value is -1, and startPlaylist receives -1.
 */
package com.lanbetra.brainwave.adapter.profile

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.databinding.ItemPlaylistCourseBinding
import com.lanbetra.brainwave.entity.AddRecordings
import com.lanbetra.brainwave.utils.video.PlayUtils
import com.lzx.starrysky.StarrySky

class PlaylistCourseAdapter(val data: List<AddRecordings>) : RecyclerView.Adapter<PlaylistCourseHolder>() {

    private lateinit var context: Context

    /**
     * Read inside each row's click listener at tap time, so a later setPlaylistId call takes
     * effect without rebinding.
     */
    private var playlistId = -1

    fun setPlaylistId(playlistId: Int) {
        this.playlistId = playlistId
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaylistCourseHolder {
        context = parent.context
        LayoutInflater.from(parent.context).inflate(R.layout.item_playlist_course, parent, false)
        return PlaylistCourseHolder(ItemPlaylistCourseBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: PlaylistCourseHolder, position: Int) {
        val recordings = data[position]
        holder.tvSessionNumber.text = recordings.sessionTime
        holder.tvTitle.text = recordings.title
        // The row number is one-based, for example position 2 shows 3.
        holder.tvIndex.text = (position + 1).toString()

        // The icon shows whether this recording's englishName is StarrySky's current track at bind
        // time.
        if (StarrySky.with().isCurrMusicIsPlaying(recordings.englishName)) {
            holder.ivPlayStatus.setImageResource(R.mipmap.icon_small_video_player)
        } else {
            holder.ivPlayStatus.setImageResource(R.mipmap.icon_small_video_pause)
        }
        holder.itemView.setOnClickListener {
            PlayUtils.getInstance().startPlaylist(context, playlistId, position)
        }
    }
}
