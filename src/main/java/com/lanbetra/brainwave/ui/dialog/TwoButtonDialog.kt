/*
 * Shows a dialog with a title, a description and two text buttons, and passes both button clicks
 * and every dismissal to one optional listener. The text setters look up their views on each call,
 * so they rely on the content view set in the constructor. show then stretches the window to full
 * width.
 */
package com.lanbetra.brainwave.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.WindowManager
import android.widget.TextView
import com.lanbetra.brainwave.R

class TwoButtonDialog(context: Context) : Dialog(context, R.style.dialog) {

    /**
     * Stays null until a listener is set, so clicks and dismissals before that are ignored.
     */
    private var onButtonClickListener: OnTwoButtonDialogClickListener? = null

    init {
        setContentView(R.layout.layout_dialog_two_button)
        findViewById<TextView>(R.id.tv_select_button).setOnClickListener {
            onButtonClickListener?.onSelectButtonClick()
        }
        findViewById<TextView>(R.id.tv_normal_button).setOnClickListener {
            onButtonClickListener?.onNormalButtonClick()
        }
    }

    fun setTitle(title: String) {
        findViewById<TextView>(R.id.dialog_title).text = title
    }

    fun setDescribe(describe: String) {
        findViewById<TextView>(R.id.tv_describe).text = describe
    }

    fun setSelectButtonTv(buttonTv: String) {
        findViewById<TextView>(R.id.tv_select_button).text = buttonTv
    }

    fun setNormalButtonTv(buttonTv: String) {
        findViewById<TextView>(R.id.tv_normal_button).text = buttonTv
    }

    fun setOnButtonClickListener(onButtonClickListener: OnTwoButtonDialogClickListener) {
        this.onButtonClickListener = onButtonClickListener
    }

    override fun show() {
        super.show()
        val lp: WindowManager.LayoutParams? = window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = lp
    }

    override fun dismiss() {
        // Button clicks do not close the dialog here, and onDismiss fires for any dismissal,
        // whatever its cause.
        super.dismiss()
        onButtonClickListener?.onDismiss()
    }
}
