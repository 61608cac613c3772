/*
 * Shows the player's current play queue in a bottom sheet and lets a tap on a row play or pause
 * that song. Building the dialog inflates the layout, attaches the list and its adapter, registers
 * the dialog as a player event listener under a fixed tag, and then copies the queue into a local
 * list that the adapter reads. Playback-stage events move the adapter's highlighted song.
 * Dismissing removes the listener by the same tag, and detaching from the window cancels the
 * coroutine scope that row taps use.
 */
package com.lanbetra.brainwave.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.adapter.player.DialogCurrentPlaylistAdapter
import com.lanbetra.brainwave.databinding.DialogCurrentPlaylistBinding
import com.lanbetra.brainwave.storge.Account
import com.lzx.starrysky.OnPlayerEventListener
import com.lzx.starrysky.SongInfo
import com.lzx.starrysky.StarrySky
import com.lzx.starrysky.manager.PlaybackStage
import com.lzx.starrysky.utils.showToast
import com.ok.common.ext.dp
import com.ok.common.widget.recyclerview.CommonItemDecoration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class CurrentPlaylistDialog(context: Context) : Dialog(context, R.style.BottomShowDialog),
    View.OnClickListener,
    OnPlayerEventListener {

    /**
     * Row taps launch coroutines here, and onDetachedFromWindow cancels the scope, so they are
     * cancelled once the dialog's window goes away.
     */
    val scope = CoroutineScope(Dispatchers.Main.immediate)

    /**
     * The adapter receives this same list object, so initData refills it in place and notifies
     * instead of replacing the reference.
     */
    private val data: MutableList<SongInfo> by lazy { mutableListOf() }
    private val decoration: CommonItemDecoration by lazy {
        CommonItemDecoration(0, 0, 0, 8.dp, 0, 0)
    }
    private val adapter: DialogCurrentPlaylistAdapter by lazy {
        // Read once, when the adapter is first built, for the first highlighted row; the click
        // handler compares against the song playing at the time of the tap.
        val nowPlayingSongId = StarrySky.with().getNowPlayingSongId()
        DialogCurrentPlaylistAdapter(data, nowPlayingSongId) { _, position ->
            val songInfo = data[position]
            scope.launch {
                val canPlaySong = Account.canPlaySong(context, songInfo.songId)
                // Checks run in order: null shows a not-found toast, false pauses, and a tap on
                // the song already playing pauses it. Only a playable song that is not playing
                // starts playback by id.
                when {
                    canPlaySong == null -> {
                        context.showToast(context.getString(R.string.english_not_found))
                    }
                    !canPlaySong -> {
                        StarrySky.with().pauseMusic()
                    }
                    StarrySky.with().isCurrMusicIsPlaying(songInfo.songId) -> {
                        StarrySky.with().pauseMusic()
                    }
                    else -> {
                        StarrySky.with().playMusicById(songInfo.songId)
                    }
                }
            }
        }
    }

    /**
     * Declared above init, so the binding exists before initView reaches into
     * mBinding.recyclerView.
     */
    private val mBinding = DialogCurrentPlaylistBinding.inflate(LayoutInflater.from(context))

    /**
     * initView first touches the lazy adapter, which reads the now-playing id. The listener is
     * registered next, and then initData fills the list and notifies the adapter.
     */
    init {
        setContentView(mBinding.root)
        initView()
        setListener()
        initData()
    }

    private fun initData() {
        val songList = StarrySky.with().getPlayList()
        this.data.clear()
        this.data.addAll(songList)
        adapter.notifyDataSetChanged()
    }

    private fun initView() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.adapter = adapter
        mBinding.recyclerView.addItemDecoration(decoration)
    }

    private fun setListener() {
        StarrySky.with().addPlayerEventListener(this, "CurrentPlaylistDialog")
    }

    override fun dismiss() {
        super.dismiss()
        // The tag must match the one passed to addPlayerEventListener in setListener, or the
        // listener stays registered.
        StarrySky.with().removePlayerEventListener("CurrentPlaylistDialog")
    }

    override fun onClick(view: View?) {
        when (view?.id) {
        }
    }

    override fun onDetachedFromWindow() {
        scope.cancel()
        super.onDetachedFromWindow()
    }

    override fun onPlaybackStageChange(stage: PlaybackStage) {
        when (stage.stage) {
            "PLAYING" -> {
                // Only the "PLAYING" stage moves the highlight. A missing songInfo passes an empty
                // id to the adapter.
                val nowPlayingSongId = stage.songInfo?.songId ?: ""
                adapter.setNowPlayingSongId(nowPlayingSongId)
            }
        }
    }

    override fun show() {
        super.show()
        val dialogWindow = window
        val lp = dialogWindow?.attributes
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT // 宽度
        // The sheet height is 60% of the screen, so a 2000 px tall display gives 1200 px.
        lp?.height = (context.resources.displayMetrics.heightPixels * 0.6).toInt() // 高度
        dialogWindow?.setGravity(Gravity.BOTTOM)        // 底部
        dialogWindow?.setAttributes(lp)
    }

}
