/*
 * Shows a list of SongInfo items as rows, and highlights the row whose songId matches the tracked
 * now-playing id with a visible indicator and a dark background. A click on a row passes the view
 * and its layout position to the callback given at construction. setNowPlayingSongId replaces the
 * tracked id and rebinds every row, so the highlight moves to the new song.
 */
package com.lanbetra.brainwave.adapter.player

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanbetra.brainwave.databinding.ItemCurrentPlaylistBinding
import com.lzx.starrysky.SongInfo

class DialogCurrentPlaylistAdapter(val data: MutableList<SongInfo>, val songId: String, val onItemClickListener: (view: View, position: Int) -> Unit) :
    RecyclerView.Adapter<DialogCurrentPlaylistHolder>() {

    private lateinit var context: Context
    /**
     * Starts as the constructor songId, and only setNowPlayingSongId changes it afterwards.
     */
    private var nowPlayingSongId: String = songId

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: DialogCurrentPlaylistHolder, position: Int) {
        val songInfo = data[position]
        holder.tvMusicName.text = songInfo.songName
        if (songInfo.songId == nowPlayingSongId) {
            holder.ivPlayingStatus.visibility = View.VISIBLE
            // Both branches set visibility and background because holders are recycled, so a
            // reused row would otherwise keep a stale highlight.
            holder.clLayout.setBackgroundColor(Color.parseColor("#212731"))
        } else {
            holder.ivPlayingStatus.visibility = View.GONE
            holder.clLayout.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DialogCurrentPlaylistHolder {
        context = parent.context
        val binding =
            ItemCurrentPlaylistBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = DialogCurrentPlaylistHolder(binding)
        holder.itemView.setOnClickListener {
            // layoutPosition is read when the click happens, not when the listener is attached, so
            // it follows the holder as rows are rebound.
            onItemClickListener.invoke(it, holder.layoutPosition)
        }
        return holder
    }

    fun setNowPlayingSongId(nowPlayingSongId: String) {
        this.nowPlayingSongId = nowPlayingSongId
        // Rebinds the whole list because both the old and the new playing rows change, and their
        // positions are not tracked.
        notifyDataSetChanged()
    }

}
