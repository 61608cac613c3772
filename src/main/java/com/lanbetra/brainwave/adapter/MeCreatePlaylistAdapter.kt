/*
 * Supplies a RecyclerView with a single create-playlist row; tapping it opens the playlist editing
 * dialog when the user is logged in, otherwise the login screen.
 */
package com.lanbetra.brainwave.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.ui.activity.LoginActivity
import com.lanbetra.brainwave.ui.dialog.EditPlaylistDialog
import com.lanbetra.brainwave.utils.isUserLogin

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 创建一个播放列表
 */
class MeCreatePlaylistAdapter : RecyclerView.Adapter<MeFooterHolder>() {
    /**
     * Taken from the parent when the row is created and reused by the click handler, so it is set
     * before any tap can happen.
     */
    private lateinit var context: Context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MeFooterHolder {
        context = parent.context
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.layout_me_create_playlist, parent, false)
        var viewHolder = MeFooterHolder(view)
        return viewHolder
    }

    override fun onBindViewHolder(holder: MeFooterHolder, position: Int) {
        holder.itemView.setOnClickListener {
            // Runs on the main dispatcher so the dialog or activity is started from the UI thread
            // after the login check.
            GlobalScope.launch(Dispatchers.Main) {
                if (isUserLogin()) {
                    EditPlaylistDialog(context).show()
                } else {
                    context.startActivity(Intent(context, LoginActivity::class.java))
                }
            }
        }
    }

    override fun getItemCount(): Int = 1

}
