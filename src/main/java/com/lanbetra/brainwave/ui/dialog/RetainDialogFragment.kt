package com.lanbetra.brainwave.ui.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.ui.common.SubscribeActivity
import com.lanbetra.brainwave.utils.CollectData

/**
 * The system rebuilds a shown dialog with no arguments after its activity is recreated, so [onClose]
 * has a default.
 */
class RetainDialogFragment(private val onClose: (() -> Unit)? = null) : DialogFragment() {

    /**
     * The content comes entirely from this AlertDialog, with no custom layout.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        CollectData.onEvent(requireContext(),"引导页_挽留弹框_展示")
        return AlertDialog.Builder(requireContext()).apply {
            setNegativeButton(getText(R.string.dialog_level)) { _, _ ->
                CollectData.onEvent(requireContext(),"引导页_挽留弹框_按钮点击", mapOf("按钮名称" to "Leave"))
                // Leave dismisses first, then runs onClose; Stay only dismisses. A rebuilt dialog
                // has no onClose and leaves the offer screen through its next() instead.
                dismiss()
                onClose?.invoke() ?: (activity as? SubscribeActivity)?.next(true)
            }
            setPositiveButton(getText(R.string.dialog_stay)) { _, _ ->
                CollectData.onEvent(requireContext(),"引导页_挽留弹框_按钮点击", mapOf("按钮名称" to "Stay"))
                dismiss()
            }
            setMessage(getString(R.string.dialog_content))
            setTitle(getString(R.string.dialog_title))
        }.create().apply {
            // Outside touches are ignored, so together with the key listener below only the two
            // buttons close the dialog.
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            // Swallow the back key so the dialog can only be closed via its buttons
            setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
