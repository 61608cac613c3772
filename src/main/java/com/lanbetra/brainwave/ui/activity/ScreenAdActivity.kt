/*
 * Shows a splash advertisement and then opens MainActivity, either automatically after a
 * four-second countdown or at once when the poster is tapped. The view model's ad LiveData drives
 * everything: a valid ad starts the countdown, stores the jump target and loads the poster image.
 * The countdown is built in initData, so the timer is created before any ad is observed, and the
 * onDestroy guard covers the case where initData never ran. Tapping the poster cancels the timer,
 * then passes the stored jump type and data to autoLauncherJump.
 */
package com.lanbetra.brainwave.ui.activity

import android.content.Intent
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.lanbetra.baselibrary.base.BaseActivity
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.bean.ScreenAd
import com.lanbetra.brainwave.const_.getImagePath
import com.lanbetra.brainwave.utils.autoLauncherJump
import com.lanbetra.brainwave.utils.loadImage
import com.lanbetra.brainwave.viewmodel.getScreenAdViewModel

class ScreenAdActivity : BaseActivity() {
    private var jumpType = ""
    private var jumpData = ""
    private lateinit var countDownTimer: CountDownTimer

    override fun attachLayoutRes(): Int {
        return R.layout.activity_screen_ad
    }

    override fun initView() {

    }

    override fun initData() {
        // Ticks once per second over four seconds; when it ends, the activity moves on to
        // MainActivity.
        countDownTimer = object : CountDownTimer(4000, 1000) {
            override fun onFinish() {
                jumpMainActivity()
            }

            override fun onTick(millisUntilFinished: Long) {
                // Integer division floors the remaining time, so 3999 ms shows as 3.
                val time = millisUntilFinished / 1000
                findViewById<TextView>(R.id.tv_time).text = getString(R.string.skip_hint, time)
            }
        }
        getScreenAdViewModel(this).getAdLivData().observe(this, Observer {
            // An ad with an empty type leaves the timer unstarted, so nothing opens MainActivity
            // on its own.
            if (TextUtils.isEmpty(it.type)) {
                return@Observer
            }
            countDownTimer.start()
            // These values are kept for a later poster tap; before any ad arrives they stay empty
            // strings.
            jumpType = it.jump_type
            jumpData = it.jump_data
            val url = getImagePath(it.bgurl);
            loadImage(this, findViewById(R.id.iv_poster), url)
        })
    }

    fun jumpMainActivity() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    override fun onDestroy() {
        // Cancelling stops a pending onFinish from starting MainActivity after this activity is
        // gone.
        if (::countDownTimer.isInitialized) {
            countDownTimer.cancel()
        }
        super.onDestroy()
    }

    override fun setListener() {
        findViewById<ImageView>(R.id.iv_poster).setOnClickListener(this)
    }

    override fun mClick(v: View?) {
        when (v?.id) {
            R.id.iv_poster -> {
                // Stops the countdown so onFinish cannot open MainActivity a second time.
                countDownTimer.cancel()
                startActivity(Intent(this, MainActivity::class.java))
                autoLauncherJump(this, jumpType, jumpData)
                finish()
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }
        }
    }
}
