/*
 * Offers to show an ad through TradPlusAdManager or to buy. Only the longer constructor wires the
 * buy button, and it forwards its product details into a PayDialog.
 */
package com.lanbetra.brainwave.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.utils.TradPlusAdManager

class BuyAndWatchAdDialog : Dialog {
  constructor(context: Context) : super(context, R.style.dialog) {
    setContentView(R.layout.dialog_buy_and_watch_ad)
    findViewById<ImageView>(R.id.iv_close).setOnClickListener {
      dismiss()
    }
    findViewById<TextView>(R.id.tv_watch_ad).setOnClickListener {
      // When no ad is ready, the tap is ignored and the dialog stays open.
      if (TradPlusAdManager.get().isReady()) {
        dismiss()
        TradPlusAdManager.get().show()
      }
    }
  }

  constructor(
    context: Context,
    price: String,
    buyType: Int,
    englishName: String,
    describe: String,
    googlePayId: String
  ) : this(context) {
    // Only this constructor gives the buy button a listener, so with the one-argument constructor
    // tapping it does nothing.
    findViewById<TextView>(R.id.tv_buy).setOnClickListener {
      dismiss()
      PayDialog(context, price, 2, englishName, describe, googlePayId).show()
    }
  }

  override fun show() {
    super.show()
    val lp = window?.attributes
//    设置对话框宽度
    lp?.width = WindowManager.LayoutParams.MATCH_PARENT
    lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
    window?.attributes = lp
  }

}
