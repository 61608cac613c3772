/*
 * Singleton wrapper around the StarrySky player that builds SongInfo objects, starts playlists and
 * single tracks, and reacts to playback stage changes. init must run first: it stores the
 * application context, restores the persisted free-listening countdown, configures StarrySky and
 * registers this object as its event listener. Each stage change sends a BaseEvent through
 * EventUtils, pauses or resumes the sleep countdown, records recently played songs, and tracks a
 * song ID that is released from AdLib.rewardAdManager on SWITCH or IDLE. Two separate
 * TimerTaskManager countdowns run: a sleep timer that stops music, and the FreeTimerManager
 * countdown that pauses music and publishes its state through StateFlows.
 */
package com.lanbetra.brainwave.utils.video

import android.app.Application
import android.content.Context
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.internal.StabilityInferred
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.common.AdLib
import com.lanbetra.brainwave.common.App
import com.lanbetra.brainwave.const_.FilePathConst
import com.lanbetra.brainwave.entity.db.Product
import com.lanbetra.brainwave.entity.db.ProductSubCat
import com.lanbetra.brainwave.entity.event.PlayProgress
import com.lanbetra.brainwave.listener.TimingListener
import com.lanbetra.brainwave.storge.Config
import com.lanbetra.brainwave.ui.splash.SplashActivity
import com.lanbetra.brainwave.utils.AppExitUtils
import com.lanbetra.brainwave.utils.TimerTaskManager
import com.lanbetra.brainwave.utils.formatTime
import com.lanbetra.brainwave.utils.isBnSession
import com.lanbetra.brainwave.viewmodel.EventViewModel
import com.lanbetra.brainwave.viewmodel.RecentlyPlayedViewModel
import com.lzx.starrysky.OnPlayerEventListener
import com.lzx.starrysky.SongInfo
import com.lzx.starrysky.StarrySky
import com.lzx.starrysky.control.PlayerControl
import com.lzx.starrysky.control.RepeatMode
import com.lzx.starrysky.manager.PlaybackStage
import com.ok.common.base.BaseEvent
import com.ok.common.ext.toast
import com.ok.common.utils.EventUtils
import com.ok.common.utils.SpUtils
import com.ok.common.utils.VLog
import java.text.NumberFormat
import java.util.HashMap
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar

/**
 * The private constructor plus SingletonHolder gives one shared instance, created on the first
 * read of instance.
 */
@StabilityInferred(parameters = 0)
class PlayUtils private constructor() : OnPlayerEventListener {

    companion object {
        val instance: PlayUtils
            /**
             * Renaming the getter keeps its JVM signature from clashing with getInstance below, so
             * Java callers see both instance() and getInstance().
             */
            @JvmName("instance") get() = SingletonHolder.holder

        fun getInstance() = instance
    }

    /**
     * Start methods and free-timer callbacks launch here on the IO dispatcher; code that touches
     * UI switches to Dispatchers.Main explicitly.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * Set only by init; getCalmDownSongInfo, the error toast and the sleep timer's exit path read
     * it, and reading it before init throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    /**
     * Holds the songId of the last SongInfo built by getCalmDownSongInfo or startPlaySingle;
     * playback events do not update it.
     */
    var currentPlayMusicEnglishName = ""


    /**
     * Lazy, so StarrySky.with() is first called from addPlayerEventListener, after init has run
     * StarrySky.init.
     */
    val playerControl: PlayerControl by lazy { StarrySky.with() }


    /**
     * Captured on the first PLAYING stage and kept until a SWITCH or IDLE stage removes it from
     * the reward ad manager.
     */
    private var currentFreeEnglishName: String? = null

    private var timingListener: TimingListener? = null
    private val mTimerTask: TimerTaskManager by lazy { TimerTaskManager() }

    private val freeTimerManager = FreeTimerManager()
    private val event: EventViewModel by lazy { EventViewModel() }

    private fun addPlayerEventListener() {
        // Any Throwable from registration or repeat-mode setup is swallowed, so init still returns
        // normally.
        try {
            playerControl.addPlayerEventListener(this, "PlayUtils")
            if (Config.repeatModeOne())
                playerControl.setRepeatMode(RepeatMode.REPEAT_MODE_ONE, true)
            else
                playerControl.setRepeatMode(RepeatMode.REPEAT_MODE_NONE, false)
        } catch (e: Throwable) {
        }

    }

