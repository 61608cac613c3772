/*
 * Holds direct references to the views of one current-playlist row, so the adapter can bind each
 * row without repeated lookups.
 */
package com.lanbetra.brainwave.adapter.player

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.lanbetra.brainwave.databinding.ItemCurrentPlaylistBinding

class DialogCurrentPlaylistHolder(binding: ItemCurrentPlaylistBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val tvMusicName: TextView = binding.tvMusicName
    val ivPlayingStatus: ImageView = binding.ivPlaylistPlayPlaying
    /**
     * This row container's background is what marks the now-playing song.
     */
    val clLayout: ConstraintLayout = binding.clCurrentPlaylist
}
