/*
 * Shows a single header row that checks isUserLogin() on every bind. Logged-in users see their
 * name and ID, plus the login status group when isSubscribe(true) has been called. Logged-out
 * users see a gray hint and can tap the name or the icon to open LoginActivity. The subscription
 * flag is read only while binding, so a change appears once the row is rebound.
 */
package com.lanbetra.brainwave.adapter

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.bean.UserInfo
import com.lanbetra.brainwave.ui.activity.LoginActivity
import com.lanbetra.brainwave.utils.isUserLogin

class MeUserInfoAdapter(val data:List<UserInfo>):RecyclerView.Adapter<MeUserInfoHolder>() {

    private lateinit var mContext: Context
    private var isSubscribe = false

    /**
     * Built once and shared by the icon and the name; it dispatches on view id, so clicks from any
     * other view do nothing.
     */
    private val onClickListener by lazy {
        object : View.OnClickListener {
            override fun onClick(v: View?) {

                when (v?.id) {
                    R.id.tv_user_name, R.id.iv_user_icon -> {
                        //没有登录点击跳转登录页面
                        val intent = Intent(mContext, LoginActivity::class.java)
                        mContext.startActivity(intent)
                    }
                    else -> {
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MeUserInfoHolder {
        mContext = parent.context
        return MeUserInfoHolder(LayoutInflater.from(mContext)
            .inflate(R.layout.layout_me_user_info,parent,false))
    }

    /**
     * There is always exactly one row, whatever the size of data.
     */
    override fun getItemCount() =1

    override fun onBindViewHolder(holder: MeUserInfoHolder, position: Int) {
        val loggedIn = isUserLogin()
        if (loggedIn) {
            holder.tvUserName.setTextColor( ContextCompat.getColor(mContext, R.color.app_tv_theme_color))
            holder.tvUserId.visibility = View.VISIBLE
            // Every entry overwrites the same two views, so the last one wins: with two users, the
            // second user's name and ID are shown. The nickname falls back to user_name when it is
            // empty.
            data?.forEach {
                holder.tvUserName.text = if (!TextUtils.isEmpty(it.nickname)) {
                    it.nickname
                } else {
                    it.user_name
                }

                holder.tvUserId.text = "ID:${it.user_id}"
            }
            if (isSubscribe) {
                if (holder.loginStatus.visibility != View.VISIBLE) {
                    holder.loginStatus.visibility = View.VISIBLE
                }
            } else {
                if (holder.loginStatus.visibility != View.GONE) {
                    holder.loginStatus.visibility = View.GONE
                }
            }

            // The listeners are removed because a holder bound earlier while logged out would
            // otherwise keep its login click handlers.
            holder.ivUserIcon.setOnClickListener(null)
            holder.tvUserName.setOnClickListener(null)
        } else {
            if (holder.loginStatus.visibility != View.GONE) {
                holder.loginStatus.visibility = View.GONE
            }
            holder.tvUserName.text = mContext.getString(R.string.me_no_login_hint)
            holder.tvUserId.visibility = View.GONE
            //点击事件
            holder.tvUserName.setTextColor(ContextCompat.getColor(mContext, R.color.app_tv_gray_theme_color))
            holder.ivUserIcon.setOnClickListener(onClickListener)
            holder.tvUserName.setOnClickListener(onClickListener)

        }
    }

    /**
     * Stores the flag without notifying the adapter; it takes effect at the next bind.
     */
    fun isSubscribe(isSubscribe: Boolean) {
        this.isSubscribe = isSubscribe
    }
}