    /**
     * 是否循环播放
     */
    fun initRepeatMode(isLoop: Boolean) {
        // With repeat-one off, isLoop is passed through; with repeat-one on, looping is always
        // true whatever the caller asks.
        if (!Config.repeatModeOne())
            playerControl.setRepeatMode(RepeatMode.REPEAT_MODE_NONE, isLoop)
        else
            playerControl.setRepeatMode(RepeatMode.REPEAT_MODE_ONE, true)

    }

    /**
     * 增加免费定时
     */
    fun addFreeTiming(millisInFuture: Long) {
        freeTimerManager.addFreeTiming(millisInFuture)
    }

    /**
     * 开始定时
     */
    @Synchronized
    fun startTiming(millisInFuture: Long) {
        // Starting a timer also asks the player to play the current song, or the fallback chosen
        // by getCurrentPlayerSongInfo.
        playerControl.playMusicByInfo(getCurrentPlayerSongInfo())
        // Cancelling first keeps only one sleep countdown running when startTiming is called
        // again.
        mTimerTask.cancelCountDownTask()
        mTimerTask.startCountDownTask(millisInFuture,
            object : TimerTaskManager.OnCountDownFinishListener {
                override fun onFinish() {
                    timingListener?.onFinish()
                    playerControl.stopMusic()
                    // Writes the same Config.playerTime value that timerOff writes.
                    Config.playerTime = -2
                    if (Config.timeIsExitApp) {
                        AppExitUtils.appExit(context)
                    }
                }

                override fun onTick(millisUntilFinished: Long) {
                    timingListener?.onTick(millisUntilFinished)
                }
            })
    }
    /**
     * Called on every PLAYING stage; stopping before resuming means repeated PLAYING events all go
     * through the same stop-then-resume sequence.
     */
    fun timeResume() {
        timerPause()
        mTimerTask.resumeCountDownTask()
    }

    /**
     * 取消定时
     */
    fun cancelTiming() {
        // The listener is told even when no countdown was running.
        mTimerTask.cancelCountDownTask()
        timingListener?.cancelTiming()
    }

    //定时
    fun timerPause() {
        mTimerTask.stopCountDownTask()
    }

    //定时
    fun timerOff() {
        Config.playerTime = -2
        cancelTiming()
    }


    /**
     * Both accessors expose the manager's mutable flows typed as read-only StateFlow.
     */
    fun freeState(): StateFlow<Int> {
        return freeTimerManager.freeState
    }

    fun freeTiming(): StateFlow<Long> {
        return freeTimerManager.freeTiming
    }

    /**
     * 默认的免费音乐信息
     */
    fun getCalmDownSongInfo(): SongInfo {

        // Fallback free track read from the app assets; this method also overwrites
        // currentPlayMusicEnglishName, so getCurrentPlayerSongInfo can change it when nothing is
        // queued.
        val calmDown = SongInfo()
        calmDown.songUrl = "file:///android_asset/calmdown.ogg"
        calmDown.songId = "Calm Down"
        calmDown.songCover =
            FilePathConst.getImagePath("/IOS/TUS/subcat_img/small221101/Relaxation.jpg")
        calmDown.artist = context.getString(R.string.free_product_brainstate)
        calmDown.songName = context.getString(R.string.free_product_name)
        currentPlayMusicEnglishName = calmDown.songId
        val headDataMap = HashMap<String, String>()
        headDataMap["category"] = context.getString(R.string.free_product_category)
        headDataMap["brainstate"] = context.getString(R.string.free_product_brainstate)
        headDataMap["description"] = context.getString(R.string.free_product_description)
        headDataMap["length"] = context.getString(R.string.free_product_length)
        // Uses the same headData keys as startPlaySingle, filled from string resources instead of
        // a Product.
        headDataMap["playerBg"] =
            FilePathConst.getImagePath("/IOS/TUS/subcat_img/Relaxation_1.jpg")


        calmDown.headData = headDataMap
        return calmDown

    }

    /**
     * 免费时间是否还有剩余
     */
    fun isFreeTimerActive(): Boolean {
        // True only while the free countdown's remaining time is strictly positive; zero counts as
        // expired.
        return getFreeTimerDuration() > 0
    }

    /**
     * 获取当前播放器播放的音乐信息，如果没有，则返回免费
     */
    fun getCurrentPlayerSongInfo(): SongInfo {
        val playList = playerControl.playList
        // Priority is the now-playing song, then the first playlist entry, then the free track;
        // for example, nothing playing with playlist [A, B] returns A.
        return playerControl.nowPlayingSongInfo ?: if (playList.isNotEmpty()) {
            playList[0]
        } else {
            getCalmDownSongInfo()
        }
    }


