/*
 * Shows favourite recordings as numbered rows with a play-status icon, and starts the favourite
 * playlist at the tapped row's position. The icon compares each row's englishName with StarrySky's
 * current track when the row is bound, so a change in playback shows only after the row is
 * rebound.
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

class FavouriteAdapter(val data: List<AddRecordings>) : RecyclerView.Adapter<FavouriteHolder>() {

    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavouriteHolder {
        context = parent.context
        return FavouriteHolder(ItemPlaylistCourseBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: FavouriteHolder, position: Int) {
        val recordings = data[position]
        holder.tvSessionNumber.text = recordings.sessionTime
        holder.tvTitle.text = recordings.title
        // The row number is one-based: position 0 shows 1.
        holder.tvIndex.text = (position + 1).toString()

        // Playback state is read once per bind rather than observed, so the icon can lag behind
        // the player until this row is rebound.
        if (StarrySky.with().isCurrMusicIsPlaying(recordings.englishName)) {
            holder.ivPlayStatus.setImageResource(R.mipmap.icon_small_video_player)
        } else {
            holder.ivPlayStatus.setImageResource(R.mipmap.icon_small_video_pause)
        }
        holder.itemView.setOnClickListener {
            // position is captured when the row is bound and indexes the favourite playlist in
            // data's order.
            PlayUtils.getInstance().startFavouritePlaylist(context, position)
        }
    }
}
