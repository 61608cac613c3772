/*
 * Wraps one TradPlus interstitial ad unit behind a lazily created singleton reached through get().
 * initTradPlusAd must run first: it builds the ad object from the unit id string resource and
 * attaches the listeners. Until then, entryAdScenario and show do nothing and isReady reports
 * false. entryAdScenario records an English name, and when the reward callback fires that name is
 * saved to local preferences and true is posted to PlayStatusLivData. destroy releases the ad
 * object, while release drops the singleton itself.
 */
package com.lanbetra.brainwave.utils

import android.content.Context
import android.util.Log
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.viewmodel.PlayStatusLivData
import com.tradplus.ads.mobileads.TradPlusErrorCode
import com.tradplus.ads.mobileads.TradPlusInterstitial
import com.tradplus.ads.mobileads.TradPlusInterstitialExt
import com.tradplus.ads.network.OnAllInterstatitialLoadedStatusListener

/**
 * TradPlus 插屏广告管理
 */
class TradPlusAdManager private constructor() {
    private var context: Context? = null
    /**
     * Null before initTradPlusAd and after destroy; every use below goes through ?. or a null
     * check, so calls become no-ops in those states.
     */
    private var mTradPlusInterstitial: TradPlusInterstitialExt? = null
    //记录英文名，看完英文名的，就保存在本地
    private var englishName = ""

    /**
     * Call destroy before calling this again, since an earlier ad object is only released through
     * destroy.
     */
    fun initTradPlusAd(context: Context) {
        this.context = context
        mTradPlusInterstitial =
            TradPlusInterstitialExt(context, context.getString(R.string.tradpus_ad_unit_id), true)
        mTradPlusInterstitial?.initUnitId()
        // Apart from logging, only the reward callback acts: it stores englishName under
        // SP_AD_ENGLISH_NAME and posts true so observing pages learn the reward finished.
        mTradPlusInterstitial?.setInterstitialAdListener(object : TradPlusInterstitial.InterstitialAdListener {
            override fun onInterstitialLoaded(interstitial: TradPlusInterstitial) {
                // call on first loaded
                Log.e("========================", "广告源加载成功")
            }

            override fun onInterstitialLoad(interstitial: TradPlusInterstitial) {
            }

            override fun onInterstitialFailed(
                interstitial: TradPlusInterstitial,
                errorCode: TradPlusErrorCode
            ) {
                // call on loaded error
                Log.e(
                    "========================",
                    "code:" + errorCode.code + "    errorMessage:" + errorCode.errormessage
                )
            }

            override fun onInterstitialShown(interstitial: TradPlusInterstitial) {
                // call on Interstitial ad shown
                Log.e("========================", "广告源开始展示")
            }

            override fun onInterstitialDismissed(interstitial: TradPlusInterstitial) {
                // call on Interstitial ad dismiss
            }

            override fun onInterstitialClicked(interstitial: TradPlusInterstitial) {
                // call on Interstitial ad clicked
                Log.e("========================", "广告源被点击")
            }

            override fun onInterstitialRewarded(
                interstitial: TradPlusInterstitial,
                currencyName: String,
                currencyAmount: Int
            ) {
                // call on reward close flag
                //本地保存看完广告的英文名
                TusSp.getTusSp()
                    .saveStringToSp("SP_AD_ENGLISH_NAME", englishName)
                Log.e("========================", "视频播放完成，奖励（插屏广告不回调此方法")
                //通知页面广告奖励已完成
                PlayStatusLivData.getInstance().postValue(true)
            }
        })
        //回调接口，用于单独判断某个广告位是否加载成功
        mTradPlusInterstitial?.setOnAllInterstatitialLoadedStatusListener(
            OnAllInterstatitialLoadedStatusListener { isLoadedSuccess, adunitId ->
                Log.e(
                    "========================",
                    "针对广告位的回调监听 isLoadedSuccess：$isLoadedSuccess  $adunitId"
                )
            }
        )
    }

    /**
     * 進入場景
     */
    fun entryAdScenario(sceneId: String? = null, englishName: String) {
        // Stored before entering the scenario so a later reward saves this name; each call
        // overwrites it, so the reward saves whichever name was set last.
        this.englishName = englishName
        // A null sceneId uses the SDK's no-argument overload, otherwise the scene-specific one;
        // show below follows the same rule.
        if (sceneId == null) {
            mTradPlusInterstitial?.entryAdScenario()
        } else {
            mTradPlusInterstitial?.entryAdScenario(sceneId)
        }
    }

    fun show(sceneId: String? = null) {
        if (sceneId == null) {
            mTradPlusInterstitial?.show()
        } else {
            mTradPlusInterstitial?.show(sceneId)
        }
    }

    /**
     * False whenever no ad object exists, e.g. before initTradPlusAd or after destroy; otherwise
     * the SDK's own readiness flag.
     */
    val isReady: Boolean
        get() = if (mTradPlusInterstitial != null) mTradPlusInterstitial!!.isReady else false

    /**
     * Leaves the singleton in place; after this, initTradPlusAd must be called again before ads
     * can be shown.
     */
    fun destroy() {
        if (mTradPlusInterstitial != null) {
            mTradPlusInterstitial!!.onDestroy()
            mTradPlusInterstitial = null
        }
        context = null
    }

    companion object {
        @Volatile
        private var mTradPlusAdManager: TradPlusAdManager? = null
        @Volatile
        private var isInitializing: Boolean = false

        @JvmStatic
        fun get(): TradPlusAdManager {
            if (mTradPlusAdManager == null) {
                synchronized(TradPlusAdManager::class.java) {
                    if (mTradPlusAdManager == null) {
                        checkAndInitialize()
                    }
                }
            }
            // If the constructor threw, checkAndInitialize only printed the stack trace and the
            // field is still null, so this throws NullPointerException.
            return mTradPlusAdManager ?: throw NullPointerException()
        }

        private fun checkAndInitialize() {
            // Stops creation from being re-entered while it is in progress, such as a nested call
            // made during construction; that case throws IllegalStateException carrying the class
            // name.
            if (isInitializing) {
                throw IllegalStateException(TradPlusAdManager::class.java.simpleName)
            }
            isInitializing = true
            try {
                mTradPlusAdManager = TradPlusAdManager()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Cleared in finally so a failed construction does not leave the flag set and
                // block every later attempt.
                isInitializing = false
            }
        }

        /**
         * Drops the singleton without calling destroy; the next get() creates a fresh,
         * uninitialised instance that needs initTradPlusAd again.
         */
        fun release() {
            if (mTradPlusAdManager != null) {
                mTradPlusAdManager = null
            }
            isInitializing = false
        }
    }
}
