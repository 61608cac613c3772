/*
 * Plain view holder for the create-playlist row, with no fields of its own.
 */
package com.lanbetra.brainwave.adapter.player

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class DialogCreatePlaylistHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
