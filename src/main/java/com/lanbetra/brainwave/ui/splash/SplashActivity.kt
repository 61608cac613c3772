/*
 * Launch screen: it sets up the file downloader, queues DataService work and refreshes push info.
 * It then waits two seconds, opens the guide on first run or the main screen otherwise, and
 * finishes itself. When the activity was only brought to the front of an existing task, it closes
 * at once and initializes nothing.
 */
package com.lanbetra.brainwave.ui.splash

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.brainwave.common.App
import com.lanbetra.brainwave.common.EnvLIb
import com.lanbetra.brainwave.databinding.ActivitySplashBinding
import com.lanbetra.brainwave.service.DataService
import com.lanbetra.brainwave.storge.Config
import com.lanbetra.brainwave.ui.guide.GuideOneActivity
import com.lanbetra.brainwave.ui.main.MainActivity
import com.liulishuo.filedownloader.FileDownloader
import com.ok.common.base.BaseActivity
import com.ok.common.ext.launch
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashActivity : BaseActivity<ActivitySplashBinding>() {
    fun init() {
        FileDownloader.setup(this)
        DataService.enqueueWork(this, Intent())
        EnvLIb.refreshPushInfo()
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this, false).fullScreen(true).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // This flag is set when the app's task already exists and is simply surfaced, so the
        // splash flow must not run a second time.
        if ((intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish()
            return
        }
        init()
        lifecycleScope.launch {

            delay(2000)
            if(Config.isFirstRun()){
                // afterPrivacyInitLib is called on both branches, right before the next screen is
                // started.
                App.INSTANCE.afterPrivacyInitLib()
               launch(this@SplashActivity, GuideOneActivity::class.java)
            }else{
                App.INSTANCE.afterPrivacyInitLib()
                MainActivity.launch(this@SplashActivity, "splash")
            }
            // Finishing after the next screen starts keeps the splash out of the back stack.
            finish()
        }
    }
}
