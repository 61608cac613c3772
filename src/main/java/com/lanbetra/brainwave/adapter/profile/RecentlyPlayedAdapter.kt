/*
 * Lists recently played songs from the caller's mutable list, reusing the course row layout. Each
 * row shows its 1-based index, length and song name. The title colour marks whether the entry is
 * available. The play icon shows whether the player is currently playing that song. Taps go to the
 * caller's callback, which gets the view and position and looks up the item itself.
 */
package com.lanbetra.brainwave.adapter.profile

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.databinding.ItemPlaylistCourseBinding
import com.lanbetra.brainwave.entity.db.RecentlyPlayed
import com.lzx.starrysky.StarrySky

class RecentlyPlayedAdapter(
    val data: MutableList<RecentlyPlayed>,
    private val onItemClickListener: (View, Int) -> Unit,
) :
    RecyclerView.Adapter<RecentlyPlayedHolder>() {
    private lateinit var context: Context

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: RecentlyPlayedHolder, position: Int) {
        val bean = data[position]
        // Available entries use the fontWhiteSecond colour and unavailable ones use plain white.
        if (bean.isAvailable) {
            holder.tvTitle.setTextColor(
                ContextCompat.getColor(
                    holder.tvTitle.context,
                    R.color.fontWhiteSecond
                )
            )
        } else {
            holder.tvTitle.setTextColor(ContextCompat.getColor(holder.tvTitle.context, R.color.white))
        }
        holder.tvSessionNumber.text = bean.length
        holder.tvTitle.text = bean.songName
        holder.tvIndex.text = (position + 1).toString()
        // Checked only at bind time. The icon changes only when the row is bound again, for
        // example after the caller notifies the adapter of a change.
        if (StarrySky.with().isCurrMusicIsPlaying(bean.songId)) {
            holder.ivPlayStatus.setImageResource(R.mipmap.icon_small_video_player)
        } else {
            holder.ivPlayStatus.setImageResource(R.mipmap.icon_small_video_pause)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentlyPlayedHolder {
        context = parent.context
        return RecentlyPlayedHolder(
            ItemPlaylistCourseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        ).apply {
            // Set once per holder. layoutPosition is read at click time, so the reported index
            // follows the row's current place even after the holder is recycled.
            itemView.setOnClickListener {
                onItemClickListener.invoke(it,layoutPosition)
            }
        }
    }
}
