/*
 * Shows one row of three entries (purchases, recently played and downloads) and sends each tap to
 * its screen, or to the login screen when the user is not logged in. All three text views share
 * one lazily built listener that picks the action by the clicked view's id. The download entry
 * also asks for external storage read and write permissions and opens the download screen only
 * once both are granted.
 */
package com.lanbetra.brainwave.adapter

import android.Manifest
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.ui.activity.DownloadActivity
import com.lanbetra.brainwave.ui.activity.LoginActivity
import com.lanbetra.brainwave.ui.activity.RecentlyPlayedActivity
import com.lanbetra.brainwave.ui.activity.UserPurchaseActivity
import com.lanbetra.brainwave.utils.isUserLogin
import com.qw.soul.permission.SoulPermission
import com.qw.soul.permission.bean.Permission
import com.qw.soul.permission.bean.Permissions
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MeFunctionAdapter : RecyclerView.Adapter<MeFunctionHolder>() {
    /**
     * Captured from the parent in onCreateViewHolder and read later by the shared listener; as a
     * lateinit it must be set before any click, which holds because listeners are attached only in
     * onBindViewHolder.
     */
    private lateinit var mContext: Context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MeFunctionHolder {
        mContext = parent.context
        val view =
            LayoutInflater.from(mContext).inflate(R.layout.layout_me_function, parent, false)
        return MeFunctionHolder(view)
    }

    /**
     * Attaches the same listener instance on every bind; with one row and one listener, rebinding
     * just replaces it with itself.
     */
    override fun onBindViewHolder(holder: MeFunctionHolder, position: Int) {
        holder.apply {
            tvPurchase.setOnClickListener(onClickListener)
            tvRecentlyPlayed.setOnClickListener(onClickListener)
            tvDownload.setOnClickListener(onClickListener)
        }
    }

    /**
     * Built on first access, which happens during the first bind, so mContext is already set by
     * then.
     */
    private val onClickListener by lazy {
        object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Chooses the action by view id; a null view or any id other than the three
                // entries does nothing.
                when (v?.id) {
                    R.id.tv_purchase -> {
                        // The login check is made inside a coroutine; in every branch a logged-out
                        // user is sent to LoginActivity instead.
                        GlobalScope.launch {
                            if (isUserLogin()) {
                                mContext.startActivity(
                                    Intent(
                                        mContext,
                                        UserPurchaseActivity::class.java
                                    )
                                )
                            } else {
                                mContext.startActivity(Intent(mContext, LoginActivity::class.java))
                            }
                        }
                    }
                    R.id.tv_recently_played -> {
                        GlobalScope.launch {
                            if (isUserLogin()) {
                                mContext.startActivity(
                                    Intent(
                                        mContext,
                                        RecentlyPlayedActivity::class.java
                                    )
                                )
                            } else {
                                mContext.startActivity(Intent(mContext, LoginActivity::class.java))
                            }
                        }
                    }
                    R.id.tv_download -> {
                        GlobalScope.launch {
                            if (isUserLogin()) {
                                //跳转下载播放页
                                SoulPermission.getInstance().checkAndRequestPermissions(
                                    Permissions.build(
                                        Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                                    ), object : CheckRequestPermissionsListener {
                                        // Called only when both storage permissions are granted,
                                        // whether already held or granted after the request.
                                        override fun onAllPermissionOk(allPermissions: Array<out Permission>) {
                                            mContext.startActivity(
                                                Intent(
                                                    mContext,
                                                    DownloadActivity::class.java
                                                )
                                            )
                                        }

                                        // If either permission is refused, no screen is opened and
                                        // the user stays on this page.
                                        override fun onPermissionDenied(refusedPermissions: Array<out Permission>) {
                                        }
                                    })
                            } else {
                                mContext.startActivity(Intent(mContext, LoginActivity::class.java))
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A single row holds all three entries.
     */
    override fun getItemCount(): Int = 1
}
