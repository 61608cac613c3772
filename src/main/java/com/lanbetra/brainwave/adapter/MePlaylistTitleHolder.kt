/*
 * Holds the playlist title TextView for a RecyclerView row; construction throws if the layout
 * lacks that view.
 */
package com.lanbetra.brainwave.adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanbetra.brainwave.R

class MePlaylistTitleHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val tvPlaylistTitle = itemView.findViewById<TextView>(R.id.tv_playlist_title)!!
}