    fun getFreeTimerDuration(): Long {
        val actuallyFreeTime = freeTimerManager.getActuallyFreeTime()
        VLog.i("当前剩余时间$actuallyFreeTime")
        return actuallyFreeTime
    }

    fun getMaxTimeDuration(): Long {
        val maxFreeTime = freeTimerManager.getMaxFreeTime()
        VLog.i("总的免费时间$maxFreeTime")
        return maxFreeTime
    }

    /**
     * 显示免费时间，时间到了后弹窗
     */
    fun showFreeTimeOut(activity: AppCompatActivity) {
        // Delegates to the manager, which decides from its timeout flag and the foreground
        // activity whether to go further.
        freeTimerManager.showTimeOutDialog()
    }


    fun init(context: Application) {
        this.context = context
        freeTimerManager.init(context)
        // StarrySky.init runs before addPlayerEventListener, which is the first access to the lazy
        // playerControl in this method.
        StarrySky.init(context)
            .setOpenCache(true)
            //添加拦截器配置
            .addInterceptor(RequestSongInfoInterceptor(context), "IO")
            .setNotificationSwitch(true)
            .setNotificationType(1)
            .apply()
        addPlayerEventListener()
    }


    /**
     * Every handled stage except SWITCH sends BaseEvent(1, ...), with true only for PLAYING; any
     * other stage value falls through the when and does nothing.
     */
    override fun onPlaybackStageChange(stage: PlaybackStage) {
        when (stage.stage) {
            PlaybackStage.BUFFERING -> {
                EventUtils.sendEvent(BaseEvent(1, false))
                VLog.e("Play--------缓冲")

            }
            PlaybackStage.ERROR -> {
                EventUtils.sendEvent(BaseEvent(1, false))
                VLog.e("Play--------出错：" + stage.errorMsg)
                // An error whose message is exactly "not permissions" is logged but shows no
                // toast.
                if (stage.errorMsg != "not permissions") {
                    context.toast(context.getString(R.string.play_error_hint))
                }
            }
            PlaybackStage.SWITCH -> {
                // SWITCH and IDLE both release the previous song ID from the reward ad manager and
                // clear it, so the next PLAYING captures a new one.
                currentFreeEnglishName?.let {
                    AdLib.rewardAdManager.removeEnglishName(it)
                    currentFreeEnglishName = null
                }
                VLog.e("Play--------切歌")
            }
            PlaybackStage.IDLE -> {
                currentFreeEnglishName?.let {
                    AdLib.rewardAdManager.removeEnglishName(it)
                    currentFreeEnglishName = null
                }
                VLog.e("Play--------初始状态，播完完成$currentFreeEnglishName")
                EventUtils.sendEvent(BaseEvent(1, false))

            }
            PlaybackStage.PLAYING -> {
                if (currentFreeEnglishName == null) {
                    // orEmpty turns a missing songInfo into an empty ID rather than null, so later
                    // PLAYING stages will not overwrite it.
                    currentFreeEnglishName = stage.songInfo?.songId.orEmpty()
                }

                // Resumes the sleep countdown that PAUSE stopped.
                timeResume()
                EventUtils.sendEvent(BaseEvent(1, true))
                VLog.e("Play--------播放中$currentFreeEnglishName")
                // A new RecentlyPlayedViewModel is created for each PLAYING stage to upload the
                // current song.
                RecentlyPlayedViewModel().uploadRecentlyPlayed(getCurrentPlayerSongInfo())

                // The side effect is launched on the main thread because it receives this object
                // and the stage for UI work.
                scope.launch(Dispatchers.Main) {
                    playbackStageSideEffect(stage, this@PlayUtils)
                }

            }
            PlaybackStage.PAUSE -> {
                EventUtils.sendEvent(BaseEvent(1, false))
                timerPause()
                VLog.e("Play--------暂停")
            }
        }
    }


