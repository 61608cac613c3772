/*
 * Shows the app-open ad held by AdLib.appOpenAdManager as a native ad layout, and closes it when
 * the user taps skip or after three seconds. Each lifecycle callback is sent out as a
 * Lifecycle.Event on a shared flow in the companion, and `current` points to the live instance, so
 * other code can follow the screen without holding it. Events are emitted from a main-thread
 * scope, which is cancelled once ON_DESTROY has been sent.
 */
package com.lanbetra.brainwave.ui.common

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Lifecycle
import com.google.android.gms.ads.nativead.NativeAd
import com.lanbetra.brainwave.common.AdLib
import com.lanbetra.brainwave.databinding.LayOpenAdBinding
import com.ok.common.base.BaseActivity
import com.ok.common.utils.VLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class OpAppAdActivity: BaseActivity<LayOpenAdBinding>(), IDialogActivity {
    companion object {
        /**
         * With no replay or buffer, an event emitted while nobody collects is lost, and emit
         * suspends until every collector has taken it.
         */
        private val onEventSend = MutableSharedFlow<Lifecycle.Event>()
        val onEvent = onEventSend as SharedFlow<Lifecycle.Event>



        var current: OpAppAdActivity?=null
    }

    /**
     * Set in finish before super.finish; when it is true, onPause sends ON_STOP itself and onStop
     * skips it, so collectors see the stop earlier when the screen is closing.
     */
    var isFinish = false

    /**
     * Main.immediate starts each launched block at once when already on the main thread, so an
     * event goes out inside its callback unless emit suspends.
     */
    private val scope = CoroutineScope(Dispatchers.Main.immediate)

    /**
     * True only for a non-empty store with an empty advertiser, e.g. store "X" and advertiser null
     * gives true.
     */
    private fun adHasOnlyStore(nativeAd: NativeAd): Boolean {
        val store = nativeAd.store
        val advertiser = nativeAd.advertiser
        return !TextUtils.isEmpty(store) && TextUtils.isEmpty(advertiser)
    }

    override fun finish() {
        isFinish = true
        super.finish()
    }

    override fun initListener() {
        super.initListener()
        scope.launch {
            // Auto-closes after 3000 ms even if skip is never tapped.
            delay(3000L)
            finish()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.tvJump.text = "Skip Ad"
        binding.tvJump.setOnClickListener { finish() }
        // Throws if no ad is loaded, so the manager must hold one before this screen starts.
        val appOpenAd = AdLib.appOpenAdManager.appOpenAd!!

        var store = appOpenAd.store
        val advertiser = appOpenAd.advertiser
        val headline = appOpenAd.headline
        val body = appOpenAd.body
        val callToAction = appOpenAd.callToAction
        val starRating = appOpenAd.starRating
        val icon = appOpenAd.icon

        // 获取NativeAd的view
        binding.root.setCallToActionView(binding.cta)
        binding.root.setHeadlineView(binding.primary)
        binding.root.setMediaView(binding.mediaView)
        binding.secondary.visibility = View.VISIBLE
        // The secondary text is the store for store-only ads, otherwise the advertiser if present,
        // otherwise empty.
        if (adHasOnlyStore(appOpenAd)) {
            binding.root.setStoreView(binding.secondary)
        } else if (!TextUtils.isEmpty(advertiser)) {
            binding.root.setAdvertiserView(binding.secondary)
            store = advertiser
        } else store = ""
        binding.primary.text = headline
        binding.cta.text = callToAction
        // Set the secondary view to be the star rating if available.
        if (starRating != null && starRating > 0) {
            binding.secondary.visibility = View.GONE
            binding.ratingBar.visibility = View.VISIBLE
            binding.ratingBar.rating = starRating.toFloat()
            binding.root.setStarRatingView(binding.ratingBar)
        } else {
            binding.secondary.text = store
            binding.secondary.visibility = View.VISIBLE
            binding.ratingBar.visibility = View.GONE
        }
        if (icon != null) {
            binding.icon.visibility = View.VISIBLE
            binding.icon.setImageDrawable(icon.drawable)
        } else {
            binding.icon.visibility = View.GONE
        }
        binding.body.text = body
        binding.root.setBodyView(binding.body)
        // The ad is bound last, after every asset view above is registered.
        binding.root.setNativeAd(appOpenAd)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        scope.launch {
            onEventSend.emit(Lifecycle.Event.ON_CREATE)
        }
        current = this
    }

    override fun onDestroy() {
        scope.launch {
            onEventSend.emit(Lifecycle.Event.ON_DESTROY)
            // Cancelling inside the coroutine lets ON_DESTROY go out first; emits still pending
            // are then dropped.
            scope.cancel()
        }
        current = null
        super.onDestroy()
    }

    override fun onPause() {
        scope.launch {
            onEventSend.emit(Lifecycle.Event.ON_PAUSE)
            if (isFinish) {
                onEventSend.emit(Lifecycle.Event.ON_STOP)
            }
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        scope.launch {
            onEventSend.emit(Lifecycle.Event.ON_RESUME)
        }
    }

    override fun onStop() {
        VLog.i("弹出广告页onStop了")
        scope.launch {
            if (!isFinish) {
                onEventSend.emit(Lifecycle.Event.ON_STOP)
            }
        }
        super.onStop()
    }
}
