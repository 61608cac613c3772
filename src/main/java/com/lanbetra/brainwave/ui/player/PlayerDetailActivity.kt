/*
 * Shows the full-screen player for the track StarrySky is playing, and keeps its views in step
 * with playback stage events, play progress, the sleep timer and a free-listening countdown.
 * StarrySky callbacks drive the play/pause icon, the loading spinner, the progress bar and the
 * song details, which updateUi fills and caches in songInfo. Downloading first asks for storage
 * permission, then runs a FileDownloader task. Each download state code goes through
 * setDownLoadState, which stores it and swaps the icon or progress views. Collection state arrives
 * on the view model's isCollect flow. currentFreeSongId marks a free song, so that a later IDLE
 * stage closes the screen.
 */
package com.lanbetra.brainwave.ui.player

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.danikula.videocache.HttpProxyCacheServer
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.common.AdLib
import com.lanbetra.brainwave.common.immStateBar
import com.lanbetra.brainwave.common.loadAdView
import com.lanbetra.brainwave.const_.FilePathConst
import com.lanbetra.brainwave.databinding.ActivityPlayerDetailBinding
import com.lanbetra.brainwave.entity.event.PlayProgress
import com.lanbetra.brainwave.listener.TimingListener
import com.lanbetra.brainwave.repository.UserCollectionRepository
import com.lanbetra.brainwave.storge.Account
import com.lanbetra.brainwave.storge.Config
import com.lanbetra.brainwave.ui.dialog.AddPlaylistDialog
import com.lanbetra.brainwave.ui.dialog.CurrentPlaylistDialog
import com.lanbetra.brainwave.ui.dialog.TimingDialog
import com.lanbetra.brainwave.ui.login.LoginActivity
import com.lanbetra.brainwave.utils.PermissionUtils
import com.lanbetra.brainwave.utils.RequestCallBack
import com.lanbetra.brainwave.utils.formatTime
import com.lanbetra.brainwave.utils.video.PlayUtils
import com.lanbetra.brainwave.utils.video.VideoCacheUtils
import com.lanbetra.brainwave.viewmodel.CollectionViewModel
import com.lanbetra.brainwave.viewmodel.DownloadViewModel
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import com.lzx.starrysky.OnPlayProgressListener
import com.lzx.starrysky.OnPlayerEventListener
import com.lzx.starrysky.SongInfo
import com.lzx.starrysky.StarrySky
import com.lzx.starrysky.control.RepeatMode
import com.lzx.starrysky.manager.PlaybackStage
import com.lzx.starrysky.utils.showToast
import com.ok.common.base.BaseVMActivity
import com.ok.common.binding.ImageAdapter
import com.ok.common.ext.launch
import com.ok.common.utils.VLog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PlayerDetailActivity : BaseVMActivity<CollectionViewModel, ActivityPlayerDetailBinding>(),
    OnPlayerEventListener {

    companion object {
        /**
         * The context is cast to Activity, so a non-Activity context throws ClassCastException.
         * The same slide animations are used on open here and on close in finish.
         */
        fun launch(context: Context) {
            val act = context as Activity
            act.startActivity(Intent(act, PlayerDetailActivity::class.java))
            act.overridePendingTransition(
                com.ok.common.R.anim.slide_in_top,
                com.ok.common.R.anim.slide_out_bottom
            )
        }
    }

    /**
     * Non-null only while the playing song's id is in the reward ad manager's freeEnglishName. An
     * IDLE stage closes the screen when it is set, and SWITCH clears it.
     */
    private var currentFreeSongId: String? = null
    /**
     * Holds the most recent task. Each download run replaces it with a new one.
     */
    private var downloadTask: BaseDownloadTask? = null
    /**
     * The song last shown by updateUi. Its id is used for the collection query, the collection
     * toggle and add-to-playlist, falling back to an empty string when null.
     */
    private var songInfo: SongInfo? = null

    private val playerControl by lazy { StarrySky.with() }

    /**
     * Used only for the isCached check in isDownload.
     */
    private val newProxy by lazy {
        VideoCacheUtils.getInstance()
            .downloadProxy()
    }

    /**
     * Runs the delayed hide of the loading spinner in isLoading.
     */
    private val handler by lazy {
        Handler()
    }
    private val downloadViewModel by lazy { DownloadViewModel() }
    private val collectionRepository by lazy { UserCollectionRepository() }

    // 1: downloading, 2: not downloaded, 3: downloaded
    private var downloadState: Int = 2
    /**
     * Compared on each PLAYING stage so the download check reruns only when the song actually
     * changes.
     */
    private var currentPlaySongId = ""

    /**
     * Storage read and write permissions, both passed to PermissionUtils.apply before any download
     * starts.
     */
    private val permissions: MutableList<String> by lazy {
        mutableListOf<String>().apply {
            this.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            this.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }

    override val layoutId = R.layout.activity_player_detail


    /**
     * 收藏状态变更
     */
    fun changeCollectionView(isCollection: Boolean) {
        if (isCollection) {
            binding.ivCollection.setImageResource(R.mipmap.ic_player_fav)
        } else {
            binding.ivCollection.setImageResource(R.mipmap.ic_player_dis_fav)
        }
    }

    /**
     * 变更当前下载状态
     */
    private fun changeDownloadStatusView(downLoadState: Int) {
        // Any other value changes nothing here. setDownLoadState routes unknown values to the
        // state 2 view.
        when (downLoadState) {
            2 -> {
                // States 2 and 3 use the same single icon and differ only in its image. State 1
                // hides that icon and shows the download group instead.
                binding.ivDownloadCompleted.visibility = View.VISIBLE
                binding.groupDownload.visibility = View.GONE
                binding.ivDownloadCompleted.setImageResource(R.mipmap.ic_player_download)
            }
            1 -> {
                binding.ivDownloadCompleted.visibility = View.GONE
                binding.groupDownload.visibility = View.VISIBLE
            }
            3 -> {
                binding.ivDownloadCompleted.visibility = View.VISIBLE
                binding.groupDownload.visibility = View.GONE
                binding.ivDownloadCompleted.setImageResource(R.mipmap.ic_player_download_done)
            }
        }
    }

    private fun changePlayStatusView(isPlaying: Boolean) {
        if (isPlaying) {
            binding.ivPlayer.setImageResource(R.mipmap.ic_player_pause)
        } else {
            binding.ivPlayer.setImageResource(R.mipmap.ic_player_play)
        }
    }

    /**
     * Asks for permissions first. Only the granted callback can create a download task, and a
     * denial is just logged.
     */
    private fun download() {
        VLog.i("准备下载，确认下载权限")
        PermissionUtils.apply(this, object :
            RequestCallBack {
            override fun denied(deniedList: MutableList<String>?) {
                VLog.i("终止下载，权限不足:$deniedList")
            }

            override fun granted() {
                VLog.i("判断下载状态")
                // A tap starts work only when nothing is downloaded. While state is 1
                // (downloading) or 3 (done), a tap does nothing.
                if (downloadState == 2) {
                    VLog.i("未下载，开始下载流程")
                    // Set to 1 before the task exists so the view switches at once. It falls back
                    // to 2 when there is no current song.
                    setDownLoadState(1)
                    val nowPlayingSongInfo = playerControl.getNowPlayingSongInfo()
                    VLog.i("获取当前歌曲信息" + Gson().toJson(nowPlayingSongInfo))
                    if (nowPlayingSongInfo != null) {
                        val newMusicPath =
                            FilePathConst.getNewMusicPath(nowPlayingSongInfo.songId)
                        val isBlank = newMusicPath.isBlank()
                        VLog.i("曲目下载链接存在?" + !isBlank)
                        downloadTask = FileDownloader.getImpl().create(newMusicPath)
                        downloadTask
                            ?.setPath(FilePathConst.getSongSavePath(this@PlayerDetailActivity,newMusicPath))
                            ?.setListener(object : FileDownloadListener() {
                                override fun pending(
                                    task: BaseDownloadTask,
                                    soFarBytes: Int,
                                    totalBytes: Int
                                ) {
                                    VLog.i("${nowPlayingSongInfo.songId}准备下载，进入下载队列")
                                }

                                override fun progress(
                                    task: BaseDownloadTask,
                                    soFarBytes: Int,
                                    totalBytes: Int
                                ) {
                                    // Each progress callback scales the bar to the byte total. For
                                    // example, 524288 of 1048576 bytes fills half the bar.
                                    setDownLoadState(1)
                                    binding.sbDownloadBottom.max = totalBytes
                                    binding.sbDownloadBottom.progress = soFarBytes
                                }

                                override fun completed(task: BaseDownloadTask) {
                                    setDownLoadState(3)
                                    // Reports the finished download through a new
                                    // DownloadViewModel instance, passing the flag true.
                                    DownloadViewModel().uploadDownload(nowPlayingSongInfo, true)
                                    VLog.i("${nowPlayingSongInfo.songId}下载完成")
                                }

                                override fun paused(
                                    task: BaseDownloadTask,
                                    soFarBytes: Int,
                                    totalBytes: Int
                                ) {
                                    // Pause and error both go back to state 2, so the next tap
                                    // starts a fresh download.
                                    setDownLoadState(2)
                                    VLog.i("${nowPlayingSongInfo.songId}下载暂停")
                                }

                                override fun error(task: BaseDownloadTask, e: Throwable) {
                                    setDownLoadState(2)
                                    VLog.i("${nowPlayingSongInfo.songId}下载失败，出现错误", e)
                                }

                                override fun warn(task: BaseDownloadTask) {
                                    VLog.i("${nowPlayingSongInfo.songId}正在下载队列中，请不要重复下载")
                                }
                            })
                            ?.start()
                    } else {
                        setDownLoadState(2)
                    }
                }
            }

        }, permissions)
    }

    /**
     * Fetches the user's download list in a coroutine. Shows state 3 only if the song id appears
     * in that list and the proxy also has the song's music path cached. Otherwise it shows 2, so
     * an id in the list with no cached file still shows 2. A null song leaves the state as it is.
     */
    private fun isDownload(songInfo: SongInfo?) {
        lifecycleScope.launch {
            val list = downloadViewModel.getUserDownload()
            songInfo?.let {
                val songId = it.songId
                var isDownloaded = false
                // There is no early exit. A match anywhere in the list sets the flag, and later
                // items cannot clear it.
                for (download in list) {
                    if (songId == download.songId) {
                        isDownloaded = true
                    }
                }
                // Checks getMusicPath, which differs from the getNewMusicPath used to start
                // downloads.
                val musicPath = FilePathConst.getMusicPath(songId)
                val fileExist = newProxy.isCached(musicPath) && isDownloaded
                if (fileExist) {
                    setDownLoadState(3)
                } else {
                    setDownLoadState(2)
                }
            }
        }
    }

    private fun isLoading(isLoading: Boolean) {
        // Showing the spinner is immediate, but hiding it waits 200 ms on the handler before
        // restoring the play button.
        if (isLoading) {
            binding.avLoadingView.visibility = View.VISIBLE
            binding.ivPlayer.visibility = View.INVISIBLE
        } else {
            handler.postDelayed({
                binding.avLoadingView.visibility = View.GONE
                binding.ivPlayer.visibility = View.VISIBLE
            }, 200)
        }
    }

    private fun play() {
        // Runs on the main thread because the result drives the player and toasts.
        lifecycleScope.launch(Dispatchers.Main) {
            //是否可以播放当前歌曲
            val canPlay = Account.canPlaySong(this@PlayerDetailActivity, playerControl.getNowPlayingSongId())
            // A null result shows a not-found toast and leaves playback as it is. A false result
            // pauses playback.
            if (canPlay == null){
                showToast(this@PlayerDetailActivity,this@PlayerDetailActivity.getString(R.string.english_not_found))
                return@launch
            }
            if (!canPlay){
                playerControl.pauseMusic()
                return@launch
            }

            // Toggles the player. A playing track is paused and a paused track is resumed. Any
            // other state stops the player and replays the current song info from the start.
            if (!playerControl.isPlaying) {
                if (playerControl.isPaused) {
                    playerControl.restoreMusic()
                } else {
                    playerControl.getNowPlayingSongInfo()?.let {
                        playerControl.stopMusic()
                        playerControl.playMusicByInfo(it)
                    }
                }
            } else {
                playerControl.pauseMusic()
            }
        }
    }

    /**
     * Stores the raw value, even an unknown one, which then shows the state 2 view. An unknown
     * value also blocks download(), whose check requires exactly 2.
     */
    fun setDownLoadState(downLoadState: Int) {
        this.downloadState = downLoadState
        when (downLoadState) {
            2 -> {
                changeDownloadStatusView(2)
            }
            1 -> changeDownloadStatusView(1)
            3 -> changeDownloadStatusView(3)
            else -> {
                changeDownloadStatusView(2)
            }
        }
    }


    private fun setDurationView(curPosition: Long, duration: Long) {
        // Wraps the position and duration in a PlayProgress and lets PlayUtils fill the progress
        // view and both time labels.
        PlayUtils.getInstance().setDurationView(
            PlayProgress(
                curPosition,
                duration
            ),
            binding.pvPercent,
            binding.tvCurrentPosition,
            binding.tvDuration
        )
    }

    private fun updateUi(data: SongInfo?) {
        (if (data == null)playerControl.getPlayList()[0] else data)?.let {
            // 详情信息

            val headData = it.headData
            if (headData != null) {
                // Each missing headData key shows as empty text, and an empty string is passed for
                // the background image.
                binding.tvSubcatName.text = headData["category"] ?: ""
                binding.tvWaveName.text = headData["brainstate"] ?: ""
                binding.tvDesc.text = headData["description"] ?: ""
                ImageAdapter.load(binding.ivPlayBg, headData["playerBg"] ?: "")
            }
            binding.tvName.text = it.songName
            songInfo = it
            // Previous and next are shown only with two or more songs. INVISIBLE keeps their
            // layout space when hidden.
            if (playerControl.getPlayList().size >= 2) {
                binding.ivPlayerNext.visibility = View.VISIBLE
                binding.ivPlayerPre.visibility = View.VISIBLE
            } else {
                binding.ivPlayerNext.visibility = View.INVISIBLE
                binding.ivPlayerPre.visibility = View.INVISIBLE
            }
            // Redraws progress from the player's current position so the bar is right before the
            // next progress callback arrives.
            setDurationView(
                playerControl.getPlayingPosition(),
                playerControl.getDuration()
            )
        }
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish so the close uses the same slide pair as launch.
        overridePendingTransition(com.ok.common.R.anim.slide_in_top, com.ok.common.R.anim.slide_out_bottom)
    }

    override fun initData() {
        // Uses whatever songInfo holds at call time, sending an empty id when none has been cached
        // yet.
        mViewModel.queryUserCollectionByEnglishName(songInfo?.songId ?: "")
    }

    override fun initImmersionBar() {
        immStateBar(binding.adView)
        // Full screen with a dark navigation bar. The status bar spacing is applied around the ad
        // view.
        ImmersionBar.with(this, false).fullScreen(true)
            .navigationBarColor(R.color.bgDark).init()
    }

    override fun initListener() {
        binding.ivPlayer.setOnClickListener(this)
        binding.clDownload.setOnClickListener(this)
        binding.ivPlayerNext.setOnClickListener(this)
        binding.ivPlayerPre.setOnClickListener(this)
        binding.ivClose.setOnClickListener(this)
        binding.ivPlayer.setOnClickListener(this)
        binding.ivCreatePlaylist.setOnClickListener(this)
        binding.ivPlayerList.setOnClickListener(this)
        binding.ivCollection.setOnClickListener(this)
        binding.clTimer.setOnClickListener(this)
        binding.ivFreeClose.setOnClickListener(this)
        // This tag must match the one removed in onDestroy.
        playerControl.addPlayerEventListener(this, "PlayerDetailActivity")
        playerControl.setOnPlayProgressListener(object : OnPlayProgressListener {
            override fun onPlayProgress(currPos: Long, duration: Long) {
                // A finished track shows position 0. For example, 180000 of 180000 is drawn as 0
                // of 180000.
                if (currPos == duration) {
                    setDurationView(0, duration)
                } else {
                    setDurationView(currPos, duration)
                }
            }
        })

        // Each tick shows the formatted remaining time. Both the finish and cancel callbacks reset
        // the label to the timer-off text.
        PlayUtils.getInstance().setTimingListener(object :TimingListener{
            override fun onTick(millisUntilFinished: Long) {
                binding.tvTimer.text = formatTime(millisUntilFinished)
            }

            override fun onFinish() {
                binding.tvTimer.text = getString(R.string.play_timer_off)
            }

            override fun cancelTiming() {
                binding.tvTimer.text = getString(R.string.play_timer_off)
            }

        })

        //倒计时状态初始化
        if(PlayUtils.getInstance().isFreeTimerActive()){
            binding.freeTimeLay.visibility = View.VISIBLE
            // The maximum is set without animation. Each later value animates over 1000 ms.
            binding.cpFreeTime.setMaxValueNoAni(PlayUtils.getInstance().getMaxTimeDuration())
            // Collected in lifecycleScope, so collection ends with the activity.
            lifecycleScope.launch {
                PlayUtils.getInstance().freeTiming().collect {
                    binding.cpFreeTime.setValue(it,1000L)
                    // Seconds within the minute, zero-padded to two digits. For example, 125000 ms
                    // gives 125 s, so s1 is "05" and s2 is "02", shown as "02:05".
                    val s1 = (it / 1000 % 60).toString().let { s ->
                        when {
                            s.length<2 -> "0$s"
                            else -> s
                        }
                    }

                    // Total minutes, not capped at 60. For example, 3900000 ms shows "65:00".
                    val s2 = (it / 1000 / 60).let { sec -> sec.toString().let { s -> when {
                            s.length<2 -> "0$s"
                            else -> s
                        }} }

                    binding.tvFreeTime.text = "$s2:$s1"

                    // Hides the countdown once it reaches zero or below. The collector keeps
                    // running.
                    if(it <= 0L){
                        binding.freeTimeLay.visibility = View.GONE
                    }
                }
            }

        }else{
            binding.freeTimeLay.visibility = View.GONE
        }

        // 200: repeat one, 100: play in order
        binding.ivRepeatMode.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked){
                // Repeat-one is always set with the loop flag true. The choice is stored in Config
                // as well.
                playerControl.setRepeatMode(RepeatMode.REPEAT_MODE_ONE,true)
                Config.setRepeatModeOne(true)
            }else{
                // The loop flag is true only with more than two songs, so a two-song list gets
                // false.
                val isLoop = playerControl.getPlayList().size>2
                playerControl.setRepeatMode(RepeatMode.REPEAT_MODE_NONE,isLoop)
                Config.setRepeatModeOne(false)
            }
        }
    }

    override fun initObserve() {
        lifecycleScope.launch {
            // Each emitted value redraws the collection icon, including results of queries and
            // toggles made elsewhere.
            mViewModel.isCollect.collect {
                changeCollectionView(it)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Takes the song from PlayUtils rather than the player event. Recording its id first means
        // the first PLAYING stage for the same song does not rerun isDownload.
        val currentPlayerSongInfo = PlayUtils.getInstance().getCurrentPlayerSongInfo()
        currentPlaySongId = currentPlayerSongInfo.songId
        updateUi(currentPlayerSongInfo)
        isDownload(currentPlayerSongInfo)
        changePlayStatusView(playerControl.isPlaying)
        val repeatMode = playerControl.getRepeatMode()
        // Checked only when the player's mode is repeat-one.
        binding.ivRepeatMode.isChecked = (repeatMode.repeatMode == RepeatMode.REPEAT_MODE_ONE)
        loadAdView(binding.adView)
    }

    override fun mClick(v: View?) {
        when(v?.id){
            R.id.iv_close->{
                finish()
            }
            R.id.iv_player_next->{
                playerControl.skipToNext()
            }
            R.id.iv_player_pre->{
                playerControl.skipToPrevious()
            }
            R.id.iv_player->{
                play()
            }
            R.id.cl_download->{
                download()
            }
            R.id.cl_timer->{
                TimingDialog(this).show()
            }
            R.id.iv_collection -> {
                // Toggling the collection needs a login. Otherwise the login screen opens and the
                // toggle is dropped.
                if(Account.isLogin()){
                    mViewModel.editUserCollection(songInfo?.songId ?:"")
                }else{
                    launch(this, LoginActivity::class.java)
                }

            }
            R.id.iv_player_list->{
                CurrentPlaylistDialog(this).show()
            }
            R.id.iv_create_playlist->{
                AddPlaylistDialog(this,englishName = this.songInfo?.songId ?:"").show()
            }
            // Compared through the binding id. This only hides the countdown layout, and the
            // countdown collector keeps running.
            binding.ivFreeClose.id->{
                binding.freeTimeLay.visibility = View.GONE
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the event listener by the tag registered in initListener.
        playerControl.removePlayerEventListener("PlayerDetailActivity")
    }

    override fun onPlaybackStageChange(stage: PlaybackStage) {
        // Stages arrive as strings. Unlisted stages change nothing.
        when (stage.stage) {
            "IDLE" -> {
                isLoading(false)
                changePlayStatusView(false)
                // If a free song was playing when playback went idle, the screen closes. The
                // marker is cleared either way.
                if (currentFreeSongId != null){
                    finish()
                }
                currentFreeSongId = null
            }

            "BUFFERING" -> {
                isLoading(true)
            }

            "PLAYING" -> {

                stage.songInfo?.let {
                    // Marks the song as free when its id is in the reward ad manager's
                    // freeEnglishName. A non-free song leaves the previous marker unchanged.
                    if (AdLib.rewardAdManager.freeEnglishName.contains(it.songId)){
                        currentFreeSongId = it.songId
                    }
                    if (currentPlaySongId != it.songId) {
                        isDownload(it)
                        currentPlaySongId = it.songId
                    }
                    //请求当前歌曲收藏状态
                    mViewModel.queryUserCollectionByEnglishName(it.songId)
                }

                // Falls back to the player's current song when the stage carries none.
                updateUi(stage.songInfo ?: playerControl.getNowPlayingSongInfo())
                isLoading(false)
                changePlayStatusView(true)
            }

            "SWITCH" -> {
                // Cleared so an IDLE arriving during a switch, with no PLAYING in between, does
                // not close the screen.
                currentFreeSongId = null
                isLoading(true)
            }

            "PAUSE" -> {
                isLoading(false)
                changePlayStatusView(false)
            }

            "ERROR" -> {
                isLoading(false)
                changePlayStatusView(false)
            }
        }
    }

    override fun onResume() {
        // Recomputes the free-song marker before the base resume, since the song may have changed
        // while the screen was hidden. A null or empty id keeps the previous marker.
        val nowPlayingSongId = playerControl.getNowPlayingSongId()
        if (!nowPlayingSongId.isNullOrEmpty()){
            currentFreeSongId = if (AdLib.rewardAdManager.freeEnglishName.contains(nowPlayingSongId)){
                nowPlayingSongId
            }else{
                null
            }
        }
        super.onResume()
    }

}