    /**
     * Updates the progress bar and optional time labels, then sends analytics events when playback
     * reaches 10, 30 or 100 percent.
     */
    fun setDurationView(
        progress: PlayProgress, pb: ZzHorizontalProgressBar, tv_current_position: TextView? = null,
        tv_duration: TextView? = null
    ) {
        val currPos = progress.currPos
        val duration = progress.duration
        // Max is reassigned only when the duration changes, not on every progress update.
        if (pb.max != duration.toInt()) {
            pb.max = duration.toInt()
        }
        pb.progress = currPos.toInt()
        VLog.e("Play-------currPos:${formatTime(currPos)}_duration:${formatTime(duration)}")
        tv_duration?.text = formatTime(duration)
        tv_current_position?.text = formatTime(currPos)
        // Percent played; for example, currPos 30000 with duration 300000 gives 10.0.
        val d = currPos / duration.toFloat() * 100
        // The English locale guarantees a '.' decimal separator, which toFloat below needs to
        // parse the formatted text.
        val numberFormat = NumberFormat.getInstance(Locale.ENGLISH)
        numberFormat.minimumFractionDigits = 2
        numberFormat.maximumFractionDigits = 2
        val result: String = numberFormat.format(d)
        // Events fire only when the value rounded to two decimals is exactly 10.00, 30.00 or
        // 100.00, so 10.004 counts and 10.006 does not.
        if (result.toFloat() == 10f) {
            event.eventPlay10(getCurrentPlayerSongInfo().songName)
        }
        if (result.toFloat() == 30f) {
            event.eventPlay30(getCurrentPlayerSongInfo().songName)
        }
        if (result.toFloat() == 100f) {
            event.eventPlay100(getCurrentPlayerSongInfo().songName)
        }
    }


    fun startPlaylist(
        context: Context,
        playlist: List<SongInfo>,
        position: Int,
        isLaunch: Boolean = true
    ) {
        // A position at or past the end of the list is ignored without any feedback.
        if (position < playlist.size)
            scope.launch {
                playPlaylist(context, playlist, position, this@PlayUtils, isLaunch)
            }
    }

    /**
     * 点击单个播放
     * @param context    上下文 从哪里来的 播放器从那里启动
     */
    @Suppress("KotlinConstantConditions")
    fun startPlaySingle(
        context: Context,
        englishName: String,
        product: Product,
        subCat: ProductSubCat?,
    ) {

        val songInfo = SongInfo()
        // "Reaction Time Improvement" shares the audio file of "Reaction Time"; every other name
        // maps to its own path.
        songInfo.songUrl = if (englishName == "Reaction Time Improvement")
            FilePathConst.getMusicPath("Reaction Time")
        else
            FilePathConst.getMusicPath(englishName)

        songInfo.songId = englishName
        // Names for which isBnSession returns true get "(Bi)" appended to the display name.
        songInfo.songName =
            if (isBnSession(englishName)) product.name + "(Bi)" else product.name
        songInfo.artist = product.brainstate
        songInfo.songCover =
            FilePathConst.getImagePath(subCat?.version_subcat_img ?: "")


        // Set before the launch, so it changes even if playSingle later fails.
        currentPlayMusicEnglishName = songInfo.songId

        //添加需要自定义的数据
        val headDataMap = HashMap<String, String>()

        // Mirrors the headData keys of getCalmDownSongInfo; a null subCat leaves category empty
        // and passes an empty path for the background.
        headDataMap["brainstate"] = product.brainstate
        headDataMap["description"] = product.description.trim()
        headDataMap["category"] = subCat?.name ?: ""
        headDataMap["length"] = product.length
        headDataMap["playerBg"] = FilePathConst.getImagePath(subCat?.img ?: "")


        songInfo.headData = headDataMap

        scope.launch {
            playSingle(context, englishName, this@PlayUtils, songInfo)
        }

    }

    /**
     * Returns the Job so callers can wait for or cancel it; the most recently played song is
     * preferred, and the free track is used when there is no history.
     */
    fun setFreeSongInfo(context: Context): Job {
        return scope.launch {
            val recentlyPlayedSongInfo =
                RecentlyPlayedViewModel().getRecentlyPlayedSongInfo()
            val songInfo = if (recentlyPlayedSongInfo.isNotEmpty()) {
                recentlyPlayedSongInfo[0]
            } else {
                getCalmDownSongInfo()
            }
            // The song is only added to the player's list, not played.
            playerControl.addSongInfo(songInfo)
            // Under a repeat-one config this still sets looping on, because initRepeatMode ignores
            // false in that case.
            initRepeatMode(false)
            withContext(Dispatchers.Main) {
                applyFreeSongInfoOnMain(this@PlayUtils)
            }
        }
    }

    fun startFavouritePlaylist(context: Context, position: Int, isLaunch: Boolean = true) {
        scope.launch {
            playFavouritePlaylist(position, context, this@PlayUtils, isLaunch)
        }
    }

