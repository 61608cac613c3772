/*
 * Shows one fixed row in a list. Tapping it opens the playlist editing dialog for a logged-in user
 * and sends anyone else to the login screen. The click handler reuses the context captured when
 * the row's view is created to build either the dialog or the intent.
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

class DialogCreatePlaylistAdapter : RecyclerView.Adapter<DialogCreatePlaylistHolder>() {
    private lateinit var context: Context

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DialogCreatePlaylistHolder {
        // Kept for the click handler. RecyclerView creates a holder before binding it, so this
        // field is set before any click can reach it.
        context = parent.context
        var view = LayoutInflater.from(parent.context).inflate(
            R.layout.layout_create_playlist, parent, false
        )
        return DialogCreatePlaylistHolder(view)
    }

    override fun getItemCount(): Int {
        return 1
    }

    override fun onBindViewHolder(holder: DialogCreatePlaylistHolder, position: Int) {
        // 创建播放列表
        holder.itemView.setOnClickListener {
            GlobalScope.launch(Dispatchers.Main) {
                if (isUserLogin()) {
                    val editPlaylistDialog = EditPlaylistDialog(context)
                    editPlaylistDialog.show()
                } else {
                    val intent = Intent(context, LoginActivity::class.java)
                    context.startActivity(intent)
                }

            }
        }
    }
}
