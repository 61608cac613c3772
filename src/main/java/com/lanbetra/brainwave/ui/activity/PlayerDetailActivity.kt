/*
 * Shows the detail screen for the current track and drives its playback, favourite, share,
 * playlist and download controls. The track is taken from the StarrySky player, falling back to
 * the first playlist entry and then to PlayUtils' calm-down song. Player stage events and a
 * TimerTaskManager keep the play button, loading spinner and seek bar in sync. The favourite icon
 * is refreshed through the presenter, which answers in isUserCollection. Downloads go through
 * FileDownloader, and downloadState (1, 2 or 3) both gates new downloads and selects what the
 * download area shows.
 */
package com.lanbetra.brainwave.ui.activity

import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.lifecycleScope

import com.lanbetra.baselibrary.mvp.BaseMvpActivity
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.const_.getMusicPath
import com.lanbetra.brainwave.const_.getNewMusicPath
import com.lanbetra.brainwave.const_.getShareUrl
import com.lanbetra.brainwave.const_.getSongSavePath
import com.lanbetra.brainwave.mvp.model.DownloadModel
import com.lanbetra.brainwave.mvp.presenter.PlayDetailPresenter
import com.lanbetra.brainwave.mvp.view.PlayDetailView
import com.lanbetra.brainwave.repository.UserCollectionRepository
import com.lanbetra.brainwave.ui.dialog.AddPlaylistDialog
import com.lanbetra.brainwave.ui.dialog.CurrentPlaylistDialog
import com.lanbetra.brainwave.ui.dialog.ShareDialog
import com.lanbetra.brainwave.utils.TusSp
import com.lanbetra.brainwave.utils.formatTime
import com.lanbetra.brainwave.utils.isPlaySong
import com.lanbetra.brainwave.utils.isUserLogin
import com.lanbetra.brainwave.utils.jumpLoginActivity
import com.lanbetra.brainwave.utils.video.PlayUtils
import com.lanbetra.brainwave.utils.video.VideoCacheUtils
import com.lanbetra.brainwave.view.NoScrollSeekBar
import com.lanbetra.brainwave.viewmodel.getPlayStatusModel
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import com.lzx.basecode.SongInfo
import com.lzx.basecode.TimerTaskManager
import com.lzx.starrysky.OnPlayerEventListener
import com.lzx.starrysky.StarrySky
import com.lzx.starrysky.playback.PlaybackStage
import com.qw.soul.permission.SoulPermission
import com.qw.soul.permission.bean.Permission
import com.qw.soul.permission.bean.Permissions
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener
import com.wang.avi.AVLoadingIndicatorView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PlayerDetailActivity : BaseMvpActivity<PlayDetailView, PlayDetailPresenter>(),
    PlayDetailView, OnPlayerEventListener {
    /**
     * Track the screen currently shows, assigned only by updateUi. Share, add-to-playlist,
     * favourite and the collection observer read it and fall back to an empty id when it is null.
     */
    var songInfo: SongInfo? = null
    /**
     * Download state as drawn by changeDownloadViewState: 1 downloading, 2 not downloaded, 3
     * downloaded. It starts at 2, so a download click works before isDownload has finished, and
     * startDownloadMusic proceeds only from 2.
     */
    private var downloadState = 2

    /**记录当前播放的id*/
    private var currentPlaySongId = ""

    private val collectionRepository: UserCollectionRepository by lazy {
        UserCollectionRepository()
    }

    /**
     * Cache proxy that isDownload queries with getMusicPath(id). A track counts as downloaded only
     * when it is cached here and also listed in the user's download records.
     */
    private val newProxy by lazy { VideoCacheUtils.getInstance().downloadProxy()}
    private val downloadModel by lazy { DownloadModel() }
    /**
     * Calls initDurationView repeatedly once started. It is started in setListener and on PLAYING,
     * and stopped on idle, pause, error, stop, onError and onDestroy.
     */
    private val mTimerTask by lazy { TimerTaskManager() }

    /**
     * Hides the spinner and shows the play button again. isLoading(false) posts it with a 300
     * delay and isLoading(true) removes it, so a BUFFERING that arrives inside that delay keeps
     * the spinner up with no flicker of the button.
     */
    private val runnable by lazy {
        object : Runnable {
            override fun run() {
                val avLoadingView = findViewById<AVLoadingIndicatorView>(R.id.av_loading_view)
                avLoadingView.visibility = View.GONE
                val play = findViewById<ImageView>(R.id.iv_play_status)
                play.visibility = View.VISIBLE
            }
        }
    }

    private val handler by lazy { Handler() }
    /**
     * The single active download. Listener callbacks compare their task against it, so events from
     * a task dropped on a track change no longer touch the UI.
     */
    private var downloadTask: BaseDownloadTask? = null

    override fun createPresenter(): PlayDetailPresenter = PlayDetailPresenter()

    /**
     * Each emission of the collection LiveData asks the presenter again whether the shown track is
     * a favourite. The answer arrives in isUserCollection, and an empty id is sent when songInfo
     * is null.
     */
    override fun initData() {
        collectionRepository.queryAllLiveData().observe(this,
            {
               lifecycleScope.launch(Dispatchers.Main){
                   presenter?.isUserCollection(songInfo?.id?:"")
               }
            })
    }

    override fun initView() {
        super.initView()

        // Picks the track in order: now playing, else first playlist entry, else the calm-down
        // song. updateUi repeats the same chain when it is given null.
        var playSongInfo = StarrySky.with().getNowPlayingSongInfo()
        if (playSongInfo == null) {
            playSongInfo = StarrySky.with().getPlayList().getOrNull(0)
        }

        if (playSongInfo == null) {
            playSongInfo = PlayUtils.get().getCalmDownSongInfo()
        }
        updateUi(playSongInfo)

        if (playSongInfo != null) {
            // Seeds the download area and currentPlaySongId, so the first PLAYING event for this
            // same track does not cancel a download or check again.
            isDownload(playSongInfo)
            currentPlaySongId = playSongInfo.id
        }
        // The key "PlayerDetailActivity" must match the one removed in onDestroy, or the listener
        // stays registered.
        StarrySky.with().addPlayerEventListener(this, "PlayerDetailActivity")

        //判断播放状态 改变按钮ui
        changePlayStatusImage(StarrySky.with().isPlaying())
        // The checkbox is ticked only for mode 200, the same value its change listener sets when
        // ticked.
        val repeatMode = StarrySky.with().getRepeatMode()

        val iv_repeat_model = findViewById<AppCompatCheckBox>(R.id.iv_repeat_model)
        // 200: 单曲循环
        iv_repeat_model.isChecked = repeatMode.repeatMode == 200
    }

    /**
     * Resolves the track, then fills category and brain state from headData keys "category" and
     * "brainstate". A missing key gives blank text; a null headData leaves both views as they
     * were. It then sets title and description, stores the track in songInfo, requests favourite
     * state, sets prev/next visibility and redraws progress.
     */
    private fun updateUi(playSongInfo: SongInfo?) {
        var songInfo = playSongInfo ?: StarrySky.with().getNowPlayingSongInfo()
        if (songInfo == null) {
            songInfo = StarrySky.with().getPlayList().getOrNull(0)
        }
        if (songInfo == null) {
            songInfo = PlayUtils.get().getCalmDownSongInfo()
        }

        val map = songInfo.headData
        if (map != null) {
            val tvCategory = findViewById<TextView>(R.id.tv_category)
            tvCategory.text = map["category"] ?: ""
            val tvBs = findViewById<TextView>(R.id.tv_bs)
            tvBs.text = map["brainstate"] ?: ""
        }
        val tvDescribe = findViewById<TextView>(R.id.tv_describe)
        tvDescribe.text = songInfo.description
        val tvMusicName = findViewById<TextView>(R.id.tv_music_name)
        tvMusicName.text = songInfo.title
        this.songInfo = songInfo
        presenter?.isUserCollection(songInfo.id)


        // Prev and next are shown only when the playlist has more than two entries. With 3 tracks
        // both are visible; with 2 both are hidden. The repeat listener uses the same threshold.
        if (StarrySky.with().getPlayList().size > 2) {
            val ivNext = findViewById<ImageView>(R.id.iv_next)
            ivNext.visibility = View.VISIBLE
        } else {
            val ivNext = findViewById<ImageView>(R.id.iv_next)
            ivNext.visibility = View.GONE
        }
        if (StarrySky.with().getPlayList().size > 2) {
            val ivPrev = findViewById<ImageView>(R.id.iv_prev)
            ivPrev.visibility = View.VISIBLE
        } else {
            val ivPrev = findViewById<ImageView>(R.id.iv_prev)
            ivPrev.visibility = View.GONE
        }
        initDurationView()
    }

    /**初始化进度条的事件*/
    private fun initDurationView() {
        val position = StarrySky.with().getPlayingPosition()
        val duration = StarrySky.with().getDuration()
        val seekBar = findViewById<NoScrollSeekBar>(R.id.seek_bar)
        if (seekBar.max != duration.toInt()) {
            val seekBar = findViewById<NoScrollSeekBar>(R.id.seek_bar)
            seekBar.max = duration.toInt()
        }
        val seekBar1 = findViewById<NoScrollSeekBar>(R.id.seek_bar)
        seekBar1.progress = position.toInt()
        val tvCurrentTime = findViewById<TextView>(R.id.tv_current_time)
        tvCurrentTime.text = formatTime(position)
        val tvDuration = findViewById<TextView>(R.id.tv_duration)
        tvDuration.text = formatTime(duration)
    }

    /**
     * true removes any pending runnable and shows the spinner in place of the play button at once.
     * false only schedules the runnable, so the swap back happens 300 later.
     */
    private fun isLoading(isLoading: Boolean) {
        if (isLoading) {
            handler.removeCallbacks(runnable)
            val avLoadingView = findViewById<AVLoadingIndicatorView>(R.id.av_loading_view)
            avLoadingView.visibility = View.VISIBLE
            val play = findViewById<ImageView>(R.id.iv_play_status)
            play.visibility = View.INVISIBLE
        } else {
            handler.postDelayed(runnable, 300)
        }
    }

    /**
     * true shows the playing drawable and false the paused one. Callers pass either the stage or
     * StarrySky's isPlaying.
     */
    private fun changePlayStatusImage(start: Boolean) {
        if (start) {
            val play = findViewById<ImageView>(R.id.iv_play_status)
            play.setImageResource(R.drawable.icon_video_detail_playing)
        } else {
            val play = findViewById<ImageView>(R.id.iv_play_status)
            play.setImageResource(R.drawable.icon_video_detail_pause)
        }
    }

    /**
     * mClick has a case for each of these ids.
     */
    override fun setListener() {
        findViewById<ConstraintLayout>(R.id.cl_download).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_next).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_prev).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_share).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_close).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_play_status).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_create_playlist).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_current_playlist).setOnClickListener(this)
        findViewById<ImageView>(R.id.cb_collection).setOnClickListener(this)

        /**设置进度更新器*/
        mTimerTask.setUpdateProgressTask { initDurationView() }
        // Progress updates start at once, before any PLAYING event, so a track that is already
        // playing shows moving progress.
        mTimerTask.startToUpdateProgress()

        val iv_repeat_model = findViewById<AppCompatCheckBox>(R.id.iv_repeat_model)
        // Saves the choice under "SP_REPEAT_MODEL_ONE". When the box is unticked, the second
        // argument is whether the playlist has more than two entries.
        iv_repeat_model.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                //单曲循环
                StarrySky.with().setRepeatMode(200, true)
                TusSp.getTusSp().saveBoolean("SP_REPEAT_MODEL_ONE", true)
            } else {
                //列表循环
                StarrySky.with()
                    .setRepeatMode(
                        100,
                        StarrySky.with().getPlayList().size > 2
                    )
                TusSp.getTusSp().saveBoolean("SP_REPEAT_MODEL_ONE", false)
            }
        }

        //当前的播放状态
        getPlayStatusModel(this).liveData.observe(this, {
            changePlayStatusImage(StarrySky.with().isPlaying())
        })
    }

    override fun mClick(v: View?) {
        when (v?.id) {
            // Both storage permissions must be granted before startDownloadMusic runs. A denial
            // does nothing.
            R.id.cl_download -> SoulPermission.getInstance()
                .checkAndRequestPermissions(
                    Permissions.build(
                        "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE"
                    ),
                    object : CheckRequestPermissionsListener {
                        override fun onAllPermissionOk(allPermissions: Array<Permission>) {
                            startDownloadMusic()
                        }

                        override fun onPermissionDenied(refusedPermissions: Array<Permission>) {

                        }
                    })
            R.id.iv_share -> {
                // Cover and id fall back to empty strings when no track is shown. The share text
                // joins title and description with a dash.
                val faceUrl = songInfo?.songCover?:""
                val shareUrl = getShareUrl(songInfo?.id?:"")
                ShareDialog(
                    this, shareUrl, "",
                    getString(R.string.share_edit_text_track, "${songInfo?.title}-${songInfo?.description}"), faceUrl
                ).show()
            }
            R.id.iv_close -> {
                finish()
            }
            R.id.iv_play_status -> {
                // isPlaySong decides first: when it is false, playback is paused whatever the
                // state. Otherwise the button toggles. Playing pauses. Paused resumes. Any other
                // state stops and replays the now-playing track, and does nothing if there is
                // none.
                lifecycleScope.launch(Dispatchers.Main) {
                    val isPlaySong =
                        isPlaySong(this@PlayerDetailActivity, StarrySky.with().nowPlayingSongId)
                    if (!isPlaySong) {
                        StarrySky.with().pauseMusic()
                    } else {
                        if (!StarrySky.with().isPlaying()) {
                            if (StarrySky.with().isPaused()) {
                                //恢复播放
                                StarrySky.with().restoreMusic()
                            } else {
                                val songInfo = StarrySky.with().getNowPlayingSongInfo()
                                if (songInfo != null) {
                                    StarrySky.with().stopMusic()
                                    StarrySky.with().playMusicByInfo(songInfo)
                                }
                            }
                        } else {
                            //暂停播放
                            StarrySky.with().pauseMusic()
                        }
                    }
                }
            }
            R.id.iv_prev -> {
                StarrySky.with().skipToPrevious()
            }
            R.id.iv_next -> {
                StarrySky.with().skipToNext()
            }
            R.id.iv_create_playlist -> {
                AddPlaylistDialog(this, songInfo?.id ?: "").show()
            }
            R.id.iv_current_playlist -> {
                CurrentPlaylistDialog(this).show()
            }
            R.id.cb_collection -> {
                // Without a login the login screen opens. Otherwise the presenter toggles the
                // favourite, and the new state comes back through isUserCollection.
                lifecycleScope.launch {
                    if (!isUserLogin()) {
                        launch(Dispatchers.Main) {
                            jumpLoginActivity(this@PlayerDetailActivity)
                        }
                    } else {
                        presenter?.editCollection(songInfo?.id ?: "")
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * Presenter callback that switches the favourite icon between its two drawables.
     */
    override fun isUserCollection(isCollection: Boolean) {
        if (isCollection) {
            val cbCollection = findViewById<ImageView>(R.id.cb_collection)
            cbCollection.setImageResource(R.drawable.icon_player_favorite)
        } else {
            val cbCollection = findViewById<ImageView>(R.id.cb_collection)
            cbCollection.setImageResource(R.drawable.icon_player_disfavorite)
        }
    }

    override fun attachLayoutRes(): Int = R.layout.activity_player_detail
    override fun onFailure() {

    }

    /**
     * A player error clears loading after the usual delay, stops progress updates and shows the
     * paused icon.
     */
    override fun onError(errorCode: Int, errorMsg: String) {
        isLoading(false)
        mTimerTask.stopToUpdateProgress()
        changePlayStatusImage(false)
    }

    /**
     * The raw value is stored even when it is not 1, 2 or 3. Such a value draws as 2 but still
     * stops startDownloadMusic, which requires exactly 2.
     */
    fun setDownLoadState(downLoadState: Int) {
        this.downloadState = downLoadState
        when (downLoadState) {
            1 -> {
                changeDownloadViewState(1)
            }
            2 -> {
                changeDownloadViewState(2)
            }
            3 -> {
                changeDownloadViewState(3)
            }
            else -> {
                changeDownloadViewState(2)
            }
        }
    }

    /**改变下载ui*/
    private fun changeDownloadViewState(downLoadState: Int) {
        when (downLoadState) {
            1 -> {
                val ivDownloadCompleted1 = findViewById<ImageView>(R.id.iv_download_completed)
                ivDownloadCompleted1.visibility = View.GONE
                val mGroupDownload1 = findViewById<Group>(R.id.group_download)
                mGroupDownload1.visibility = View.VISIBLE
            }
            2 -> {
                val ivDownloadCompleted2 = findViewById<ImageView>(R.id.iv_download_completed)
                ivDownloadCompleted2.visibility = View.VISIBLE
                val mGroupDownload2 = findViewById<Group>(R.id.group_download)
                mGroupDownload2.visibility = View.GONE
                val ivDownloadCompleted = findViewById<ImageView>(R.id.iv_download_completed)
                ivDownloadCompleted.setImageResource(R.drawable.download)
            }
            3 -> {
                val ivDownloadCompleted3 = findViewById<ImageView>(R.id.iv_download_completed)
                ivDownloadCompleted3.visibility = View.VISIBLE
                val mGroupDownload3 = findViewById<Group>(R.id.group_download)
                mGroupDownload3.visibility = View.GONE
                val ivDownloadCompleted = findViewById<ImageView>(R.id.iv_download_completed)
                ivDownloadCompleted.setImageResource(R.drawable.download_completed)
            }
        }
    }

    /**判断是否下载了*/
    private fun isDownload(songInfo: SongInfo?) {
        lifecycleScope.launch {
            val userDownLoad = downloadModel.getUserDownlaod()
            songInfo?.let {
                val songId = it.id

                var isDownload = false
                userDownLoad.forEach { download ->
                    if (songId == download.songId) {
                        isDownload = true
                    }
                }

                val musicPath = getMusicPath(songId)
                if (newProxy.isCached(musicPath) && isDownload) {
                    setDownLoadState(3)
                } else {
                    setDownLoadState(2)
                }
            }
        }
    }

    private fun startDownloadMusic() {
        // Returns without doing anything when a download is running or finished, or when the
        // player has no current track.
        if (downloadState != 2 || StarrySky.with().getNowPlayingSongInfo() == null) {
            return
        }
        setDownLoadState(1)
        downloadMusic()
    }

    /**
     * Downloads the player's now-playing track, not songInfo. The URL is getNewMusicPath(id) and
     * the save path is getSongSavePath of that URL. Progress drives sb_download_bottom in bytes.
     * Completion sets state 3; pause and error return to 2.
     */
    private fun downloadMusic() {
        StarrySky.with().getNowPlayingSongInfo()?.let {
            val newMusicPath = getNewMusicPath(it.id)
            downloadTask = FileDownloader.getImpl().create(newMusicPath)
            downloadTask
                ?.setPath(getSongSavePath(newMusicPath))
                ?.setListener(object : FileDownloadListener() {
                    override fun pending(
                        task: BaseDownloadTask?,
                        soFarBytes: Int,
                        totalBytes: Int
                    ) {

                    }

                    override fun progress(
                        task: BaseDownloadTask?,
                        soFarBytes: Int,
                        totalBytes: Int
                    ) {
                        // Drops progress from a task that has been replaced.
                        if (task != downloadTask) return
                        setDownLoadState(1)
                        findViewById<NoScrollSeekBar>(R.id.sb_download_bottom).run {
                            max = totalBytes
                            progress = soFarBytes

                        }
                    }

                    override fun completed(task: BaseDownloadTask?) {
                        if (task == downloadTask) setDownLoadState(3)
                        // Runs even when the task is no longer current, so a finished download of
                        // an earlier track is still recorded, using the track captured when the
                        // download started.
                        DownloadModel().uploadDownload(it, true)
                    }

                    override fun paused(
                        task: BaseDownloadTask?,
                        soFarBytes: Int,
                        totalBytes: Int
                    ) {
                        if (task == downloadTask) setDownLoadState(2)
                    }

                    override fun error(task: BaseDownloadTask?, e: Throwable?) {
                        if (task == downloadTask) setDownLoadState(2)
                    }

                    override fun warn(task: BaseDownloadTask?) {

                    }
                })?.also {
                    it.start()
                }
        }
    }

    /**
     * Unregisters the player listener, stops the progress timer and pauses any running download,
     * so no listener callback updates this activity afterwards.
     */
    override fun onDestroy() {
        super.onDestroy()
        StarrySky.with().removePlayerEventListener("PlayerDetailActivity")
        mTimerTask.stopToUpdateProgress()
        downloadTask?.pause()
    }

    /**
     * Maps player stages to the UI. Idle, pause, error and stop all clear loading, show the paused
     * icon and stop the timer. BUFFERING shows the spinner. PLAYING refreshes the whole screen and
     * restarts the timer.
     */
    override fun onPlaybackStageChange(stage: PlaybackStage) {
        when (stage.stage) {
            PlaybackStage.IDEA -> {
                isLoading(false)
                changePlayStatusImage(false)
                mTimerTask.stopToUpdateProgress()
            }
            PlaybackStage.BUFFERING -> {
                isLoading(true)
            }
            PlaybackStage.PLAYING -> {
                stage.songInfo?.let {
                    // On a new track, the old download is paused and dropped, download state is
                    // checked again, and the id is remembered. A repeated PLAYING for the same
                    // track only refreshes favourite state.
                    if (currentPlaySongId != it.id) {
                        downloadTask?.pause()
                        downloadTask = null
                        isDownload(it)
                        currentPlaySongId = it.id
                    }
                    presenter?.isUserCollection(it.id)
                }

                // With a null stage track, updateUi falls back to the now-playing, first playlist
                // or calm-down track.
                updateUi(stage.songInfo)
                isLoading(false)
                changePlayStatusImage(true)
                mTimerTask.startToUpdateProgress()
            }
            PlaybackStage.PAUSE -> {
                isLoading(false)
                changePlayStatusImage(false)
                mTimerTask.stopToUpdateProgress()
            }
            PlaybackStage.ERROR -> {
                isLoading(false)
                changePlayStatusImage(false)
                mTimerTask.stopToUpdateProgress()
            }
            PlaybackStage.STOP -> {
                isLoading(false)
                changePlayStatusImage(false)
                mTimerTask.stopToUpdateProgress()
            }
            else -> {
            }
        }
    }
}
