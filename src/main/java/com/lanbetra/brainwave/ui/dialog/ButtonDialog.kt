/*
 * Builds a one-button dialog whose title, description and button label are set after construction.
 * Both the button tap and the dismissal report to one optional OnButtonDialogClickListener, so
 * until setOnButtonClickListener is called they notify no one.
 */
package com.lanbetra.brainwave.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.WindowManager
import android.widget.TextView

import com.lanbetra.brainwave.R

class ButtonDialog(context: Context) : Dialog(context, R.style.dialog) {
  private var onButtonClickListener: OnButtonDialogClickListener? = null

  init {
    setContentView(R.layout.layout_dialog_button)
    // The handler reads the listener field when the click happens, so a listener set later still
    // receives the click.
    findViewById<TextView>(R.id.tv_select_button).setOnClickListener {
      onButtonClickListener?.onSelectButtonClick()
    }
  }


  fun setTitle(title: String) {
    val dialogTitle = findViewById<TextView>(R.id.dialog_title)
    dialogTitle.text = title
  }

  fun setDescribe(describe: String) {
    val describeTv = findViewById<TextView>(R.id.tv_describe)
    describeTv.text = describe
  }

  fun getTitleView(): TextView {
    return findViewById(R.id.dialog_title)
  }

  fun setButtonTv(buttonTv: String) {
    val buttonName = findViewById<TextView>(R.id.tv_select_button)
    buttonName.text = buttonTv

  }

  fun setOnButtonClickListener(onButtonClickListener: OnButtonDialogClickListener) {
    this.onButtonClickListener = onButtonClickListener
  }


  override fun show() {
    super.show()
    // The attributes are changed after super.show(), so the window has already been shown; the
    // dialog then spans the full width and wraps its content height.
    val lp = window?.attributes
    //设置对话框布局
    lp?.width = WindowManager.LayoutParams.MATCH_PARENT
    lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
    window?.attributes = lp
  }

  override fun dismiss() {
    // The listener hears onDismiss before the dialog closes; the button tap itself does not
    // dismiss.
    onButtonClickListener?.onDismiss()
    super.dismiss()
  }
}
