/*
 * Shows an ad poster in an activity. initData reads the image and jump target from intent extras
 * and loads the poster, and setListener wires both images to the activity itself. A poster tap
 * hands jumpType and jumpData to autoLauncherJump and then finishes.
 */
package com.lanbetra.brainwave.ui.dialog

import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.lanbetra.baselibrary.base.BaseActivity
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.const_.getImagePath
import com.lanbetra.brainwave.utils.autoLauncherJump

class AlertAdDialog : BaseActivity() {

  private var jumpType = ""
  private var jumpData = ""
  private var bgUrl = ""


  override fun attachLayoutRes(): Int {
    return R.layout.layout_alert_ad
  }

  override fun initData() {
    // A null intent or a missing extra becomes an empty string, so none of the fields is ever
    // null.
    bgUrl = intent?.getStringExtra("bgUrl") ?: ""
    jumpData = intent?.getStringExtra("jumpData") ?: ""
    jumpType = intent?.getStringExtra("jumpType") ?: ""
    Glide
      .with(this)
      .load(getImagePath(bgUrl))
      .into(findViewById<ImageView>(R.id.iv_poster))

  }

  override fun initView() {

  }

  override fun setListener() {
    findViewById<ImageView>(R.id.iv_close).setOnClickListener(this)
    findViewById<ImageView>(R.id.iv_poster).setOnClickListener(this)
  }

  override fun mClick(v: View?) {
    when (v?.id) {
      R.id.iv_close -> this.finish()
      // With an empty jumpType a poster tap does nothing and the screen stays open.
      R.id.iv_poster -> if (!TextUtils.isEmpty(jumpType)) {
        autoLauncherJump(this, jumpType, jumpData)
        finish()
      }
    }
  }
}
