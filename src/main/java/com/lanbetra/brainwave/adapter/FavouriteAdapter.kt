/*
 * Binds the favourite recordings to numbered rows that show the title and session time. Each row's
 * icon depends on whether StarrySky reports that recording as the one currently playing. A tap
 * passes the row's position to PlayUtils, which starts the favourites playlist.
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

class FavouriteAdapter(val data: List<AddRecordings>) :
    RecyclerView.Adapter<FavouriteHolder>() {

    private lateinit var context: Context

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FavouriteHolder {
        context = parent.context
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_playlist_course, parent, false)
        return FavouriteHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: FavouriteHolder, position: Int) {

        val recordings = data[position]
        holder.tvSessionNumber.text = recordings.sessionTime
        holder.tvTitle.text = recordings.title
        // The shown index is one-based, so position 0 displays "1".
        holder.tvIndex.text = "${position + 1}"
        // 播放图标
        if (StarrySky.with().isCurrMusicIsPlaying(recordings.englishName)) {
            holder.ivPlayStatus.setImageResource(R.drawable.icon_small_video_player)
        } else {
            holder.ivPlayStatus.setImageResource(R.drawable.icon_small_video_pause)
        }
        holder.itemView.setOnClickListener {
            // 播放音乐列表
            PlayUtils.get().startFavouritePlaylist(context, position)
        }
    }

}
