/*
 * Shows a fixed list of recently played entries in a RecyclerView. Rows are numbered from 1, and
 * the entry that StarrySky reports as currently playing gets the player icon. Tapping a row loads
 * the recently played song list on a background coroutine, then passes that list and the tapped
 * position to PlayUtils on the main thread.
 */
package com.lanbetra.brainwave.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.bean.RecentlyPlayed
import com.lanbetra.brainwave.mvp.model.RecentlyPlayedModel
import com.lanbetra.brainwave.utils.video.PlayUtils
import com.lzx.starrysky.StarrySky

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class RecentlyPlayedAdapter(val data: List<RecentlyPlayed>) : RecyclerView.Adapter<RecentlyPlayedHolder>() {
    /**
     * Taken from the parent in onCreateViewHolder, so binding and click handling depend on a
     * holder having been created first.
     */
    private lateinit var context: Context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentlyPlayedHolder {
        context = parent.context
        return RecentlyPlayedHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.layout_playlist_course, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecentlyPlayedHolder, position: Int) {
        val recentlyPlayed = data[position]
        holder.tvSessionNumber.text = recentlyPlayed.length
        holder.tvTitle.text = recentlyPlayed.songName
        holder.tvIndex.text = (position + 1).toString()
        if (StarrySky.with().isCurrMusicIsPlaying(recentlyPlayed.songId)) {
            holder.ivPlayStatus.setImageResource(R.drawable.icon_small_video_player)
        } else {
            holder.ivPlayStatus.setImageResource(R.drawable.icon_small_video_pause)
        }
        holder.itemView.setOnClickListener {
            GlobalScope.launch {
                val list = RecentlyPlayedModel().getRecentlyPlayedSongInfo()
                // The playlist is started from the main dispatcher. Position is the adapter
                // position captured at bind time, and it serves as the start index into the
                // freshly loaded list.
                launch(Dispatchers.Main) {
                    PlayUtils.get().startPlaylist(context, list, position)
                }
            }
        }
    }
}
