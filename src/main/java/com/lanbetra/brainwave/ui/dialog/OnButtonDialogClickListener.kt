/*
 * These are the callbacks ButtonDialog sends for its button tap and on dismissal.
 */
package com.lanbetra.brainwave.ui.dialog

interface OnButtonDialogClickListener {
  fun onSelectButtonClick()
  fun onDismiss()
}
