/*
 * Supplies a single header row for the playlist section; tapping its title opens
 * PlaylistEditActivity. The context is captured when the view holder is created and is reused by
 * the click listener.
 */
package com.lanbetra.brainwave.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.ui.activity.PlaylistEditActivity

class MePlaylistTitleAdapter():RecyclerView.Adapter<MePlaylistTitleHolder>() {

    private lateinit var context: Context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MePlaylistTitleHolder {
        context = parent.context
        val inflate = LayoutInflater.from(context).inflate(R.layout.layout_me_playlist_title, parent, false)
        return MePlaylistTitleHolder(inflate)
    }

    override fun onBindViewHolder(holder: MePlaylistTitleHolder, position: Int) {
        // Each bind attaches a new listener, which replaces the previous one.
        holder.tvPlaylistTitle.setOnClickListener {
            val intent = Intent(context, PlaylistEditActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getItemCount(): Int {
        // There is always exactly one row, so binding ignores position.
        return 1
    }

}
