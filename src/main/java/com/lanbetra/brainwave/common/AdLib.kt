/*
 * Manages three kinds of ads: an adaptive banner, a small buffer of rewarded ads, and a native ad
 * shown as an app-open screen, all gated by a persisted AdConfig. init restores AdConfig from
 * SpUtils JSON and starts MobileAds. When that finishes, it creates the managers and registers a
 * process lifecycle observer, so every return of the app to the foreground asks appOpenAdManager
 * to show on the current activity. Each eligibility check requires the device country code in the
 * matching config list and display == 1. The managers run their coroutines on a single-threaded
 * main dispatcher and publish load state through StateFlow.
 */
package com.lanbetra.brainwave.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.PinkiePie
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.const_.AdConst
import com.lanbetra.brainwave.entity.AdConfig
import com.lanbetra.brainwave.storge.Account
import com.lanbetra.brainwave.ui.common.OpAppAdActivity
import com.lanbetra.brainwave.utils.LocalUtil
import com.lanbetra.brainwave.utils.ToastUtil
import com.lanbetra.brainwave.utils.addPopJob
import com.lanbetra.brainwave.utils.job.ISingleJob
import com.lanbetra.brainwave.utils.job.JobManager
import com.lanbetra.brainwave.utils.video.PlayUtils
import com.lxj.xpopup.core.BasePopupView
import com.ok.common.ext.defaultGsonAdapter
import com.ok.common.utils.SpUtils
import com.ok.common.utils.VLog
import java.util.Date
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

object AdLib {

    /**
     * Lazily builds a banner AdView and reports through shouldShow whether the last load
     * succeeded; a failed load schedules one retry after three seconds.
     */
    class FloatAdManager {

        private val TAG = this::class.java.simpleName
        private var job: Job? = null
        /**
         * limitedParallelism(1) on Main runs launched blocks one at a time on the main thread, so
         * the listener callbacks and the retry jobs never touch job or the flow concurrently.
         */
        private val scope = CoroutineScope(Dispatchers.Main.limitedParallelism(1))

        private val isLoadingSuccess = MutableStateFlow(false)
        val shouldShow: StateFlow<Boolean> = isLoadingSuccess

        /**
         * The width in dp is screen pixels divided by density. For example, 1080 px at density
         * 2.75 gives 392.7, passed as 392 to the anchored adaptive size. The listener is attached
         * before the first load is launched, so its result is always observed.
         */
        val adView: AdView by lazy {
            val adView = AdView(App.INSTANCE)
            val context = App.INSTANCE

            val displayMetrics = context.getResources().getDisplayMetrics()
            val adWidthPixels = displayMetrics.widthPixels
            val density = displayMetrics.density
            val adWidth = (adWidthPixels / density)
            VLog.i("广告尺寸" + adWidth)
            val adaptiveSize =
                AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth.toInt())
            adView.setAdSize(adaptiveSize)
            adView.setAdUnitId(AdConst.FLOAT_BANNER_AD)
            adView.setAdListener(object : AdListener() {
                override fun onAdClicked() {
                }

                override fun onAdClosed() {
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    // tryEmit on a MutableStateFlow never fails, so shouldShow turns false
                    // immediately on any load error.
                    isLoadingSuccess.tryEmit(false)
                    VLog.i(TAG, "广告加载失败" + adError)
                    // Retries only when no retry is pending, so a burst of failures leaves at most
                    // one delayed reload queued.
                    if (job?.isActive != true) {
                        job=scope.launch {
                            delay(3000)
                            loadAd(adView)
                        }

                    }
                }

                override fun onAdImpression() {
                }

                override fun onAdLoaded() {
                    scope.launch {
                        isLoadingSuccess.emit(true)
                    }

                    VLog.i(TAG, "广告加载成功")
                }

                override fun onAdOpened() {
                }
            })

            scope.launch {
                loadAd(adView)
            }
            adView
        }

