/*
 * Asks for a custom time as a whole number and hands it to an OnCustomTimeSetListener. The back
 * icon closes the dialog without a callback. Confirm calls onTimeSet and closes only when the text
 * parses as an Int. show makes the window full width and as tall as its content.
 */
package com.lanbetra.brainwave.ui.dialog

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.databinding.LayoutCustomTimingBinding

class CustomTimingDialog(context: Context, onCustomTimeSetListener: OnCustomTimeSetListener) : Dialog(context, R.style.dialog) {

    private val mBinding = LayoutCustomTimingBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(mBinding.root)
        mBinding.ivBack.setOnClickListener { dismiss() }
        mBinding.tvConfirm.setOnClickListener {
            val string = mBinding.edtTime.text.toString()
            // Empty text leaves the dialog open. Text that is not an Int, such as too many digits,
            // also leaves the dialog open.
            val time = string.toIntOrNull()
            if (!TextUtils.isEmpty(string) && time != null) {
                // toIntOrNull accepts a leading minus sign, so "-5" reaches the listener as -5.
                onCustomTimeSetListener.onTimeSet(time)
                dismiss()
            }
        }
    }

    override fun show() {
        super.show()
        val dialogWindow = window
        val lp = dialogWindow?.attributes
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT // 宽度
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT // 高度
        dialogWindow?.attributes = lp
    }

}
