/*
 * Lists the recordings of one playlist, showing a 1-based index, the title, the session time, and
 * an icon that reflects whether StarrySky reports the recording as playing. Tapping a row asks
 * PlayUtils to start the playlist from that position. Call setPlaylistId first, otherwise -1 is
 * passed.
 */
package com.lanbetra.brainwave.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.bean.AddRecordings
import com.lanbetra.brainwave.utils.video.PlayUtils
import com.lzx.starrysky.StarrySky

class PlaylistCourseAdapter (val data:List<AddRecordings>):RecyclerView.Adapter<PlaylistCourseHolder>(){
    private lateinit var context:Context
    /**
     * Stays -1 until setPlaylistId is called, and is read only when a row is clicked.
     */
    private var playlistId = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaylistCourseHolder {
        context = parent.context
        return PlaylistCourseHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_playlist_course,parent,false))
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: PlaylistCourseHolder, position: Int) {
        val recordings = data[position]

        holder.tvSessionNumber.text = recordings.sessionTime
        holder.tvTitle.text = recordings.title
        // Position 0 is shown as 1.
        holder.tvIndex.text = (position + 1).toString()

        // Playback is matched by englishName, and the icon refreshes only when the row is rebound.
        if (StarrySky.with().isCurrMusicIsPlaying(recordings.englishName)) {
            holder.ivPlayStatus.setImageResource(R.drawable.icon_small_video_player)
        } else {
            holder.ivPlayStatus.setImageResource(R.drawable.icon_small_video_pause)
        }

        holder.itemView.setOnClickListener {
            PlayUtils.get().startPlaylist(context,playlistId,position)
        }

    }


    fun setPlaylistId(playlistId: Int) {
        this.playlistId = playlistId
    }
}