    /**
     * Overload that resolves the playlist by ID inside playPlaylistById instead of taking a list.
     */
    fun startPlaylist(
        context: Context,
        playlistId: Int,
        position: Int,
        isLaunch: Boolean = true
    ) {
        scope.launch {
            playPlaylistById(playlistId, position, context, this@PlayUtils, isLaunch)
        }
    }


    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun setTimingListener(timingListener: TimingListener) {
        this.timingListener = timingListener
    }


    /**
     * Unregisters under the same "PlayUtils" tag used at registration before releasing StarrySky.
     */
    fun onDestroy() {
        playerControl.removePlayerEventListener("PlayUtils")
        StarrySky.release()
    }

    /**
     * Inner class so its callbacks can use the outer scope and playerControl.
     */
    internal inner class FreeTimerManager {
        /**
         * State values emitted on freeState; it starts at FREE_END until a countdown begins.
         */
        val FREE_START = 0
        val FREE_END = 1

        /**
         * SpUtils key holding the absolute wall-clock end time of the free countdown in
         * milliseconds; 0 means none was saved.
         */
        private val FREE_END_TIME_MILLIONS = "freeTimeMillions"


        internal val freeTimingSend: MutableStateFlow<Long> = MutableStateFlow(0)
        /**
         * freeTiming and freeState start as the same objects as the send flows, so collectors see
         * every emission.
         */
        var freeTiming: MutableStateFlow<Long> = freeTimingSend
        private val freeStateSend: MutableStateFlow<Int> = MutableStateFlow(FREE_END)
        var freeState: MutableStateFlow<Int> = freeStateSend

        private val freeTimer: TimerTaskManager by lazy { TimerTaskManager() }

        /**
         * Set when init finds the saved end time already passed, or when the countdown finishes.
         */
        var isTimeOut = false

        fun getActuallyFreeTime(): Long {
            return freeTimer.time
        }

        fun getMaxFreeTime(): Long {
            return freeTimer.maxTime
        }


        fun init(context: Context) {
            // Example: saved end 1000060000 with now 1000000000 restarts the countdown with 60000
            // ms; a saved end at or before now only sets isTimeOut.
            val freeEndTimeMillions = SpUtils.get(FREE_END_TIME_MILLIONS, 0L)
            if (freeEndTimeMillions > 0L) {
                val now = System.currentTimeMillis()
                VLog.i(
                    "有倒计时$freeEndTimeMillions" +
                            "  now: $now"
                )
                if (now < freeEndTimeMillions) {
                    VLog.i("倒计时没过期")
                    addFreeTiming(freeEndTimeMillions - now)
                } else {
                    VLog.i("倒计时过期了")
                    isTimeOut = true
                }
            }

        }

        fun addFreeTiming(millisInFuture: Long) {
            freeTimer.cancelCountDownTask()
            // The new total is maxTime plus the added time, not the remaining time plus it; for
            // example, maxTime 600000 plus 300000 restarts the countdown at 900000 ms.
            val millis = freeTimer.maxTime + millisInFuture
            // The end time is saved before the countdown starts, so init can restore it after a
            // restart.
            SpUtils[FREE_END_TIME_MILLIONS] = System.currentTimeMillis() + millis

            // tryEmit on a MutableStateFlow does not suspend and replaces the current value.
            freeStateSend.tryEmit(FREE_START)
            freeTimer.startCountDownTask(
                millis,
                object : TimerTaskManager.OnCountDownFinishListener {
                    override fun onFinish() {

                        freeStateSend.tryEmit(FREE_END)
                        isTimeOut = true
                        // Resetting the flow to 0 and pausing playback run together in a coroutine
                        // on the IO scope.
                        scope.launch {
                            freeTimingSend.emit(0L)
                            playerControl.pauseMusic()
                        }


                    }

                    override fun onTick(millisUntilFinished: Long) {

                        // Each tick launches its own coroutine; StateFlow keeps only the latest
                        // value, so collectors may skip ticks.
                        scope.launch {
                            freeTimingSend.emit(millisUntilFinished)
                        }

                    }
                })
        }


        fun showTimeOutDialog() {
            // Returns early while free time has not run out, and also when the splash screen is in
            // front.
            if (!isTimeOut) {
                VLog.i("应用重新进入，未到时，不弹出")
                return
            }
            val activity = App.INSTANCE.currentActivity()
            if (activity is SplashActivity) {
                return
            }

            // runBlocking holds the calling thread until isSub() returns.
            val isSub: Boolean = runBlocking {
                isSub()
            }
        }
    }

    /**
     * A Kotlin object is initialised on first access, so the PlayUtils instance is created the
     * first time instance is read.
     */
    private object SingletonHolder {
        val holder = PlayUtils()
    }

}
