/*
 * Holds the four views of one free-product card, looked up once when the holder is built;
 * tvDescription is bound to the layout's tv_title view.
 */
package com.lanbetra.brainwave.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanbetra.brainwave.R

class SessionFreeProductHolder constructor(view: View) : RecyclerView.ViewHolder(view) {
    val ivPoster:ImageView = view.findViewById(R.id.iv_posters)
    val tvDescription:TextView = view.findViewById(R.id.tv_title)
    val tvMusicName:TextView = view.findViewById(R.id.tv_music_name)
    val ivMusicStatus:ImageView = view.findViewById(R.id.iv_music_status)
}
