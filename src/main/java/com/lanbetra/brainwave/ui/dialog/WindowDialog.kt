/*
 * A full-screen popup dialog that shows the background image of an AlterWindow. Tapping the image
 * can open that window's jump target, and the close button dismisses the dialog. Call setData to
 * store the window and load its image. show() then widens the dialog window to match its parent.
 */
package com.lanbetra.brainwave.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.const_.FilePathConst
import com.lanbetra.brainwave.databinding.DialogWindowBinding
import com.lanbetra.brainwave.entity.resp.AlterWindow
import com.lanbetra.brainwave.utils.LaunchUtils
import com.ok.common.binding.ImageAdapter

class WindowDialog(context: Context) : Dialog(context, R.style.dialog), View.OnClickListener {
    private lateinit var mBinding: DialogWindowBinding
    private var alertWindow: AlterWindow? = null

    init {
        // The layout is inflated against a temporary FrameLayout without being attached to it, so
        // the root receives layout params built from its XML attributes. setContentView then
        // reuses those params.
        mBinding =
            DialogWindowBinding.inflate(LayoutInflater.from(context), FrameLayout(context), false)
        setContentView(mBinding.root, mBinding.root.layoutParams)
        initView()
        initListener()
    }

    /**
     * Both views send their taps to onClick below, which tells them apart by view id.
     */
    private fun initListener() {
        mBinding.iv.setOnClickListener(this)
        mBinding.ivBtnClose.setOnClickListener(this)
    }

    private fun initView() {
    }

    override fun dismiss() {
        super.dismiss()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv -> {
                // Before setData stores a window, image taps do nothing. They also do nothing when
                // is_jump is any value other than "yes", and in that case the dialog stays open.
                alertWindow?.let {
                    when (it.is_jump) {
                        "yes" -> {
                            LaunchUtils.auto(context, it.jump_type, it.jump_data)
                            dismiss()
                        }
                    }
                }
            }

            R.id.iv_btn_close -> dismiss()
        }
    }

    /**
     * Passing null clears the stored window but loads no new image, so any image already shown
     * stays visible.
     */
    fun setData(alertWindow: AlterWindow?) {
        this.alertWindow = alertWindow
        alertWindow?.let { it ->
            // Non-http background paths are resolved against the local image directory
            val realUrl: String = if (!it.bgurl.startsWith("http") && !it.bgurl.startsWith("https")) {
                FilePathConst.getImagePath(it.bgurl)
            } else {
                it.bgurl
            }
            ImageAdapter.load(mBinding.iv, realUrl)
        }
    }

    override fun show() {
        super.show()
        // The size is set after super.show(). The attributes are assigned back to the window so
        // that it applies the MATCH_PARENT width and height.
        val layoutParams = window?.attributes
        layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams?.height = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = layoutParams
    }
}
