/*
 * Shows the profile page's single user-info row and lets other code refresh it without rebinding.
 * onCreateViewHolder stores the name and VIP views in fields, and setUserInfo writes to them
 * directly. Until a holder has been created, those fields are null, so setUserInfo does nothing.
 * Tapping the row opens LoginActivity only while the user is logged out.
 */
package com.lanbetra.brainwave.adapter.profile

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseSingleItemAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.storge.Account
import com.lanbetra.brainwave.ui.login.LoginActivity
import com.ok.common.ext.launch

/**
 * 个人页面 -- 用户信息
 */
class ProfileUserInfoAdapter : BaseSingleItemAdapter<String, QuickViewHolder>() {

    /**
     * Filled in by onCreateViewHolder and read by setUserInfo. If the adapter creates a new
     * holder, these fields point to the newest one.
     */
    private var tvUserName: TextView? = null
    private var ivVip: ImageView? = null

    /**
     * The item string is ignored. Only the logged-in nickname is bound here, so the logged-out
     * hint and the VIP tag are set only through setUserInfo.
     */
    override fun onBindViewHolder(holder: QuickViewHolder, item: String?) {
        if (Account.isLogin()) {
            holder.setText(R.id.tv_user_name, Account.nickName)
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_profile_user_info, parent).apply {
            tvUserName = getView(R.id.tv_user_name)
            ivVip = getView(R.id.iv_vip_tag)

            // If the user is already logged in, the click is consumed and does nothing.
            getView<ConstraintLayout>(R.id.cl_wrap_user_info).setOnClickListener {
                if (!Account.isLogin()) {
                    context.launch(LoginActivity::class.java)
                }
            }
        }
    }

    /**
     * When logged in, showSubscribe true hides the VIP tag and false shows it. When logged out,
     * the tag is hidden whatever the argument is, and the name view shows the no-login hint
     * string.
     */
    fun setUserInfo(showSubscribe: Boolean) {
        if (Account.isLogin()) {
            ivVip?.visibility = if (showSubscribe) View.GONE else View.VISIBLE
            tvUserName?.text = Account.nickName
        } else {
            tvUserName?.text = context.getString(R.string.profile_no_login_hint)
            ivVip?.visibility = View.GONE
        }
    }
}
