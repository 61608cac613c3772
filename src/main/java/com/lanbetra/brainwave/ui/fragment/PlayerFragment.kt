/*
 * Shows the StarrySky player's current song with play/pause, previous/next, detail and sleep-timer
 * controls, and reflects player events back into its views. initView picks a song to show, renders
 * it and registers the fragment as a player event listener under the tag "PlayerFragment";
 * onDestroyView removes that listener and any pending hide of the loading indicator. Playback
 * stage changes drive the loading indicator and the play/pause icon, and PLAYING also refreshes
 * the title and next/prev buttons. setListener wires the clicks, a PlayStatusLivData observer and
 * a timer listener on PlayUtils whose finish stops playback and may exit the app.
 */
package com.lanbetra.brainwave.ui.fragment

import android.content.Intent
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.lanbetra.baselibrary.mvp.BaseMvpFragment
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.listener.TimingListener
import com.lanbetra.brainwave.mvp.model.RecentlyPlayedModel
import com.lanbetra.brainwave.mvp.presenter.PlayerFragmentPresenter
import com.lanbetra.brainwave.mvp.view.PlayerFragmentView
import com.lanbetra.brainwave.ui.activity.PlayerDetailActivity
import com.lanbetra.brainwave.ui.dialog.TimingDialog
import com.lanbetra.brainwave.utils.AppExitUtils
import com.lanbetra.brainwave.utils.TusSp
import com.lanbetra.brainwave.utils.formatTime
import com.lanbetra.brainwave.utils.isPlaySong
import com.lanbetra.brainwave.utils.video.PlayUtils
import com.lanbetra.brainwave.viewmodel.PlayStatusLivData
import com.lzx.basecode.SongInfo
import com.lzx.starrysky.OnPlayerEventListener
import com.lzx.starrysky.StarrySky
import com.lzx.starrysky.playback.PlaybackStage
import com.wang.avi.AVLoadingIndicatorView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PlayerFragment: BaseMvpFragment<PlayerFragmentView, PlayerFragmentPresenter>(),
    OnPlayerEventListener{
    override fun createPresenter(): PlayerFragmentPresenter {
        return PlayerFragmentPresenter()
    }

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_player
    }

    override fun initData() {

    }

    override fun initView() {
        super.initView()
        // Fallback order: the song now playing, else the first playlist entry, else PlayUtils'
        // calmDownSongInfo, so the screen shows a title even when nothing has been queued.
        val songInfo = StarrySky.with().nowPlayingSongInfo?:StarrySky.with().playList.getOrNull(0)?:PlayUtils.get().calmDownSongInfo
        updateUi(songInfo)
        // The tag passed here must match the one given to removePlayerEventListener in
        // onDestroyView, or the listener outlives the view.
        StarrySky.with().addPlayerEventListener(this,"PlayerFragment")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        StarrySky.with().removePlayerEventListener("PlayerFragment")
        // Drops a pending delayed hide, because that runnable calls requireView, which throws once
        // the view is gone.
        handler.removeCallbacks(runnable)
    }

    /**
     * Each call also reports the song to RecentlyPlayedModel, so every PLAYING stage records it
     * again.
     */
    private fun updateUi(info:SongInfo?=null){
        val data = info?:StarrySky.with().playList.getOrNull(0)?:PlayUtils.get().calmDownSongInfo
        RecentlyPlayedModel().uploadRecentlyPlayed(data)
        if (requireView().findViewById<TextView>(R.id.tv_music_name).text != data.title) {
            requireView().findViewById<TextView>(R.id.tv_music_name).text = data.title
        }
        // Next and previous are shown only when the playlist holds more than two songs: with 3
        // both appear, with 2 both are hidden.
        if (StarrySky.with().playList.size > 2) {
            requireView().findViewById<ImageView>(R.id.iv_player_next).visibility = View.VISIBLE
        } else {
            requireView().findViewById<ImageView>(R.id.iv_player_next).visibility = View.GONE
        }
        if (StarrySky.with().playList.size > 2) {
            requireView().findViewById<ImageView>(R.id.iv_player_prev).visibility = View.VISIBLE
        } else {
            requireView().findViewById<ImageView>(R.id.iv_player_prev).visibility = View.GONE
        }
    }

    override fun mClick(v: View?) {
        when(v?.id){
            R.id.iv_video_detail -> {
                startActivity(Intent(context, PlayerDetailActivity::class.java))
            }
            R.id.iv_player_next -> {
                StarrySky.with().skipToNext()
            }
            R.id.iv_player_prev -> {
                StarrySky.with().skipToPrevious()
            }
            R.id.iv_player_status ->{
                // The branches are checked in order: if isPlaySong returns false the music is
                // paused and nothing else runs; playing pauses; paused resumes; otherwise the
                // current song is stopped and replayed from its info, and nothing happens when
                // there is no current song.
                GlobalScope.launch(Dispatchers.Main) {
                    kotlin.run {
                        if(!isPlaySong(requireContext(),StarrySky.with().nowPlayingSongId)){
                            StarrySky.with().pauseMusic()
                            return@run
                        }
                        if(StarrySky.with().isPlaying){
                            StarrySky.with().pauseMusic()
                        }else{
                            if(StarrySky.with().isPaused){
                                StarrySky.with().restoreMusic()
                            }else{
                                StarrySky.with().nowPlayingSongInfo?.apply {
                                    StarrySky.with().stopMusic()
                                    StarrySky.with().playMusicByInfo(this)
                                }
                            }
                        }
                    }
                }
            }
            R.id.tv_timing ->{
                TimingDialog(requireContext()).show()
            }
        }
    }

    override fun setListener() {
        requireView().findViewById<ImageView>(R.id.iv_player_next).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.iv_player_prev).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.iv_video_detail).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_timing).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.iv_player_status).setOnClickListener(this)
        // The emitted value is ignored; the icon always follows the player's own isPlaying flag at
        // the time of the event.
        PlayStatusLivData.getInstance().observe(this, Observer {
            changePlayStatusImage(StarrySky.with().isPlaying)
        })
        PlayUtils.get().setTimingListener(object : TimingListener {
            override fun onTick(millisUntilFinished: Long) {
                // Uses the nullable view so a tick that arrives after the view is destroyed is
                // dropped instead of throwing.
                view?.findViewById<TextView>(R.id.tv_timing)?.text = formatTime(millisUntilFinished)
            }

            override fun cancelTiming() {
                view?.findViewById<TextView>(R.id.tv_timing)?.text = "${getString(R.string.timer_off)}"
            }

            override fun onFinish() {
                StarrySky.with().stopMusic()
                // Stores -2 under "TIMING_TIME" once the countdown ends.
                TusSp.getTusSp().saveIntToSp(
                    "TIMING_TIME", -2
                )
                view?.findViewById<TextView>(R.id.tv_timing)?.text =
                    "${getString(R.string.timer_off)}"
                if (TusSp.getTusSp()
                        .getBooleanValue("TIMING_EXIT_APP", false)
                ) {
                    // context!! throws if the fragment is no longer attached when the timer
                    // finishes.
                    AppExitUtils.appExit(context!!)
                }
            }
        })
    }

    private fun changePlayStatusImage(isPlaying: Boolean) {
        // Any exception, such as requireView failing when there is no view, is swallowed and the
        // icon is left unchanged.
        try {
            if (isPlaying) {
                requireView().findViewById<ImageView>(R.id.iv_player_status).setImageResource(R.drawable.icon_video_playing)
            } else {
                requireView().findViewById<ImageView>(R.id.iv_player_status).setImageResource(R.drawable.icon_video_pause)
            }
        }catch (e:Exception){}
    }

    /**
     * Showing the loader is immediate, but hiding it is delayed 300 ms through the shared
     * runnable, so a quick BUFFERING then PLAYING does not flicker the button.
     */
    private fun isLoading(isLoading: Boolean) {
        if (isLoading) {
            requireView().findViewById<AVLoadingIndicatorView>(R.id.loading_view).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.iv_player_status).visibility = View.INVISIBLE
        } else {
            handler.postDelayed(runnable, 300)
        }
    }

    // Hides the loading indicator and shows the play/pause button again
    private val runnable: Runnable by lazy {
        // Being lazy, the same Runnable instance is posted here and removed in onDestroyView;
        // removeCallbacks only cancels that exact instance.
        Runnable {
            requireView().findViewById<AVLoadingIndicatorView>(R.id.loading_view).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.iv_player_status).visibility = View.VISIBLE
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that first reads this property,
     * and the delayed hide runs on that thread.
     */
    private val handler: Handler by lazy { Handler() }

    /**
     * A player error clears any loading state and shows the paused icon.
     */
    override fun onError(errorCode: Int, errorMsg: String) {
        isLoading(false)
        changePlayStatusImage(false)
    }

    override fun onPlaybackStageChange(stage: PlaybackStage) {
        // Stages are matched by their string names as written; any stage name not listed here
        // leaves the views untouched.
        when (stage.stage) {
            "IDEA" -> {
                isLoading(false)
                changePlayStatusImage(false)
            }
            "BUFFERING" -> isLoading(true)
            //缓冲完毕并且播放的时候回调
            "PLAYING" -> {
                // The stage's song may be null, in which case updateUi falls back to the first
                // playlist entry or calmDownSongInfo.
                val songInfo = stage.songInfo
                isLoading(false)
                changePlayStatusImage(true)
                updateUi(songInfo)
            }
            "PAUSE" -> {
                isLoading(false)
                changePlayStatusImage(false)
            }
            "ERROR" -> {
                isLoading(false)
                changePlayStatusImage(false)
            }
            "STOP" -> {
                isLoading(false)
                changePlayStatusImage(false)
            }
        }
    }

    override fun onFailure() {

    }
}
