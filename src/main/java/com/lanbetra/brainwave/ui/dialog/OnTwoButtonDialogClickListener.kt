/*
 * These are three callbacks for a two-button dialog: one for each button and one on dismissal.
 */
package com.lanbetra.brainwave.ui.dialog

interface OnTwoButtonDialogClickListener {
  fun onSelectButtonClick()
  fun onNormalButtonClick()
  fun onDismiss()
}
