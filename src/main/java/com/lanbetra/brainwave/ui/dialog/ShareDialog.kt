/*
 * Shows a bottom-sheet share menu for one link. The URL, title, text and image URL given at
 * construction are passed unchanged to shareOptions, together with a platform tag chosen by the
 * tapped button. Each of the three controls closes the dialog; the share buttons do so only after
 * shareOptions returns.
 */
package com.lanbetra.brainwave.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.utils.share.shareOptions

class ShareDialog(
  context: Context, private val shareUrl: String,
  private val shareTitle: String, private val shareText: String, private val imageUrl: String
) : Dialog(
  context, R.style.BottomShowDialog
), View.OnClickListener {
  init {
    setContentView(R.layout.dialog_share)
    setListener()
  }

  private fun setListener() {
    findViewById<ImageView>(R.id.iv_close).setOnClickListener(this)
    findViewById<TextView>(R.id.tv_share_facebook).setOnClickListener(this)
    findViewById<TextView>(R.id.tv_share_twitter).setOnClickListener(this)
  }

  override fun show() {
    super.show()
    val lp = window?.attributes
//    设置对话框宽度
    lp?.width = WindowManager.LayoutParams.MATCH_PARENT
    // Setting the height of the dialog
    lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
    // Bottom gravity plus match-parent width pins the sheet to the lower edge of the screen. The
    // attributes are written back after super.show(), so they apply to the window already shown.
    window?.setGravity(Gravity.BOTTOM)
    window?.attributes = lp
  }

  override fun onClick(v: View?) {
    when (v?.id) {
      R.id.iv_close -> dismiss()
      R.id.tv_share_facebook -> {
        shareOptions(
          "FACEBOOK",
          context,
          shareUrl,
          shareTitle,
          shareText,
          imageUrl
        )
        dismiss()
      }
      R.id.tv_share_twitter -> {
        shareOptions(
          "TWITTER",
          context,
          shareUrl,
          shareTitle,
          shareText,
          imageUrl
        )
        dismiss()
      }
    }
  }
}
