/*
 * Home screen view model that fetches banners, app and ad config, home modules, recommendations
 * and tags from Api and publishes them to the UI through shared and state flows. Home modules come
 * from zipping the module response with the free-today response. A native ad, loaded on its own
 * coroutine with retries, is slotted in at index 2 or appended. Both coroutines in loadModules
 * share the nativeAd field, so the ad is placed whether it arrives before or after the modules.
 * Each ad is destroyed when a newer one replaces it and in onCleared.
 */
package com.lanbetra.brainwave.viewmodel

import android.content.Context
import com.PinkiePie
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.api.Api
import com.lanbetra.brainwave.common.AdLib
import com.lanbetra.brainwave.common.EnvLIb
import com.lanbetra.brainwave.const_.AdConst
import com.lanbetra.brainwave.entity.TagInfo
import com.lanbetra.brainwave.entity.db.ProductSubCat
import com.lanbetra.brainwave.entity.resp.Banner
import com.lanbetra.brainwave.entity.resp.HomeModule
import com.lanbetra.brainwave.repository.ProductDetailRepository
import com.lanbetra.brainwave.storge.Account
import com.lanbetra.brainwave.storge.Config
import com.lanbetra.brainwave.ui.common.SubCategoryActivity
import com.lanbetra.brainwave.utils.queryProductSubCat
import com.ok.common.base.AppContext
import com.ok.common.base.BaseViewModel
import com.ok.common.ext.observer
import com.ok.common.utils.VLog
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.flow.zip

class HomeViewModel : BaseViewModel() {

    /**
     * Holds either an ad or a value: in the module list, entries with nativeAd set are ad slots
     * and entries with t set are module rows, which loadModules tells apart by checking nativeAd
     * == null.
     */
    data class BannerWrap<T>(val nativeAd: NativeAd? = null, val t: T? = null)

    /**
     * Latest loaded ad, read by the module collector and replaced by the ad collector; the same
     * instance is placed in _modules.
     */
    private var nativeAd: NativeAd? = null

    private val productDetailRepository by lazy {
        ProductDetailRepository()
    }

    //banner 广告
    private val _banners = MutableSharedFlow<List<Banner>>()
    val banners: SharedFlow<List<Banner>> = _banners
    /**
     * Emits true when no banner survives filtering and false just before a non-empty banner list
     * is emitted.
     */
    private val _hideBanner = MutableSharedFlow<Boolean>()
    val hideBanner: SharedFlow<Boolean> = _hideBanner
    private val _tags = MutableSharedFlow<List<TagInfo>>()
    val tags: SharedFlow<List<TagInfo>> = _tags
    /**
     * A StateFlow so the ad collector can read the current list and rebuild it; it starts empty,
     * and the ad collector checks for that before inserting.
     */
    private val _modules = MutableStateFlow<List<BannerWrap<HomeModule>>>(mutableListOf())
    val modules: SharedFlow<List<BannerWrap<HomeModule>>> = _modules

    /**
     * Starts empty until getRecommend emits.
     */
    private val _recommends = MutableStateFlow<List<ProductSubCat>>(mutableListOf())
    val recommends = _recommends

    override fun onCleared() {
        nativeAd?.destroy()
        super.onCleared()
    }

    //获取banner
    fun getBanner() {
        launch {
            Api.get().getBanner().observer(this@HomeViewModel)
                .flowOn(Dispatchers.IO)
                .collect {
                    // An empty response hides the banner area without emitting any list.
                    if (it.isEmpty()) {
                        _hideBanner.emit(true)
                        return@collect
                    }
                    // Filtering rules: subscribers drop banners whose is_subscription is "no",
                    // super package users drop those whose is_superpackage is "no", and
                    // non-customers drop those with vip_show 1. Example: a subscribed non-customer
                    // sees a banner with is_subscription "yes" and vip_show 1; it passes the first
                    // two checks and is removed by the third.
                    val paid = Account.isCustomer()
                    val iterator = it.iterator()
                    while (iterator.hasNext()) {
                        val banner = iterator.next()
                        if (Account.subscribe()) {
                            if (banner.is_subscription == "no") {
                                iterator.remove()
                                // Skips the later checks for a banner already removed, since a
                                // second remove on the same iterator step would throw
                                // IllegalStateException.
                                continue
                            }
                        }
                        if (Account.isSuperPackageUser()) {
                            if (banner.is_superpackage == "no") {
                                iterator.remove()
                                continue
                            }
                        }
                        if (banner.vip_show == 1 && !paid) {
                            iterator.remove()
                        }
                    }
                    // Filtering may have removed every banner, so emptiness is checked again.
                    if (it.isEmpty()) {
                        _hideBanner.emit(true)
                        return@collect
                    }
                    _hideBanner.emit(false)
                    _banners.emit(it)
                }

        }
    }

    /**
     * The two requests run as separate coroutines, so Config and AdLib.adConfig may be set in
     * either order.
     */
    fun getConfig() {
        launch {
            Api.get().getConfig().observer(this@HomeViewModel).collect {
                Config.setConfig(it)
            }
        }
        launch {
            Api.get().getADConfig().observer(this@HomeViewModel).collect {
                AdLib.adConfig = it
            }
        }
    }

    companion object {
        /**
         * 1024 × 1024 × 500 = 524,288,000 bytes, or 500 MiB.
         */
        const val MAX_LOG_SIZE = 1024L * 1024L * 500L
    }

