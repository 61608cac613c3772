/*
 * Shows one fixed "create playlist" row in the add-to-playlist dialog. Tapping it opens the
 * playlist editing dialog when the user is logged in, and otherwise starts the login screen.
 */
package com.lanbetra.brainwave.adapter.player

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.storge.Account
import com.lanbetra.brainwave.ui.dialog.EditPlaylistDialog
import com.lanbetra.brainwave.ui.login.LoginActivity
import com.ok.common.ext.launch

/**
 * 播放器-添加到播放合集-创建合集Adapter
 */
class DialogCreatePlaylistAdapter : RecyclerView.Adapter<DialogCreatePlaylistHolder>() {

    /**
     * Set in onCreateViewHolder and read by the click handler, which relies on the holder being
     * created before it is bound.
     */
    private lateinit var context: Context

    /**
     * There is always exactly one row.
     */
    override fun getItemCount(): Int = 1

    override fun onBindViewHolder(holder: DialogCreatePlaylistHolder, position: Int) {
        holder.itemView.setOnClickListener {
            if (Account.isLogin()) {
                EditPlaylistDialog(context).show()
            } else {
                launch(context, LoginActivity::class.java)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DialogCreatePlaylistHolder {
        this.context = parent.context
        val inflate = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_create_playlist, parent, false)

        return DialogCreatePlaylistHolder(inflate)
    }
}
