/*
 * ExploreViewModel feeds the explore screen: tags, "browse by goal" topics, whether to show the
 * subscribe prompt, and a native ad. Each public loader launches a coroutine in the view model's
 * scope and emits into a private mutable flow, exposed read-only. The screen should start
 * collecting before calling a loader, because the shared flows keep no replay. The native ad sits
 * in a StateFlow, and onCleared destroys it.
 */
package com.lanbetra.brainwave.viewmodel

import android.content.Context

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.PinkiePie
import com.lanbetra.brainwave.api.Api
import com.lanbetra.brainwave.common.AdLib
import com.lanbetra.brainwave.const_.AdConst
import com.lanbetra.brainwave.entity.TagInfo
import com.lanbetra.brainwave.entity.db.ProductSubCat
import com.lanbetra.brainwave.entity.resp.Topic
import com.lanbetra.brainwave.repository.OrderRepository
import com.lanbetra.brainwave.repository.ProductDetailRepository
import com.lanbetra.brainwave.storge.Account
import com.lanbetra.brainwave.ui.common.SubCategoryActivity
import com.lanbetra.brainwave.utils.queryProductSubCat
import com.ok.common.base.AppContext
import com.ok.common.base.BaseViewModel
import com.ok.common.ext.observer
import com.ok.common.utils.VLog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

class ExploreViewModel : BaseViewModel() {

    private val productDetailRepository by lazy { ProductDetailRepository() }
    private val orderRepository by lazy { OrderRepository() }

    /**
     * With no replay, a list emitted while no collector is subscribed is dropped rather than kept
     * for later.
     */
    private val _tags = MutableSharedFlow<List<TagInfo>>()
    val tags: SharedFlow<List<TagInfo>> = _tags

    private val _showSubscribe = MutableSharedFlow<Boolean>()
    val showSubscribe: SharedFlow<Boolean> = _showSubscribe

    private val _browseByGoal = MutableSharedFlow<List<Topic>>()
    val browseByGoal: SharedFlow<List<Topic>> = _browseByGoal

    /**
     * A StateFlow starting at null keeps the latest ad. It is exposed as a SharedFlow so the UI
     * can read it but not replace it.
     */
    private val _nativeAdSend = MutableStateFlow<NativeAd?>(null)
    val nativeAd: SharedFlow<NativeAd?> = _nativeAdSend

    /**
     * This bridges ad SDK callbacks into a flow. It yields either a loaded ad or a single null,
     * and awaitClose holds the flow open until the collector cancels or a load failure closes it.
     */
    private fun getAdBanner(): Flow<NativeAd?> = callbackFlow {
        // 订阅了，就不显示了
        if (AdLib.haveBannerAd() && !Account.isSubscribe()) {
            VLog.i("准备获取explore广告")
            val adRequest = AdRequest.Builder().build()
            val adLoader = AdLoader.Builder(AppContext, AdConst.EXPLORE_BANNER)
                .forNativeAd { ad ->
                    VLog.i("准备获取explore广告，完成")
                    // If the collector has already gone, the ad is destroyed at once because
                    // nothing downstream would ever release it.
                    if (isActive) {
                        trySend(ad)
                    } else {
                        ad.destroy()
                    }
                }
                .withAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        VLog.d("explore error :$loadAdError")
                        // The failure ends the flow for its collector; thrown here, on the ad
                        // SDK's callback, it would crash the app.
                        close(RuntimeException(loadAdError.message))
                    }
                })
                .withNativeAdOptions(
                    NativeAdOptions.Builder().run {
                        setVideoOptions(VideoOptions.Builder().setStartMuted(true).build())
                        build()
                    }
                )
                .build()
            PinkiePie.DianePie()
            awaitClose { }
        } else {
            // Subscribers, or builds without banner ads, get null so the collector can hide the ad
            // slot.
            trySend(null)
            awaitClose { }
        }
    }

    /**
     * The ad held when the view model is cleared is destroyed before the base cleanup runs.
     */
    override fun onCleared() {
        _nativeAdSend.value?.destroy()
        super.onCleared()
    }

    fun getAd() {

    }


    fun getShowSubscribe() {
        launch {
            // This emits true only for users who are not subscribed, meaning the prompt should be
            // shown.
            _showSubscribe.emit(!Account.isSubscribe())
        }
    }

    fun getTags() {
        launch {
            // Each list from the API flow is emitted straight into _tags.
            Api.get().getTags().observer(this@ExploreViewModel).collect(_tags)
        }
    }

    fun getTopics() {
        launch {
            Api.get().getTopics().observer(this@ExploreViewModel).collect {
                // Only the browse_by_goal part of the topics response is forwarded.
                _browseByGoal.emit(it.browse_by_goal)
            }
        }
    }

    fun launchSubCatPage(context: Context, title: String, list: List<ProductSubCat>) {
        launch {
            // Sub-categories are looked up by each entry's englishname. The result opens the
            // sub-category page marked with the tag source constant.
            val queryProductSubCat = queryProductSubCat(list.map { it.englishname })
            withContext(Dispatchers.IO) {
                SubCategoryActivity.launch(
                    context,
                    SubCategoryActivity.INTENT_FORM_TAG,
                    title,
                    queryProductSubCat
                )
            }
        }
    }


}
