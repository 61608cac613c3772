/*
 * Plain holder for the create-playlist row. It caches no child views.
 */
package com.lanbetra.brainwave.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class DialogCreatePlaylistHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
