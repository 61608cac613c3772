/*
 * Collects a playlist name and either creates a playlist or renames one, depending on type. Type
 * 1, the default, wraps the name in a one-item list for createPlaylist, and any other type renames
 * playlistId. After either call it sends BaseEvent(2) and dismisses. An empty name shows a toast
 * and keeps the dialog open, and touches outside it never close it.
 */
package com.lanbetra.brainwave.ui.dialog

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.databinding.DialogCreatePlaylistBinding
import com.lanbetra.brainwave.viewmodel.PlaylistViewModel
import com.ok.common.base.BaseEvent
import com.ok.common.ext.toast
import com.ok.common.utils.EventUtils

class EditPlaylistDialog(
    context: Context,
    private var type: Int = 1,
    private var playlistId: Int = -1
) : Dialog(context, R.style.dialog), View.OnClickListener {

    private val playlistMode: PlaylistViewModel by lazy {
        PlaylistViewModel()
    }

    /**
     * Inflating against a throwaway FrameLayout parent without attaching gives the root the layout
     * params from its XML, and the init block passes those to setContentView.
     */
    private val mBinding = DialogCreatePlaylistBinding.inflate(
        LayoutInflater.from(context),
        FrameLayout(context),
        false
    )

    init {
        setContentView(mBinding.root, mBinding.root.layoutParams)
        setCanceledOnTouchOutside(false)
        setListener()
    }

    private fun setListener() {
        mBinding.tvCancel.setOnClickListener(this)
        mBinding.tvConfirm.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_cancel     -> dismiss()
            R.id.tv_confirm    -> {
                val name = mBinding.edtName.text.toString()
                if (TextUtils.isEmpty(name)) {
                    toast(context, context.getString(R.string.playlist_name_not_null))
                } else {
                    if (type == 1) {
                        val list = mutableListOf<String>()
                        list.add(name)
                        playlistMode.createPlaylist(list)
                    } else {
                        playlistMode.changePlaylistName(name, playlistId)
                    }
                    EventUtils.sendEvent(BaseEvent(2))
                    dismiss()
                }
            }
            else               -> {

            }
        }
    }

    override fun show() {
        super.show()
        val dialogWindow = window
        val lp = dialogWindow?.attributes
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT // 宽度
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT // 高度
        dialogWindow?.setAttributes(lp)
    }

}
