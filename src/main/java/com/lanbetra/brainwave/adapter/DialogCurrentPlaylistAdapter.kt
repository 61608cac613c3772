/*
 * Lists the songs of the current play queue in a popup, highlights the row whose id matches the
 * tracked now-playing id, and turns taps into play or pause calls on StarrySky. The tracked id
 * starts as the constructor's songId. It is replaced through setNowPlayingSongId, which rebinds
 * every row so the highlight moves. Each tap launches a main-thread coroutine that first checks
 * isPlaySong for that song.
 */
package com.lanbetra.brainwave.adapter

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.utils.isPlaySong
import com.lzx.basecode.SongInfo
import com.lzx.starrysky.StarrySky
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 弹出框 - 当前播放列表
 */
class DialogCurrentPlaylistAdapter(
    val data: List<SongInfo>,
    val songId: String
) : RecyclerView.Adapter<DialogCurrentPlaylistHolder>() {

    private lateinit var context: Context
    private var nowPlayingSongId: String = songId

    /**
     * Redraws all rows rather than only the old and new ones, because the previous row's index is
     * not kept.
     */
    fun setNowPlayingSongId(nowPlayingSongId: String) {
        this.nowPlayingSongId = nowPlayingSongId
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DialogCurrentPlaylistHolder {
        context = parent.context
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_current_playlist_item, parent, false)
        return DialogCurrentPlaylistHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: DialogCurrentPlaylistHolder, position: Int) {
        val info: SongInfo = data[position]
        holder.tvMusicName.text = info.title
        Log.e("===================", "1111:${info.id}    $nowPlayingSongId")
        // Rows are recycled, so both branches must set the icon and the background. Otherwise a
        // reused view would keep a stale highlight.
        if (info.id == nowPlayingSongId) {
            holder.ivPlayingStatus.visibility = View.VISIBLE
            holder.clLayout.setBackgroundResource(R.color.dialog_gray_top_color)
        } else {
            holder.ivPlayingStatus.visibility = View.GONE
            holder.clLayout.setBackgroundColor(Color.parseColor("#00000000"))
        }
        holder.itemView.setOnClickListener {
            GlobalScope.launch(Dispatchers.Main) {
                // When isPlaySong returns false, playback is paused instead of starting the tapped
                // song.
                if (!isPlaySong(context, info.id)) {
                    StarrySky.with().pauseMusic()
                } else {
                    // 播放指定歌曲
                    if (StarrySky.with().isPlaying() && info.id == nowPlayingSongId) {
                        // 暂停播放
                        StarrySky.with().pauseMusic()
                    } else {
                        // 播放当前歌曲
                        StarrySky.with().playMusicById(info.id)
                    }
                }
            }
        }
    }
}
