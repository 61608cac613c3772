/*
 * Caches the title, playing-status icon and background layout of a current-playlist row.
 * DialogCurrentPlaylistAdapter can then restyle the row on each bind without repeated lookups.
 */
package com.lanbetra.brainwave.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.lanbetra.brainwave.R

class DialogCurrentPlaylistHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val tvMusicName: TextView = itemView.findViewById(R.id.tv_music_name)
    val ivPlayingStatus: ImageView = itemView.findViewById(R.id.iv_playlist_play_playing)
    val clLayout: ConstraintLayout = itemView.findViewById(R.id.cl_current_playlist)
}