        /**
         * When haveBannerAd is false this returns without further work, and no retry is scheduled
         * from this path, so loading stops until something calls it again.
         */
        private suspend fun loadAd(adView: AdView) {
            if (!haveBannerAd()) {
                return
            }
            val adRequest = AdRequest.Builder().build()
            PinkiePie.DianePie()
        }
    }


    /**
     * Keeps up to two preloaded rewarded ads so one can be shown without waiting, publishing the
     * buffer size as rewardAdSize. It also tracks a list of names marked free, publishing that
     * count as freeEnglishSize.
     */
    class RewardAdManager {
        private val TAG = this::class.java.simpleName
        /**
         * Filled by loadAd one ad per successful load; show always takes the first entry, and the
         * ad is removed again when it is dismissed or fails to show.
         */
        private var rewardedAds: ArrayList<RewardedAd> = arrayListOf()
        private val scope = CoroutineScope(Dispatchers.Main.limitedParallelism(1))
        private val rewardAdSend = MutableStateFlow(0)
        val rewardAdSize: StateFlow<Int> = rewardAdSend//已加载的激励广告数量
        private var loadAdJob: Job? = null
        var hintAdPop: BasePopupView? = null

        val freeEnglishName: ArrayList<String> = arrayListOf()

        private val freeEnglishSizeSend = MutableStateFlow(freeEnglishName.size)
        val freeEnglishSize: StateFlow<Int> = freeEnglishSizeSend//有几个免费的

        /**
         * False whenever the buffer is empty; otherwise the same country/display rule as the other
         * checks, applied to rewardedAdConfig. For example, country "US" listed with display 1
         * gives true, display 0 gives false, and a null adConfig gives false.
         */
        fun hasRewardAd(): Boolean {
            if (rewardedAds.isEmpty()) {
                return false
            }
            val localUtil = LocalUtil
            val countryCode = localUtil.getCountryCode()
            return (adConfig?.let { adConfig ->
                adConfig.rewardedAdConfig?.contains(countryCode) == true
                        && adConfig.display == 1
            } == true)
        }

        fun hideHintAdPopDialog() {
            hintAdPop?.dismiss()
        }

        fun addFreeEnglishName(englishName: String) {
            // The contains check keeps the list free of duplicates, so the published size counts
            // distinct names.
            if (!freeEnglishName.contains(englishName)) {
                freeEnglishName.add(englishName)
                freeEnglishSizeSend.tryEmit(freeEnglishName.size)
            }

        }

        fun removeEnglishName(englishName: String) {
            // remove returns false for an unknown name, in which case the count is not re-emitted.
            if (freeEnglishName.remove(englishName)) {
                freeEnglishSizeSend.tryEmit(freeEnglishName.size)
            }
        }

        fun isFree(englishName: String): Boolean {
            return freeEnglishName.contains(englishName)
        }

        /**
         * A rewarded ad is offered only while one is buffered, the config allows it, and no
         * free-time timer from PlayUtils is running.
         */
        fun shouldShowRewardAd(): Boolean {
            return hasRewardAd() && !PlayUtils.instance.isFreeTimerActive()
        }

        /**
         * 奖励广告加载,放了几个，代表做好几个准备，然后在就显示的时候就可以立刻显示
         */
        fun loadAd(context: Context) {
            // Only one load job runs at a time, and nothing starts once two ads are buffered. Each
            // job adds at most one ad, so filling the buffer takes two calls.
            if (loadAdJob?.isActive == true) {
                return
            }
            if (rewardedAds.size >= 2) {
                return
            }
            loadAdJob = scope.launch {
                VLog.i(TAG, "开始加载激励广告")
                var adTemp: RewardedAd? = null
                // Retries once per second after every failure until an ad arrives or the job is
                // cancelled. The callback turns a load error into an exception and a success into
                // the returned ad.
                while (adTemp == null && isActive) {
                    VLog.i(TAG, "准备加载激励广告")
                    try {
                        adTemp = suspendCancellableCoroutine { continuation ->
                            val adRequest = AdRequest.Builder().build()
                            val loadCallback = object : RewardedAdLoadCallback() {
                                override fun onAdFailedToLoad(adError: LoadAdError) {
                                    VLog.i(TAG, "激励广告加载失败")
                                    continuation.resumeWithException(RuntimeException(adError.message))
                                }

                                override fun onAdLoaded(rewardedAd: RewardedAd) {
                                    VLog.i(TAG, "激励广告加载成功")
                                    continuation.resume(rewardedAd)
                                }
                            }
                            PinkiePie.DianePie()
                        }
                    } catch (e: Exception) {
                        // Cancellation also lands here as a CancellationException; the following
                        // delay then rethrows it, which leaves the loop.
                        VLog.i(TAG, "激励广告加载失败", e)
                        delay(1000)
                    }
                }
                // The new size is published so observers of rewardAdSize see the extra ready ad.
                if (adTemp != null) {
                    rewardedAds.add(adTemp)
                    rewardAdSend.tryEmit(rewardedAds.size)
                }


            }

        }

        /**
         * Runs in the activity's lifecycle scope, so it is dropped if the activity is destroyed.
         * After show returns, 1,800,000 ms (30 minutes) of free time is added whatever show
         * returned, and the toast is given hours = 1.
         */
        fun showWithOutPop(activity: AppCompatActivity) {
            activity.lifecycleScope.launch {
                val showedAd = show(activity)
                PlayUtils.instance.addFreeTiming(1800000L)
                this@RewardAdManager.showFreePopSuccess(activity, 1)
            }
        }

        /**
         * Any hours above 1 selects the one-hour text; otherwise the 30-minute text is used. For
         * example, hours = 1 from showWithOutPop gives the 30-minute wording.
         */
        private fun showFreePopSuccess(activity: AppCompatActivity, hours: Int) {
            val string = activity.getString(
                R.string.dialog_free_success_toast,
                (if (hours > 1) activity.getString(R.string.dialog_free_success_1_h) else activity.getString(
                    R.string.dialog_free_success_30_min
                ))
            )
            ToastUtil.showToast(activity, string)
        }

        /**
         * Suspends until the first buffered ad's full-screen callback reports dismissal or a show
         * failure, then returns whether the reward listener fired during that showing.
         */
        suspend fun show(activity: Activity): Boolean {
            PinkiePie.DianePie()
            val isEarnedReward = suspendCancellableCoroutine<Boolean> { continuation ->
                VLog.i("准备展示广告" + rewardedAds.size)
                val ad = rewardedAds.firstOrNull()
                if (ad != null) {
                    // Written by the reward listener and read when the content ends, so dismissal
                    // after a completed view resumes with true.
                    var earned = false
                    ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
                        override fun onAdClicked() {
                            VLog.d(TAG, "激励广告被点击")
                        }

                        override fun onAdDismissedFullScreenContent() {
                            VLog.d(TAG, "激励广告展示已经结束，没必要保留了")
                            rewardedAds.remove(ad)
                            rewardAdSend.tryEmit(rewardedAds.size)
                            // The isActive check keeps the continuation from being resumed twice
                            // or after the caller was cancelled.
                            if (continuation.isActive) {
                                continuation.resume(earned)
                            }


                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            VLog.e(TAG, "激励广告展示失败")
                            // A failed show also removes the ad, so the next call to show uses a
                            // different buffered one.
                            rewardedAds.remove(ad)
                            rewardAdSend.tryEmit(rewardedAds.size)
                            if (continuation.isActive) {
                                continuation.resume(earned)
                            }
                        }

                        override fun onAdImpression() {
                            VLog.d(TAG, "广告展示被记录")
                            // Called when an impression is recorded for an ad.
                        }

                        override fun onAdShowedFullScreenContent() {
                            VLog.d(TAG, "广告展示")
                            // Called when ad is shown.
                        }
                    })
                    val rewardListener = OnUserEarnedRewardListener {
                        // Handle the reward.
                        earned = true
                    }
                    PinkiePie.DianePie()
                }

            }
            return isEarnedReward
        }

    }


    /**
     * Holds one native ad used as an app-open screen. It counts as usable for four hours after
     * loading, and only when ten minutes have passed since the last showing ended. Showing is
     * queued as a pop job that starts OpAppAdActivity and waits for that activity's ON_STOP event.
     */
    class AppOpenAdManager {
        /**
         * Keep track of the last time that an App Open Ad was displayed.
         */
        var showTime = 0L

        /**
         * Keep track of the time an app open ad is loaded to ensure you don't show an expired ad.
         */
        private var loadTime: Long = 0

        /**
         * Utility method to check if ad was loaded less than n hours ago.
         */
        private fun wasLoadTimeLessThanNHoursAgo(numHours: Long): Boolean {
            // Milliseconds since the last successful load. For example, a load three hours ago
            // gives 10,800,000, which is under the 14,400,000 limit for four hours. With loadTime
            // still 0 the difference is the full epoch time, so the result is false.
            val dateDifference: Long = Date().time - loadTime
            val numMilliSecondsPerHour: Long = 3600000
            return dateDifference < (numMilliSecondsPerHour * numHours)
        }

        /**
         * Check if ad exists and can be shown.
         */
        private fun isAdAvailable(): Boolean {
            val wasLoadTimeLessThanNHoursAgo = wasLoadTimeLessThanNHoursAgo(4)
            VLog.i("广告是否有效" + wasLoadTimeLessThanNHoursAgo)
            // 10 * 60 * 1000 = 600,000 ms since showTime. Because showTime starts at 0, the first
            // check passes.
            val ten = System.currentTimeMillis() - showTime > 10 * 60 * 1000
            // All three conditions must hold: an ad exists, it is under four hours old, and the
            // cooldown has passed.
            return appOpenAd != null && wasLoadTimeLessThanNHoursAgo && ten
        }

        /**
         * Request an ad.
         */
        fun loadAd(context: Context) {
            // Do not load ad if there is an unused ad or one is already loading.
            if (isLoadingAd || isAdAvailable()) {
                return
            };
            // Reached when no ad is usable, which includes a fresh ad still inside the ten-minute
            // cooldown. Any held ad is destroyed before it is replaced.
            appOpenAd?.destroy()
            // Set before the request and cleared in both the success and failure callbacks, so
            // overlapping calls return early instead of starting a second load.
            isLoadingAd = true
            val request = AdRequest.Builder().build()
            VLog.i(TAG, "开始加载广告")
            val adLoader = AdLoader.Builder(context, AdConst.OPEN_AD)
                .forNativeAd { nativeAd ->
                    VLog.i(TAG, "广告加载完成")
                    loadTime = Date().time
                    // Storing the ad together with loadTime restarts the four-hour validity
                    // window.
                    appOpenAd = nativeAd
                    isLoadingAd = false
                }
                .withAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        // Handle the failure to load the ad.
                        VLog.d(TAG, loadAdError.toString())
                        isLoadingAd = false
                    }
                })
                .withNativeAdOptions(
                    NativeAdOptions.Builder()
                        .setMediaAspectRatio(3)
                        .setVideoOptions(VideoOptions.Builder().setStartMuted(true).build())
                        .build()
                )
                .build()
            PinkiePie.DianePie()
        }

        var appOpenAd: NativeAd? = null
        private val TAG = AppOpenAdManager::class.java.simpleName
        private var isLoadingAd = false
        /**
         * Set just before the pop job is queued. It is cleared when the ad activity stops, when
         * the host activity is already destroyed, or when starting the ad activity throws.
         */
        var isShowingAd = false

        /**
         * Shows the ad if one isn't already showing.
         *
         */
        fun showAdIfAvailable(activity: Activity) {
            // Only show ad if there is not already an app open ad currently showing
            // and an ad is available.

            if (activity !is AppCompatActivity) {
                // Only AppCompatActivity hosts are supported, because addPopJob is called on the
                // activity.
                VLog.d(TAG, "当前activity未继承AppCompactActivity," + activity)
                return
            }

            if (!haveOpAd()) {
                VLog.d(TAG, "当前配置，不支持闪屏广告")
                return
            }
            if (isShowingAd) {
                VLog.d(TAG, "The app open ad is already showing.")
                return
            }
            if (!isAdAvailable()) {
                VLog.d(TAG, "The app open ad is not ready yet.")
                // No usable ad: PinkiePie.DianePie() is called and nothing is shown on this start.
                PinkiePie.DianePie()
                return
            }
            // runBlocking holds the calling thread until the subscription check returns.
            // Subscribers get no ad, and isShowingAd is left untouched because it is set only
            // afterwards.
            if (runBlocking {
                    Account.isSubscribe()
                }) {
                return
            }
            // Set before queueing, so another onStart that arrives before the job runs is rejected
            // by the isShowingAd check.
            isShowingAd = true

            VLog.d(TAG, "准备展示广告")

            // The job is registered under ALERT_AD_OPEN. Its close finishes the currently shown
            // OpAppAdActivity, if any.
            activity.addPopJob(
                JobManager.ALERT_AD_OPEN,
                object : ISingleJob {
                    override fun close() {
                        OpAppAdActivity.current?.finish()
                    }

                    // Every path resumes with true, so the job reports completion once the ad
                    // screen has stopped, or at once when the host activity is gone.
                    override suspend fun handle(): Boolean {
                        VLog.d(TAG, "开始展示广告")
                        return if (activity.isDestroyed) {
                            isShowingAd = false
                            true
                        } else {
                            withContext(Dispatchers.Main) {
                                return@withContext suspendCancellableCoroutine<Boolean> {
                                    // Collection is launched before the activity is started.
                                    // ON_STOP from the ad activity clears isShowingAd, stamps
                                    // showTime for the ten-minute cooldown, and resumes the job.
                                    val collectJob = launch {
                                        OpAppAdActivity.onEvent.collect { event ->
                                            if (event == Lifecycle.Event.ON_STOP) {
                                                VLog.d(
                                                    TAG,
                                                    "界面显示完成" + event
                                                )
                                                isShowingAd = false
                                                showTime = System.currentTimeMillis()
                                                it.resume(true)
                                                // collect on this flow does not return by itself, so
                                                // the collector cancels its own coroutine after
                                                // resuming.
                                                this@launch.cancel()
                                            }

                                        }
                                    }
                                    VLog.d(TAG, "继续启动界面")
                                    // If the activity cannot be started, the state is reset, the
                                    // collector is cancelled, and the job resumes so the pop queue
                                    // does not wait forever.
                                    try {
                                        activity.startActivity(
                                            Intent(
                                                activity,
                                                OpAppAdActivity::class.java
                                            )
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        isShowingAd = false
                                        collectJob.cancel()
                                        it.resume(true)
                                        return@suspendCancellableCoroutine
                                    }

                                }
                            }


                        }

                    }
                })

        }

    }

    /**
     * Each manager is created on first access; init touches appOpenAdManager and rewardAdManager
     * so they exist once MobileAds is ready.
     */
    val rewardAdManager: RewardAdManager by lazy { RewardAdManager() }
    val appOpenAdManager: AppOpenAdManager by lazy { AppOpenAdManager() }
    val floatAdManager: FloatAdManager by lazy { FloatAdManager() }

    /**
     * True only when adConfig is present, its opAdConfig contains the device country code, and
     * display equals 1; a missing config or list yields false.
     */
    fun haveOpAd(): Boolean {
        val countryCode = LocalUtil.getCountryCode()
        return (adConfig?.let {
            it.opAdConfig?.contains(countryCode) == true
                    && it.display == 1
        } == true)
    }

    /**
     * Every assignment, including null, is also written to SpUtils under "AdConfig". In
     * particular, init writes back the value it just read.
     */
    var adConfig: AdConfig? = null
        set(value) {
            field = value
            SpUtils.set("AdConfig", value)
        }

    /**
     * Same rule as haveOpAd, applied to bannerAdConfig; the log line prints the list and the
     * country code being compared.
     */
    fun haveBannerAd(): Boolean {
        val bannerAdConfig = adConfig?.bannerAdConfig
        val countryCode = LocalUtil.getCountryCode()
        VLog.i("是否展示banner广告" + bannerAdConfig + "   当前语言" + countryCode)
        return (adConfig?.let {
            it.bannerAdConfig?.contains(countryCode) == true
                    && it.display == 1
        } == true)
    }

    fun init(app: App) {
        // The stored JSON is parsed only when the key exists; otherwise adConfig starts as null,
        // and every eligibility check returns false until a config is assigned.
        val adConfig = if (SpUtils.sp.contains("AdConfig")) {
            val str = SpUtils.sp.getString("AdConfig", "")!!
            defaultGsonAdapter.fromJson(str, AdConfig::class.java)
        } else {
            null
        }
        this.adConfig = adConfig
        // The callback runs after MobileAds initialization. Managers are touched and the lifecycle
        // observer is registered only from here, so no ad work starts before the SDK is ready.
        MobileAds.initialize(app) { // 广告初始化成功
            VLog.i("AdLib", "广告初始化完成")
            appOpenAdManager
            PinkiePie.DianePie()
            rewardAdManager
            PinkiePie.DianePie()
            // ProcessLifecycleOwner dispatches onStart when the app as a whole comes to the
            // foreground, so the open ad is tried once per foreground entry rather than once per
            // activity.
            ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onStart(owner: LifecycleOwner) {
                    val activity = app.currentActivity()
                    if (activity != null) {
                        appOpenAdManager.showAdIfAvailable(activity)
                    }
                }
            })
        }
    }

}
