/*
 * Shows one brainwave type's detail screen: a header picked from the launch position, a bottom
 * sheet listing related products, an ad slot and a mini player bar. initView uses the position to
 * set brainstate and the header, then asks the view model for details. Two flows from the view
 * model fill the list and open a product page. Player state reaches the bar in three ways: reads
 * through PlayUtils and StarrySky, a progress listener, and events with code 1 in handleEvent.
 * onDestroy removes the progress listener.
 */
package com.lanbetra.brainwave.ui.common

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.adapter.explore.ProductAdapter
import com.lanbetra.brainwave.common.immStateBar
import com.lanbetra.brainwave.common.loadAdView
import com.lanbetra.brainwave.databinding.ActivityWaveDetailBinding
import com.lanbetra.brainwave.entity.event.PlayProgress
import com.lanbetra.brainwave.storge.Account
import com.lanbetra.brainwave.ui.player.PlayerDetailActivity
import com.lanbetra.brainwave.utils.LaunchUtils
import com.lanbetra.brainwave.utils.Span
import com.lanbetra.brainwave.utils.video.PlayUtils
import com.lanbetra.brainwave.viewmodel.WaveDetailViewModel
import com.lzx.starrysky.OnPlayProgressListener
import com.lzx.starrysky.StarrySky
import com.lzx.starrysky.control.PlayerControl
import com.lzx.starrysky.utils.showToast
import com.ok.common.base.BaseEvent
import com.ok.common.base.BaseVMActivity
import com.ok.common.binding.load
import com.ok.common.enum_.ShapeType
import com.ok.common.ext.getDp
import com.ok.common.ext.launch
import com.ok.common.utils.VLog
import com.ok.common.widget.recyclerview.CommonItemDecoration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WaveDetailActivity : BaseVMActivity<WaveDetailViewModel, ActivityWaveDetailBinding>() {

    /**
     * Set in initView from the launch position and passed to getPlayDetail. It stays empty if the
     * position is not 0 to 4.
     */
    private var brainstate: String = ""
    /**
     * Set to true; handleEvent below reacts to events whose code is 1.
     */
    override var isRegisterEvent: Boolean = true

    /**
     * Lazy because binding.llBottom only exists once the layout is bound, so it is first touched
     * in initView.
     */
    private val behavior: BottomSheetBehavior<LinearLayout> by lazy {
        BottomSheetBehavior.from(binding.llBottom)
    }

    private val adapter: ProductAdapter by lazy {
        ProductAdapter()
    }

    private val playerControl: PlayerControl by lazy {
        StarrySky.with()
    }

    companion object {
        /**
         * position is read by initView as an index from 0 to 4, e.g. 2 opens the Alpha screen. Any
         * other value leaves the default header text and background.
         */
        fun launch(context: Context, position: Int) {
            val args = Bundle()
            args.putInt("position", position)
            context.launch(args, WaveDetailActivity::class.java)
        }
    }

    override fun initData() {
        super.initData()
        initPlayerInfo()

        // The bar is filled again once the free song is set.
        if (StarrySky.with().getPlayList().isEmpty()) {
            // join() waits for the free song to be set before the bar is read again. Without it,
            // initPlayerInfo could run against the still-empty list.
            lifecycleScope.launch {
                PlayUtils.getInstance().setFreeSongInfo(this@WaveDetailActivity).join()
                initPlayerInfo()
            }
        }

    }

    /**
     * Reads the current song from PlayUtils, then fills the cover, the name, the progress bar and
     * duration, and the play or pause icon from the player's live position and state.
     */
    private fun initPlayerInfo() {
        val songInfo = PlayUtils.getInstance().getCurrentPlayerSongInfo()
        VLog.e("songInfo----- ${songInfo.songCover}")

        binding.play.apply {
            ivBgPlayer.load(songInfo.songCover, shapeType = ShapeType.NONE)
            tvProductName.setText(songInfo.songName)
            PlayUtils.getInstance().setDurationView(
                PlayProgress(playerControl.getPlayingPosition(), playerControl.getDuration()), pvPlaybar, tvPlayDuration
            )

            changePlayStatusView(playerControl.isPlaying())

        }

    }


    override fun initView(savedInstanceState: Bundle?) {
        // With no extras at all this is null, so no branch runs. The default 0 only applies when
        // extras exist but lack "position".
        when (intent.extras?.getInt("position", 0)) {
            0 -> {
                brainstate = "Delta"
                binding.tvWaveDesc.text = getString(R.string.wave_delta_desc)
                binding.clContainer.setBackgroundResource(R.mipmap.img_bg_wave_delta)
                binding.tvWaveName.text = Span.getWaveSpan(brainstate, "(0.5 - 4Hz)")
            }
            1 -> {
                brainstate = "Theta"
                binding.tvWaveDesc.text = getString(R.string.wave_theta_desc)
                binding.clContainer.setBackgroundResource(R.mipmap.img_bg_wave_theta)
                binding.tvWaveName.text = Span.getWaveSpan(brainstate, "(4 - 7Hz)")
            }
            2 -> {
                brainstate = "Alpha"
                binding.tvWaveDesc.text = getString(R.string.wave_alpha_desc)
                binding.clContainer.setBackgroundResource(R.mipmap.img_bg_wave_alpha)
                binding.tvWaveName.text = Span.getWaveSpan(brainstate, "(7 - 13Hz)")
            }
            3 -> {
                brainstate = "Beta"
                binding.tvWaveDesc.text = getString(R.string.wave_bata_desc)
                binding.clContainer.setBackgroundResource(R.mipmap.img_bg_wave_beta)
                binding.tvWaveName.text = Span.getWaveSpan(brainstate, "(13 - 40Hz)")
            }
            4 -> {
                brainstate = "Gamma"
                binding.tvWaveDesc.text = getString(R.string.wave_gamma_desc)
                binding.clContainer.setBackgroundResource(R.mipmap.img_bg_wave_gamma)
                binding.tvWaveName.text = Span.getWaveSpan(brainstate, "(>40Hz)")
            }
        }

        binding.rv.addItemDecoration(CommonItemDecoration(0, 20.getDp(), 0, 0, 0, 55.getDp()))

        binding.rv.adapter = adapter

        //处理广告
        val adContainer: FrameLayout = binding.title.adView
        // When the callback reports true, the sheet is capped 40dp lower. For example, on a
        // 2000px-tall screen at density 2 that gives 1500 - 80 = 1420px, otherwise 1500px.
        loadAdView(adContainer) {
            if (it) {
                behavior.maxHeight = (this.resources.displayMetrics.heightPixels * 0.75).toInt() - 40f.getDp().toInt()
            } else {
                behavior.maxHeight = (this.resources.displayMetrics.heightPixels * 0.75).toInt()
            }

        }


        // Each collect suspends for as long as its flow runs, so each flow gets its own child
        // coroutine; otherwise the second would never be collected. Both stop with the activity's
        // lifecycle scope.
        lifecycleScope.launch {

            launch {
                mViewModel.getWaveDetailFlow().collect {
                    adapter.submitList(it)
                }
            }

            launch {
                mViewModel.getToProductDetail().collect {
                    LaunchUtils.productDetail(this@WaveDetailActivity, it.id.toString(), it.name, it.version_subcat_img)
                }
            }

        }

        // By default the sheet may rise to 75% of the screen height and shows 160dp when
        // collapsed.
        behavior.maxHeight = (this.resources.displayMetrics.heightPixels * 0.75).toInt()
        behavior.peekHeight = 160f.getDp().toInt()


        // Opens the sheet expanded and sets the down arrow directly to match that state.
        if (behavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
            binding.ibtnArrow.setImageResource(R.mipmap.ic_wave_arrow_down)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        // Runs after the when block so brainstate is already set. Results come back through
        // getWaveDetailFlow, collected above.
        mViewModel.getPlayDetail(brainstate)

    }

    override fun initListener() {

        // Keeps the arrow in step with the sheet. Dragging and settling states leave the icon as
        // it is.
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        binding.ibtnArrow.setImageResource(R.mipmap.ic_wave_arrow_down)
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        binding.ibtnArrow.setImageResource(R.mipmap.ic_wave_arrow_up)
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}

        })

        binding.title.ibtnBack.setOnClickListener(this)

        binding.ibtnArrow.setOnClickListener(this)

        // jumpProDetail runs in a coroutine. The view model's result arrives on
        // getToProductDetail, which the collector in initView turns into
        // LaunchUtils.productDetail.
        adapter.setOnItemClickListener { adapter, view, position ->
            adapter.getItem(position)?.let {

                lifecycleScope.launch {
                    mViewModel.jumpProDetail(it.product)
                }
            }
        }

        binding.play.ivBtnPlay.setOnClickListener(this)

        binding.play.clPlaybar.setOnClickListener(this)


        // Live progress updates the same bar and text that initPlayerInfo fills once.
        StarrySky.with().setOnPlayProgressListener(object : OnPlayProgressListener {
            override fun onPlayProgress(currPos: Long, duration: Long) {
                PlayUtils.getInstance().setDurationView(PlayProgress(currPos, duration), binding.play.pvPlaybar, binding.play.tvPlayDuration)
            }
        })

    }

    /**
     * The back button, arrow, play button and play bar all send their clicks here, matched by view
     * id.
     */
    override fun mClick(v: View?) {
        when (v?.id) {
            R.id.ibtn_back -> {
                this.finish()
            }
            // Toggles only between expanded and collapsed. A tap while the sheet is dragging or
            // settling does nothing.
            R.id.ibtn_arrow -> {
                if (behavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                    behavior.state = BottomSheetBehavior.STATE_COLLAPSED

                } else if (behavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
            R.id.iv_btn_play -> {
                lifecycleScope.launch(Dispatchers.Main) {
                    // canPlaySong gives a nullable result. Null shows a toast, false pauses
                    // playback, and true toggles play and pause below.
                    val isUnlock = Account.canPlaySong(this@WaveDetailActivity, StarrySky.with().getNowPlayingSongId())
                    if (isUnlock == null) {
                        this@WaveDetailActivity.showToast(getString(R.string.english_not_found))
                        return@launch
                    }
                    if (!isUnlock) {
                        StarrySky.with().pauseMusic()
                        return@launch
                    }
                    if (!StarrySky.with().isPlaying()) {
                        if (StarrySky.with().isPaused()) {
                            StarrySky.with().restoreMusic()
                        } else {
                            // Neither playing nor paused, so the current song is stopped and
                            // started again from its info. If there is no current song, nothing
                            // happens.
                            val nowPlayingSongInfo = StarrySky.with().getNowPlayingSongInfo()
                            if (nowPlayingSongInfo != null) {
                                StarrySky.with().stopMusic()
                                StarrySky.with().playMusicByInfo(nowPlayingSongInfo)
                            }

                        }
                    } else {
                        StarrySky.with().pauseMusic()
                    }

                }
            }
            R.id.cl_playbar -> {
                PlayerDetailActivity.launch(this)
            }
        }
    }

    /**
     * Applies the status bar setup from immStateBar to the title view and sets a dark navigation
     * bar.
     */
    override fun initImmersionBar() {
        immStateBar(binding.title.root).apply {
            val nav = ImmersionBar.with(this@WaveDetailActivity, false)
            nav.navigationBarColor(R.color.bgDark)
            nav.init()
        }

    }

    /**
     * Code 1 carries a Boolean: true refreshes the song info and shows the pause icon, false shows
     * the play icon. Data of any other type makes the cast throw a ClassCastException.
     */
    override fun handleEvent(event: BaseEvent) {
        super.handleEvent(event)


        if (event.code == 1) {
            if (event.data as Boolean) {
                initPlayerInfo()
                changePlayStatusView(true)

            } else {
                changePlayStatusView(false)
            }
        }

    }

    /**
     * Swaps the listener set in initListener for one that does nothing, so progress callbacks stop
     * touching this activity's binding once it is destroyed.
     */
    override fun onDestroy() {
        StarrySky.with().setOnPlayProgressListener(object : OnPlayProgressListener {
            override fun onPlayProgress(currPos: Long, duration: Long) {}
        })
        super.onDestroy()
    }

    /**
     * 设置播放状态
     */
    private fun changePlayStatusView(isPlaying: Boolean) {
        if (isPlaying) {
            binding.play.ivBtnPlay.setImageResource(R.mipmap.ic_playbar_pause)
        } else {
            binding.play.ivBtnPlay.setImageResource(R.mipmap.ic_playbar)
        }
    }

}