    /**
     * Emits one value per collection: null when AdLib.haveBannerAd() is false or the account is
     * subscribed, otherwise the ad passed to forNativeAd. A load failure resumes with an
     * exception, so collection throws and the retryWhen in loadModules takes over.
     */
    private fun getAdBanner(): Flow<NativeAd?> {
        return flow {
            val cont = suspendCancellableCoroutine<NativeAd?> { cont ->
                val isSub = runBlocking { Account.isSubscribe() }
                if (!AdLib.haveBannerAd() || isSub) {
                    cont.resume(null)
                } else {
                    val adRequest = AdRequest.Builder().build()
                    AdLoader.Builder(AppContext, AdConst.HOME_BANNER)
                        .forNativeAd {
                            // If the waiting coroutine is no longer active, the ad is destroyed
                            // because nothing will receive it.
                            if (!cont.isActive) {
                                it.destroy()
                            } else {
                                cont.resume(it)
                            }
                        }
                        .withAdListener(object : AdListener() {
                            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                                VLog.d("error :$loadAdError")
                                cont.resumeWithException(RuntimeException(loadAdError.message))
                            }
                        })
                        .withNativeAdOptions(
                            NativeAdOptions.Builder()
                                .setVideoOptions(
                                    VideoOptions.Builder()
                                        .setStartMuted(true)
                                        .build()
                                ).build()
                        )
                        .build()
                    PinkiePie.DianePie()
                }
            }
            emit(cont)
        }
    }

    /**
     * Turns the first free product into a one-item ProductSubCat tagged with the limited-free
     * string, or null when the list is empty. As a side effect it stores that product's
     * englishname in EnvLIb.freeTodayEnglishName.
     */
    private fun getFreeToday(): Flow<ProductSubCat?> {
        return Api.get().getFreeMusic()
            .observer()
            .map {
                if (it.freeProducts.isEmpty())
                    null
                else {
                    val music = it.freeProducts.first()!!
                    val productSubCat = ProductSubCat(music.cat_id).apply {
                        version_subcat_img = music.version_subcat_img
                        name = music.name
                        num = 1
                        length = music.length
                        englishname = music.englishname
                        tag_type = AppContext.getString(R.string.tag_limited_free)
                    }
                    EnvLIb.freeTodayEnglishName = productSubCat.englishname
                    productSubCat
                }

            }
    }

    /**
     * zip pairs each module emission with one free-today emission. A non-null free item goes to
     * position 0 of the subcat list of the module whose englishname is "Sessions for Free". If no
     * module matches, the item is dropped.
     */
    private fun getNetModule(): Flow<MutableList<BannerWrap<HomeModule>>> {
        return Api.get().getHomeModule().observer(this)
            .zip(getFreeToday()) { t1, t2 ->
                if (t2 != null) {
                    t1.find {
                        it.englishname == "Sessions for Free"
                    }?.also {
                        it.subcat?.add(0, t2)
                    }
                }
                t1
            }.map {
                // Every module starts as a non-ad entry, so loadModules can insert the ad
                // alongside them.
                it.map { BannerWrap<HomeModule>(t = it) }.toMutableList()
            }
    }

    /**
     * Example: with five modules the ad lands at index 2, giving m0, m1, ad, m2, m3, m4. With two
     * modules, appending also puts it at index 2. With one module it goes to index 1.
     */
    fun loadModules() {
        //首页模块加载
        launch {
            getNetModule()
                .collect {
                    if (nativeAd != null) {
                        if (it.size > 2) {
                            it.add(2, BannerWrap(nativeAd = nativeAd))
                        } else {
                            it.add(BannerWrap(nativeAd = nativeAd))
                        }
                    }
                    _modules.emit(it)
                }
        }
        //首页广告加载
        launch {
            // The predicate always returns true, so failed loads are retried without limit,
            // waiting 3000 ms before each attempt.
            getAdBanner()
                .retryWhen(
                    predicate = { _, _ ->
                        delay(3000)
                        return@retryWhen true
                    }
                )
                .collect {
                    // The previous ad is destroyed before replacement. Filtering out old ad
                    // entries below keeps at most one ad slot in the list.
                    nativeAd?.destroy()
                    nativeAd = it
                    // A null result leaves the module list untouched, as does an empty list, which
                    // the module collector handles when it arrives.
                    if (nativeAd != null && _modules.value.isNotEmpty()) {
                        val result = _modules.value.filter {
                            it.nativeAd == null
                        }.toMutableList()
                        if (result.size > 2) {
                            result.add(2, BannerWrap(nativeAd = it))
                        } else {
                            result.add(BannerWrap(nativeAd = it))
                        }
                        _modules.emit(result)
                    }
                }
        }
    }

    /**
     * Collects the englishname of each recommended item and emits the ProductSubCat rows returned
     * by queryProductSubCat for those names, not the raw response objects.
     */
    fun getRecommend() {
        launch {
            Api.get().getRecommend().observer(this@HomeViewModel)
                .flowOn(Dispatchers.IO)
                .collect {
                    val englishnames = mutableListOf<String>()
                    it.forEach {
                        englishnames.add(it.englishname)
                    }
                    val subCats = queryProductSubCat(englishnames, 2000L)
                    _recommends.emit(subCats)
                }
        }
    }

    fun loadTags() {
        launch {
            // Tags are forwarded unchanged.
            Api.get().getTags().observer(this@HomeViewModel).collect {
                _tags.emit(it)
            }
        }

    }

    /**
     * Re-queries the given items by englishname, then opens SubCategoryActivity with
     * INTENT_FORM_TAG, the title and the re-queried list. The launch call runs inside
     * withContext(Dispatchers.IO).
     */
    fun launchSubCatPage(context: Context, title: String, list: List<ProductSubCat>) {
        launch {
            val englishNames = list.map { it.englishname }.toMutableList()
            val newList = queryProductSubCat(englishNames)
            withContext(Dispatchers.IO) {
                SubCategoryActivity.launch(
                    context,
                    SubCategoryActivity.INTENT_FORM_TAG,
                    title,
                    newList
                )
            }
        }
    }


}
