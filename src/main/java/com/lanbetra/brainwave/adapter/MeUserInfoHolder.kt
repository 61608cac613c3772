/*
 * Looks up the avatar, name, ID and login status views of the user header row; each lookup throws
 * if the layout lacks that id.
 */
package com.lanbetra.brainwave.adapter

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView

import com.lanbetra.baselibrary.view.CircleBorderImageView
import com.lanbetra.brainwave.R

class MeUserInfoHolder(itemView: View):RecyclerView.ViewHolder(itemView) {
    val ivUserIcon = itemView.findViewById<CircleBorderImageView>(R.id.iv_user_icon)!!
    val tvUserName = itemView.findViewById<TextView>(R.id.tv_user_name)!!
    val tvUserId = itemView.findViewById<TextView>(R.id.tv_user_id)!!
    /**
     * A ConstraintLayout Group, so setting its visibility shows or hides every view it references
     * at once.
     */
    val loginStatus = itemView.findViewById<Group>(R.id.group_login_status)!!
}
