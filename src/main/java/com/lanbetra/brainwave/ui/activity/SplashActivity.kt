/*
 * Runs the app's launch screen: it reinitializes playback and download helpers, queues background
 * data work, then fades the root layout for two seconds and, when the fade ends, opens the guide,
 * the screen ad or the main screen. initData starts the free-product request, the screen-ad
 * request and a base-URL update together without waiting for any of them. The ad LiveData observer
 * sets isJumpAd, and jumpNextActivity reads that flag and isJumpGuide only when the fade ends, so
 * ad data that arrives later does not change where the app goes.
 */
package com.lanbetra.brainwave.ui.activity

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import com.lanbetra.baselibrary.mvp.BaseMvpActivity
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.bean.FreeProductData
import com.lanbetra.brainwave.mvp.model.ConfigModel
import com.lanbetra.brainwave.mvp.presenter.SplashPresenter
import com.lanbetra.brainwave.mvp.view.SplashView
import com.lanbetra.brainwave.service.DataService
import com.lanbetra.brainwave.utils.TusSp
import com.lanbetra.brainwave.utils.isSuperPackageUser
import com.lanbetra.brainwave.utils.subscribe
import com.lanbetra.brainwave.utils.video.PlayUtils
import com.lanbetra.brainwave.viewmodel.getScreenAdViewModel
import com.lanbetra.brainwave.viewmodel.getTodayFreeViewModel
import com.liulishuo.filedownloader.FileDownloader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class SplashActivity : BaseMvpActivity<SplashView, SplashPresenter>(), SplashView {

    private lateinit var owner: ViewModelStoreOwner
    var isJumpAd = false
    private var isJumpGuide = false

    override fun initView() {
        super.initView()

        // Calls release before init so the player helper is set up again with the application
        // context on each launch.
        PlayUtils.release()
        PlayUtils.get().init(application)

        FileDownloader.setup(this)

        TusSp.tusSp.remove("SP_AD_ENGLISH_NAME")

        owner = this

        DataService.enqueueWork(this, Intent())

        // The stored flag defaults to false, so a first launch reads false and goes to the guide;
        // the flag is then saved as true.
        val showGuide = TusSp.tusSp.getBooleanValue("iS_FIRST_RUN_APP", false)


        // Only opacity changes, from 0.8 to 1.0 over 2000 ms, and the end of this animation is the
        // only thing that triggers navigation.
        val enlargeAnim = AlphaAnimation(0.8f, 1.0f)
        enlargeAnim.duration = 2000
        enlargeAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(p0: Animation?) {
            }

            override fun onAnimationEnd(p0: Animation?) {
                jumpNextActivity()
            }

            override fun onAnimationStart(p0: Animation?) {
            }
        })
        findViewById<ConstraintLayout>(R.id.layout_splash).startAnimation(enlargeAnim)

        if (!showGuide) {
            TusSp.tusSp.saveBoolean("iS_FIRST_RUN_APP", true)
            isJumpGuide = true
        } else {
            // Decide whether to show the screen ad once the ad data arrives
            getScreenAdViewModel(owner).adLivData.observe(this, Observer {
                // An empty type means there is no ad to show, so isJumpAd keeps its default of
                // false.
                if (!TextUtils.isEmpty(it.type)) {
                    GlobalScope.launch(Dispatchers.Main) {
                        val superPackageUser = isSuperPackageUser()
                        val subscribed = subscribe()
                        // The first matching branch wins. If is_subscription is "no" and the user
                        // is subscribed, no ad is shown. If is_superpackage is "no" and the user
                        // is a super-package user, no ad is shown either. In every other case the
                        // ad screen opens.
                        when {
                            it.is_subscription == "no" && subscribed -> {
                                isJumpAd = false
                            }

                            it.is_superpackage == "no" && superPackageUser -> {
                                isJumpAd = false
                            }

                            else -> {
                                isJumpAd = true
                            }
                        }
                    }
                }
            })
        }
    }

    override fun initData() {
        // The three calls start at the same time in GlobalScope, which is not tied to this
        // activity, and none of their results is awaited here.
        GlobalScope.launch {
            async { presenter?.freeProduct() }
            // Passes the same owner that the ad observer uses.
            async { presenter?.screenAd(owner) }
            async { ConfigModel().newBaseUrl() }
        }
    }

    fun jumpNextActivity() {
        // The guide takes precedence, so a first launch never shows the ad.
        if (isJumpGuide)
            jumpGuideActivity()
        else if (isJumpAd) {
            jumpAdActivity()
        } else {
            jumpMainActivity()
        }

    }

    private fun jumpMainActivity() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
        // This comes after startActivity and finish so the fade animations apply to the screen
        // change.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    private fun jumpGuideActivity() {
        startActivity(Intent(this, GuideActivity::class.java))
        finish()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    private fun jumpAdActivity() {
        startActivity(Intent(this, ScreenAdActivity::class.java))
        finish()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    override fun onFailure() {
    }

    override fun createPresenter(): SplashPresenter = SplashPresenter()


    override fun attachLayoutRes(): Int = R.layout.activity_splash

    override fun mClick(v: View) {}

    override fun setListener() {}

    override fun freeProduct(freeProductData: FreeProductData) {
        // postValue lets this callback be delivered from a background thread.
        getTodayFreeViewModel(this).todayFreeLiveData.postValue(freeProductData)
    }

    override fun onError(errorCode: Int, errorMsg: String) {

    }
}
