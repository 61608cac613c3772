/*
 * MainActivity hosts the app's three main tabs in a ViewPager2, with a mini player bar, a bottom
 * ad banner and a floating entry layered over them. Start-up runs in order: onCreate sets up
 * login-state collection and a one-shot coarse location fix, then the base class's initView,
 * initListener and initData hooks wire the tabs and player and begin a chain of suspend popups.
 * Each popup helper suspends until its dialog closes and returns true so the next step can run.
 * Bus events from handleEvent re-evaluate the banner and floating entry after subscription or
 * order changes.
 */
package com.lanbetra.brainwave.ui.main

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.TimeChangeReceiver
import com.lanbetra.brainwave.adapter.PageAdapter
import com.lanbetra.brainwave.common.App
import com.lanbetra.brainwave.common.Env
import com.lanbetra.brainwave.common.EnvLIb
import com.lanbetra.brainwave.const_.CommonConst
import com.lanbetra.brainwave.databinding.ActivityMainBinding
import com.lanbetra.brainwave.entity.event.PlayProgress
import com.lanbetra.brainwave.entity.resp.AlterWindow
import com.lanbetra.brainwave.service.DataService
import com.lanbetra.brainwave.storge.Account
import com.lanbetra.brainwave.storge.Config
import com.lanbetra.brainwave.ui.dialog.WindowDialog
import com.lanbetra.brainwave.ui.explore.ExploreFragment
import com.lanbetra.brainwave.ui.home.HomeFragment
import com.lanbetra.brainwave.ui.login.LoginActivity
import com.lanbetra.brainwave.ui.player.PlayerDetailActivity
import com.lanbetra.brainwave.ui.profile.ProfileFragment
import com.lanbetra.brainwave.utils.AppExitUtils
import com.lanbetra.brainwave.utils.CollectData
import com.lanbetra.brainwave.utils.LaunchUtils
import com.lanbetra.brainwave.utils.addPopJob
import com.lanbetra.brainwave.utils.currentDate
import com.lanbetra.brainwave.utils.job.ISingleJob
import com.lanbetra.brainwave.utils.job.JobManager
import com.lanbetra.brainwave.utils.video.PlayUtils
import com.lxj.xpopup.core.BasePopupView
import com.lzx.starrysky.OnPlayProgressListener
import com.lzx.starrysky.StarrySky
import com.lzx.starrysky.utils.showToast
import com.ok.common.base.BaseActivity
import com.ok.common.base.BaseEvent
import com.ok.common.binding.ImageAdapter
import com.ok.common.enum_.ShapeType
import com.ok.common.ext.getColors
import com.ok.common.ext.launch
import com.ok.common.ext.textMarquee
import com.ok.common.utils.SpUtils
import com.ok.common.utils.VLog
import com.permissionx.guolindev.PermissionX
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class MainActivity : BaseActivity<ActivityMainBinding>() {

    override fun initImmersionBar() {
        // Colours the system navigation bar with the tab bar background so the two blend.
        ImmersionBar.with(this, false).apply {
            navigationBarColor(R.color.bgHomeTab)
            init()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.player.tvProductName.textMarquee()
        mBinding.vp2.adapter = pageAdapter
        // Swiping is off, so pages only change through changeTab, which keeps the tab icons and
        // currentPage in step with the visible page.
        mBinding.vp2.isUserInputEnabled = false
        mBinding.ivAdBannerBottomClose.setOnClickListener(this)
        mBinding.flAdBannerBottom.setOnClickListener(this)
        // Fragments must be added before changeTab(0) selects the first page.
        pageAdapter.add(this.mainFragments)
        changeTab(0)
        // Syncs the play button icon with whatever StarrySky is already doing when the screen
        // opens.
        initPlayBarStatus(StarrySky.with().isPlaying())
        // Paired with unRegister in onDestroy.
        timeChangeReceiver.register()
        checkFloat()
        mBinding.dragView.setOnClickListener {
            // isNotFastClick debounces repeated taps, so a double tap opens the web page once.
            if (!isNotFastClick()) return@setOnClickListener
            CollectData.onEvent(this@MainActivity,"运营位_悬浮窗口_点击", mapOf("位置" to currentPage))
            Config.config?.float_window?.htmlUrl?.let { url ->
                LaunchUtils.webView(this, url,"")
            }
        }
        // The listener consumes every touch event, so the close icon's taps never reach the
        // floating layout beneath it.
        mBinding.ivFloatClose.setOnTouchListener { _, event ->
            if (!isNotFastClick()) {
                return@setOnTouchListener true
            }
            // Hiding on ACTION_DOWN and clearing floatShow stops onScrollListener from showing the
            // layout again on the next idle scroll state.
            if (event.action == MotionEvent.ACTION_DOWN) {
                floatShow = false
                mBinding.floatingLay.visibility = View.GONE
            }
            return@setOnTouchListener true
        }
    }

    /**
     * Selecting a tab uses the "_s" icon and white text; the other two tabs get normal icons and
     * mainNaviNormal text.
     */
    private fun changeTab(position: Int) {
        mBinding.vp2.setCurrentItem(position, false)
        when (position) {
            0 -> {
                currentPage = "Home"
                // The banner impression event is only sent when the banner is currently visible,
                // tagged with the page just chosen.
                if (mBinding.flAdBannerBottom.isVisible)
                    CollectData.onEvent(this, "底部广告条_展示", mapOf("位置" to currentPage))
                mBinding.ivTabHome.setImageResource(R.mipmap.ic_main_navi_home_s)
                mBinding.tvTabHome.setTextColor(getColors(R.color.white))
                mBinding.ivTabExplore.setImageResource(R.mipmap.ic_main_navi_explore)
                mBinding.tvTabExplore.setTextColor(getColors(R.color.mainNaviNormal))
                mBinding.ivTabProfile.setImageResource(R.mipmap.ic_main_navi_profile)
                mBinding.tvTabProfile.setTextColor(getColors(R.color.mainNaviNormal))
            }

            1 -> {
                currentPage = "Explore"
                if (mBinding.flAdBannerBottom.isVisible)
                    CollectData.onEvent(this, "底部广告条_展示", mapOf("位置" to currentPage))

                mBinding.ivTabHome.setImageResource(R.mipmap.ic_main_navi_home)
                mBinding.tvTabHome.setTextColor(getColors(R.color.mainNaviNormal))
                mBinding.ivTabExplore.setImageResource(R.mipmap.ic_main_navi_explore_s)
                mBinding.tvTabExplore.setTextColor(getColors(R.color.white))
                mBinding.ivTabProfile.setImageResource(R.mipmap.ic_main_navi_profile)
                mBinding.tvTabProfile.setTextColor(getColors(R.color.mainNaviNormal))
            }

            2 -> {
                // A logged-out user is sent to LoginActivity, but the Profile page is still
                // selected underneath it.
                if (!Account.isLogin()) {
                    launch(LoginActivity::class.java)
                }
                currentPage = "Profile"
                if (mBinding.flAdBannerBottom.isVisible)
                    CollectData.onEvent(this, "底部广告条_展示", mapOf("位置" to currentPage))

                mBinding.ivTabHome.setImageResource(R.mipmap.ic_main_navi_home)
                mBinding.tvTabHome.setTextColor(getColors(R.color.mainNaviNormal))
                mBinding.ivTabExplore.setImageResource(R.mipmap.ic_main_navi_explore)
                mBinding.tvTabExplore.setTextColor(getColors(R.color.mainNaviNormal))
                mBinding.ivTabProfile.setImageResource(R.mipmap.ic_main_navi_profile_s)
                mBinding.tvTabProfile.setTextColor(getColors(R.color.white))

            }

            else -> {
            }
        }
    }

    /**
     * Sent as the position value in every analytics event from this screen.
     */
    var currentPage = "Home"


    override var isRegisterEvent: Boolean = true

    /**
     * Code 1 carries a Boolean play state; codes 0 and 6 re-check the banner and floating entry;
     * code 8 does the same after refreshing orders.
     */
    override fun handleEvent(event: BaseEvent) {
        super.handleEvent(event)
        when (event.code) {
            1 -> {
                // This cast throws if an event with code 1 carries anything but a Boolean.
                val isPlaying = event.data as Boolean
                initPlayBarStatus(isPlaying)
            }

            0, 6 -> {
                showBottomBar()
                checkFloat()
            }

            8 -> {
                // refreshOrder finishes before any checks run, so the banner and float decisions
                // see the updated order; checkFloat is started as a child coroutine and runs
                // alongside showBottomBar and handleEventJob.
                lifecycleScope.launch {
                    DataService.refreshOrder(this@MainActivity)
                    launch {
                        checkFloat()
                    }
                    showBottomBar()
                    handleEventJob(this@MainActivity)
                }
            }

            else -> {}
        }
    }

    /**
     * With no float_window config nothing is changed; otherwise checkFloatWindowJob decides what
     * to show.
     */
    private fun checkFloat() {
        Config.config?.float_window?.let { floatWindow ->
            lifecycleScope.launch {
                // the floating entry is only offered to users without a subscription
                if (floatWindow.htmlUrl.isNullOrEmpty() || Account.isSubscribe()) {
                    floatShow = false
                    mBinding.floatingLay.visibility = View.GONE
                    return@launch
                }
                checkFloatWindowJob(this@MainActivity, floatWindow)
            }
        }
    }

    private fun initPlayBarStatus(isPlaying: Boolean) {
        // Song info is only reloaded on playing; the paused state just swaps the icon.
        if (isPlaying) {
            initPlayerInfo()
            mBinding.player.ivBtnPlay.setImageResource(R.mipmap.ic_playbar_pause)
        } else {
            mBinding.player.ivBtnPlay.setImageResource(R.mipmap.ic_playbar)
        }
    }

    override fun initData() {
        super.initData()
        initPlayerInfo()
        // An empty play list is filled through setFreeSongInfo, so the play bar has a song to act
        // on.
        if (StarrySky.with().getPlayList().isEmpty()) {
            PlayUtils.getInstance().setFreeSongInfo(this@MainActivity)
        }
        // Overwrites the stored date on every launch of this activity.
        SpUtils.set("SUBSCRIBE_SAVE_TIME", currentDate)
        val from = intent.getStringExtra("from")
        // The two children run at the same time: the subscription check does not hold back the
        // popup chain.
        lifecycleScope.launch {
            launch {
                Account.subscribe()
            }
            launch {
                // start-up popups are shown one after another
                if (!showOldUser()) return@launch
                // The "from" extra from the companion launch helper is passed on to the start-up
                // job.
                initDataJob(this@MainActivity, from)
            }
        }
    }

    private fun initPlayerInfo() {
        // Waits 50 ms before reading the current song, then fills the play bar title and cover.
        lifecycleScope.launch {
            delay(50)
            val songInfo = PlayUtils.getInstance().getCurrentPlayerSongInfo()
            mBinding.player.tvProductName.text = songInfo.songName
            VLog.e("songInfo----- ${songInfo.songCover}")
            ImageAdapter.load(mBinding.player.ivBgPlayer, songInfo.songCover, shapeType = ShapeType.NONE)
        }
    }

    private val pageAdapter: PageAdapter by lazy { PageAdapter(this) }

    private val timeChangeReceiver = TimeChangeReceiver()

    /**
     * One listener is shared by all three fragments: while any list scrolls the floating layout is
     * hidden, and it reappears when scrolling goes idle, but only while floatShow is true.
     */
    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (!floatShow) return
            when (newState) {
                RecyclerView.SCROLL_STATE_IDLE -> {
                    mBinding.floatingLay.visibility = View.VISIBLE
                }

                else -> {
                    mBinding.floatingLay.visibility = View.GONE
                }
            }
            super.onScrollStateChanged(recyclerView, newState)
        }

    }

    /**
     * Built lazily on first use in initView; onScrollListener is a plain property, so it is
     * already set when the fragments are created.
     */
    private val mainFragments: List<Fragment> by lazy {
        mutableListOf<Fragment>().apply {
            add(HomeFragment().apply { scrollListener = onScrollListener })
            add(ExploreFragment().apply { scrollListener = onScrollListener })
            add(ProfileFragment().apply { scrollListener = onScrollListener })
        }
    }

    override fun initListener() {
        super.initListener()
        mBinding.player.ivBtnPlay.setOnClickListener(this)
        mBinding.player.root.setOnClickListener(this)
        mBinding.llTabHome.setOnClickListener(this)
        mBinding.llTabExplore.setOnClickListener(this)
        mBinding.llTabProfile.setOnClickListener(this)
        // Each progress tick from StarrySky updates the play bar progress view and duration text
        // through PlayUtils.
        StarrySky.with().setOnPlayProgressListener(object : OnPlayProgressListener {
            override fun onPlayProgress(currPos: Long, duration: Long) {
                PlayUtils.getInstance().setDurationView(PlayProgress(currPos, duration), mBinding.player.pvPlaybar,mBinding.player.tvPlayDuration)
            }
        })
    }

    /**
     * Play taps ask Account first: null shows a not-found toast, false pauses, and true toggles
     * playback.
     */
    override fun mClick(v: View?) {
        when (v?.id) {
            R.id.iv_btn_play -> {
                lifecycleScope.launch {
                    val canPlay = Account.canPlaySong(this@MainActivity, StarrySky.with().getNowPlayingSongId())
                    if (canPlay == null) {
                        showToast(this@MainActivity.getString(R.string.english_not_found))
                        return@launch
                    }
                    if (!canPlay) {
                        StarrySky.with().pauseMusic()
                    } else if (!StarrySky.with().isPlaying()) {
                        // A paused track resumes in place; otherwise the current song is stopped
                        // and played again from its info, and nothing happens if there is no
                        // current song.
                        if (StarrySky.with().isPaused()) {
                            StarrySky.with().restoreMusic()
                        } else {
                            StarrySky.with().getNowPlayingSongInfo()?.let {
                                StarrySky.with().stopMusic()
                                StarrySky.with().playMusicByInfo(it)
                            }
                        }
                    } else {
                        StarrySky.with().pauseMusic()
                    }
                }
            }

            mBinding.player.root.id -> {
                PlayerDetailActivity.launch(this)
            }

            R.id.ll_tab_home -> {
                changeTab(0)
            }

            R.id.ll_tab_explore -> {
                changeTab(1)
            }

            R.id.ll_tab_profile -> {
                changeTab(2)
            }

            mBinding.ivAdBannerBottomClose.id -> {
                // Hides the banner only until the next showBottomBar call, which can make it
                // visible again.
                mBinding.flAdBannerBottom.isVisible = false
            }

            mBinding.flAdBannerBottom.id -> {
                // Without bottomAd config the tap does nothing and no click event is logged.
                val bottomAd = Config.config?.bottomAd
                bottomAd?.let {
                    CollectData.onEvent(this, "底部广告条_点击", mapOf("位置" to currentPage))
                    LaunchUtils.autoBottom(this, it.jumpType, it.jumpUrl)
                }
            }
        }
    }

    /**
     * Read by onScrollListener and cleared here when the floating entry is hidden or closed;
     * internal so other code in the module can set it.
     */
    internal var floatShow = false

    fun showBottomBar() {
        // Without bottomAd config the banner's visibility is left as it is.
        val bottomAd = Config.config?.bottomAd ?: return
        lifecycleScope.launch {
            val curTime = System.currentTimeMillis()
            var startTime = curTime
            // The first call finds no "UseTime" key, keeps startTime equal to now and stores it,
            // so the first use time is written once.
            if (SpUtils.sp.contains("UseTime")) {
                startTime = SpUtils.sp.getLong("UseTime", curTime)
            }
            if (curTime == startTime) {
                SpUtils.set("UseTime", curTime)
            }
            // the banner is only offered during the first three days of use
            if (curTime - startTime > (1000 * 60 * 60 * 24 * 3).toLong()) {
                mBinding.flAdBannerBottom.isVisible = false
                return@launch
            }
            if (Account.isSubscribe()) {
                mBinding.flAdBannerBottom.isVisible = false
                return@launch
            }
            if (Account.isSuperPackageUser()) {
                mBinding.flAdBannerBottom.isVisible = false
                return@launch
            }
            // Incomplete ad data returns without touching visibility, so the banner keeps its
            // previous state.
            if (bottomAd.jumpType.isNullOrEmpty()
                || bottomAd.jumpUrl.isNullOrEmpty()
                || bottomAd.bgUrl.isNullOrEmpty()
            ) {
                return@launch
            }
            // A banner that opens the subscription popup needs that popup's background image
            // configured too.
            if (bottomAd.jumpType == "popup_sub_page") {
                if (Config.config?.alert_sub_page?.bg_url.isNullOrEmpty()) {
                    return@launch
                }
            }
            ImageAdapter.load(mBinding.ivAdBannerBottom, bottomAd.bgUrl)
            mBinding.flAdBannerBottom.isVisible = true
        }
    }

    val windowDialog: WindowDialog by lazy { WindowDialog(this) }

    /**
     * Each skip path returns true at once; otherwise the call suspends until the dialog is
     * dismissed and then returns true, so callers can chain popups one after another.
     */
    suspend fun showWindowDialog(alterWindow: AlterWindow?): Boolean {
        if (alterWindow == null) return true
        // vip_show == 1 limits the window to users for whom Account.isCustomer is true.
        if (alterWindow.vip_show == 1) {
            if (!Account.isCustomer()) {
                return true
            }
        }

        if (alterWindow.jump_data.isNullOrEmpty() && alterWindow.is_jump.isNullOrEmpty()) return true

        if (Account.subscribe() && alterWindow.is_subscription == "no") return true

        if (Account.isSuperPackageUser() && alterWindow.is_superpackage == "no") return true
        // A dialog already on screen is not reused, which also keeps its pending dismiss listener
        // from being replaced.
        if (windowDialog.isShowing) return true
        // The dismiss listener resumes the coroutine; the isActive check avoids resuming after
        // cancellation or a second dismiss.
        return suspendCancellableCoroutine { cont ->
            windowDialog.setOnDismissListener {
                if (cont.isActive) cont.resume(true)
            }
            windowDialog.setData(alterWindow)
            windowDialog.show()
        }
    }

    private var isShowSubscribe = false

    /**
     * Suspends until the subscription popup's close callback runs; it returns true at once when
     * the user is subscribed, no android_id is set, or display is not "1".
     */
    suspend fun showAlterSub(): Boolean {
        val alert = Config.config?.alert_sub_page
        if (Account.isSubscribe()) {
            return true
        } else if (TextUtils.isEmpty(alert?.android_id)) {
            return true
        } else if ("1" != alert?.display) {
            return true
        }
        return suspendCancellableCoroutine { cont ->
            LaunchUtils.alterSubscribe(supportFragmentManager) {
                if (cont.isActive) cont.resume(true)
            }
        }
    }


    /**
     * Shown once: the gift flag is stored before the dialog opens, so closing it early never
     * brings it back, and users for whom isCustomer is false are skipped.
     */
    private suspend fun showOldUser(): Boolean {
        if (Config.getOLdConsumerGift()) return true
        if (!Account.isCustomer()) return true
        Config.setOldConsumerGift(true)
        // Dev builds use a fixed page; other builds read main_old_jump_url through
        // CommonConst.setting.
        val url = if (App.mBuildType == Env.Dev) {
            "https://webdev.example/activity/html/arr230527/index.html"
        } else {
            CommonConst.setting("main_old_jump_url", R.string.main_old_jump_url)
        }
        val img = getString(R.string.main_old_img_url)
        val alterWindow = AlterWindow("yes", "url", url, img)
        return showWindowDialog(alterWindow)
    }

    /**
     * Only queued when EnvLIb.isNeedLogin() is true; the job is keyed with ALERT_DIALOG_SHOW_LOGIN
     * in the popup queue.
     */
    fun showLoginDialog() {
        if (!EnvLIb.isNeedLogin()) return
        addPopJob(JobManager.ALERT_DIALOG_SHOW_LOGIN, object : ISingleJob {
            var xPopupView: BasePopupView? = null
            override fun close() {
                xPopupView?.dismiss()
            }

            // Suspends until the login hint popup's callback runs; the popup is kept in xPopupView
            // so close() can dismiss it.
            override suspend fun handle(): Boolean {
                return suspendCancellableCoroutine { cont ->
                    xPopupView =
                        EnvLIb.showHintLoginPop(this@MainActivity, lifecycle) {
                            if (cont.isActive) cont.resume(true)
                        }
                }
            }
        })
    }

    private lateinit var fusedLocationClient: FusedLocationProviderClient

    private lateinit var locationCallback: LocationCallback

    @SuppressLint("MissingPermission")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the activity opens without a transition animation.
        overridePendingTransition(0, 0)
        super.onCreate(savedInstanceState)
        // The collector lives in lifecycleScope and stops when the activity is destroyed.
        lifecycleScope.launch { collectLoginStateJob() }
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        // Must be assigned before stopLocationUpdates runs in onDestroy, or the lateinit access
        // throws.
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                locationResult.lastLocation?.let { location ->
                    lifecycleScope.launch {
                        SpUtils.set("latitude", location.latitude)
                        SpUtils.set("longitude", location.longitude)
                    }
                }
                // Updates are removed after the first result, so at most one position is stored
                // for each request.
                stopLocationUpdates()
            }
        }
        // Location updates start only when every requested permission is granted; the reason and
        // settings callbacks only log.
        PermissionX.init(this).permissions(Manifest.permission.ACCESS_COARSE_LOCATION)
            .onExplainRequestReason { _, _ ->
                VLog.i("要展示原因")
            }
            .onForwardToSettings { _, _ ->
                VLog.i("权限被拒绝")
            }
            .request{ allGranted:Boolean, _: List<String>, _: List<String> ->
                if (allGranted) {
                    startLocationUpdates()
                }
            }
    }


    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {
        // Requests updates every 1000 ms, delivered on the main looper to locationCallback.
        val locationRequest = LocationRequest.Builder(1000).build()
        VLog.i("启动定位")
        fusedLocationClient.requestLocationUpdates(
            locationRequest, locationCallback, Looper.getMainLooper()
        )
    }

    private fun stopLocationUpdates() {
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }


    override fun onResume() {
        super.onResume()

    }

    private fun showNewUiHint(onClose: (Boolean) -> Unit) {
        val packageManager = packageManager
        val packageInfo = packageManager.getPackageInfo(packageName, 0)
        val versionName = packageInfo.versionName
        val oldVersion = Config.oldVersion
        val isUpdate = (!Config.isInstall() || oldVersion.isNotEmpty()) && oldVersion != versionName
        Config.oldVersion = versionName
        if (isUpdate) {
            NewUiHintFragment.show(supportFragmentManager) {
                onClose(true)
            }
        } else {
            onClose(true)
        }
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing updates also covers the case where no fix ever arrived.
        stopLocationUpdates()
        // Exceptions from unregistering are printed so they do not break destruction.
        try {
            timeChangeReceiver.unRegister()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Every key press goes to AppExitUtils and its result is returned; super.onKeyDown is never
     * called.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return AppExitUtils.onKeyDown(this, keyCode)
    }

    companion object {

        /**
         * The "from" extra is read back in initData and passed to initDataJob.
         */
        fun launch(context: Activity, from: String) {
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra("from", from)
            context.startActivity(intent)
        }
    }


}
