/*
 * Shows a list of ProductSubCat items in a RecyclerView, with a mini playbar at the bottom that
 * mirrors the StarrySky player. Callers use the two launch overloads, which pack a title, an
 * intentType and either a JSON list or a categoryId into the Bundle. initData reads intentType to
 * choose the data source. Two branches ask the view model to load data, and initObserve collects
 * that result into the shared adapter. The search branch and the fallback branch decode the list
 * straight from the extras. The playbar is filled from PlayUtils, updated by a progress listener
 * set in initListener, and toggled by events with code 1 in handleEvent.
 */
package com.lanbetra.brainwave.ui.common

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.adapter.home.HomeSubCategoryAdapter
import com.lanbetra.brainwave.common.immStateBar
import com.lanbetra.brainwave.common.loadAdView
import com.lanbetra.brainwave.databinding.ActivityCommonListBinding
import com.lanbetra.brainwave.entity.db.ProductSubCat
import com.lanbetra.brainwave.entity.event.PlayProgress
import com.lanbetra.brainwave.storge.Account
import com.lanbetra.brainwave.ui.player.PlayerDetailActivity
import com.lanbetra.brainwave.utils.video.PlayUtils
import com.lanbetra.brainwave.viewmodel.SubCategoryViewModel
import com.lzx.starrysky.OnPlayProgressListener
import com.lzx.starrysky.SongInfo
import com.lzx.starrysky.StarrySky
import com.lzx.starrysky.control.PlayerControl
import com.lzx.starrysky.utils.showToast
import com.ok.common.base.BaseEvent
import com.ok.common.base.BaseVMActivity
import com.ok.common.binding.ImageAdapter
import com.ok.common.enum_.ShapeType
import com.ok.common.ext.getDp
import com.ok.common.ext.jsonToList
import com.ok.common.ext.launch
import com.ok.common.ext.toJson
import com.ok.common.utils.VLog
import com.ok.common.widget.recyclerview.CommonItemDecoration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SubCategoryActivity : BaseVMActivity<SubCategoryViewModel, ActivityCommonListBinding>() {

    companion object {
        const val INTENT_FORM_TAG = 1
        const val INTENT_FORM_MODULE = 2

        /**
         * The list is stored as a JSON string under "list". If the list is null, the stored value
         * is null, and initData then submits null to the adapter.
         */
        fun launch(context: Context, intentType: Int = INTENT_FORM_MODULE, title: String = "", list: List<ProductSubCat>? = null) {
            launch(context, Bundle().apply {
                putString("title", title)
                putString("list", list?.toJson())
                putInt("intentType", intentType)
            }, SubCategoryActivity::class.java)
        }

        const val INTENT_FORM_ALL_SESSIONS = 3

        /**
         * This overload puts no "list" extra in the Bundle. With the default INTENT_FORM_MODULE
         * type, initData falls to the else branch and submits null. To load data it should be
         * called with INTENT_FORM_ALL_SESSIONS or INTENT_FROM_HOME_CATEGORY.
         */
        fun launch(context: Context, intentType: Int = INTENT_FORM_MODULE, title: String = "", categoryId: Int) {
            launch(context, Bundle().apply {
                putString("title", title)
                putInt("categoryId", categoryId)
                putInt("intentType", intentType)
            }, SubCategoryActivity::class.java)
        }

        const val INTENT_FORM_SEARCH = 4
        const val INTENT_FROM_HOME_CATEGORY = 5
    }

    /**
     * This is null when the intent has no extras. Bundle.getInt returns 0 for a missing key, and 0
     * matches no constant, so it reaches the else branch.
     */
    private var intentType: Int? = 0


    private fun changePlayStatusView(isPlaying: Boolean) {
        if (isPlaying) mBinding.play.ivBtnPlay.setImageResource(R.mipmap.ic_playbar_pause)
        else mBinding.play.ivBtnPlay.setImageResource(R.mipmap.ic_playbar)
    }

    /**
     * The cover and name come from PlayUtils' current song, but the position, duration and play
     * state are read from StarrySky through playerControl.
     */
    private fun initPlayerInfo() {
        val songInfo = PlayUtils.getInstance().getCurrentPlayerSongInfo()
        VLog.e("songInfo----- " + songInfo.songCover)
        ImageAdapter.load(mBinding.play.ivBgPlayer, songInfo.songCover, shapeType = ShapeType.NONE)
        mBinding.play.tvProductName.text = songInfo.songName
        PlayUtils.getInstance().setDurationView(PlayProgress(playerControl.playingPosition, playerControl.duration), mBinding.play.pvPlaybar, mBinding.play.tvPlayDuration)
        changePlayStatusView(playerControl.isPlaying())
    }

    private val adapter by lazy { HomeSubCategoryAdapter() }
    override val layoutId = R.layout.activity_common_list

    /**
     * Event code 1 carries a Boolean play state. True rebuilds the whole playbar, so a newly
     * started song's cover and name appear. False only swaps the button icon.
     */
    override fun handleEvent(event: BaseEvent) {
        super.handleEvent(event)
        if (event.code == 1) {
            if (event.data as Boolean) {
                initPlayerInfo()
                mBinding.play.ivBtnPlay.setImageResource(R.mipmap.ic_playbar_pause)
            } else {
                mBinding.play.ivBtnPlay.setImageResource(R.mipmap.ic_playbar)
            }
        }
    }

    override var isRegisterEvent: Boolean = true

    /**
     * The ALL_SESSIONS and SEARCH branches overwrite the title text with their own string
     * resources. The other branches keep the title that initView set from the extras.
     */
    override fun initData() {
        super.initData()
        val extras = intent.extras

        val title = extras?.getString("title", "")
        intentType = extras?.getInt("intentType")
        val productExtra = extras?.getString("list")
        val categoryId = extras?.getInt("categoryId") ?: 0

        when (intentType) {
            INTENT_FORM_ALL_SESSIONS -> {
                mBinding.title.tvTitle.text = getString(R.string.explore_all_sessions)
                mViewModel.getAllProduct()
            }

            INTENT_FORM_SEARCH -> {
                mBinding.title.tvTitle.text = getString(R.string.search_result)
                // The empty label shows only when the list decodes to an empty list. A missing
                // "list" extra gives null, and the label stays hidden.
                mBinding.tvEmpty.isVisible = productExtra?.jsonToList<ProductSubCat>()?.isEmpty() == true
                adapter.submitList(productExtra?.jsonToList<ProductSubCat>())
            }

            INTENT_FROM_HOME_CATEGORY -> {
                // categoryId falls back to 0 when the intent has no extras. It is passed to the
                // view model as a string, so 7 becomes "7".
                mViewModel.getModelDetail(categoryId.toString())
            }

            else -> {
                adapter.submitList(productExtra?.jsonToList<ProductSubCat>())
            }
        }

        // The playbar is drawn right away. If StarrySky's playlist is empty, the coroutine waits
        // for the setFreeSongInfo job to finish and then draws the bar again, so it shows the song
        // that job installed.
        initPlayerInfo()
        if (StarrySky.with().playList.isEmpty()) {
            lifecycleScope.launch {
                PlayUtils.getInstance().setFreeSongInfo(this@SubCategoryActivity).join()
                initPlayerInfo()
            }
        }
    }

    override fun initImmersionBar() {
        immStateBar(mBinding.title.root)
        ImmersionBar.with(this@SubCategoryActivity, false).apply {
            navigationBarColor(R.color.bgDark)
        }.init()
    }


    override fun initListener() {
        mBinding.title.ibtnBack.setOnClickListener(this)
        mBinding.play.ivBtnPlay.setOnClickListener(this)
        mBinding.play.clPlaybar.setOnClickListener(this)
        // Progress updates the bar's progress view and duration text on each callback. onDestroy
        // replaces this listener so it no longer touches this activity's binding.
        StarrySky.with().setOnPlayProgressListener(object : OnPlayProgressListener {
            override fun onPlayProgress(currPos: Long, duration: Long) {
                PlayUtils.getInstance().setDurationView(PlayProgress(currPos, duration), mBinding.play.pvPlaybar, mBinding.play.tvPlayDuration)
            }
        })
    }

    override fun onDestroy() {
        // This is installed before super.onDestroy to replace the listener that captured mBinding.
        StarrySky.with().setOnPlayProgressListener(object : OnPlayProgressListener {
            override fun onPlayProgress(currPos: Long, duration: Long) {}
        })
        super.onDestroy()
    }

    // 初始化观察者
    override fun initObserve() {
        super.initObserve()
        // Each collect suspends until its flow ends, so each one runs in its own child coroutine
        // to run both at once. Both collectors feed the same adapter, so the most recent emission
        // from either flow decides what is shown.
        lifecycleScope.launch {
            launch {
                VLog.i("注册界面")
                mViewModel.productSubCat.collect {
                    VLog.i("渲染界面")
                    adapter.submitList(it)
                }
            }

            launch {
                mViewModel.moduleDetail.collect {
                    VLog.i("渲染界面2")
                    adapter.submitList(it)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
         val extras = intent.extras

         val title = extras?.getString("title", "")
         intentType = extras?.getInt("intentType")
         val productExtra = extras?.getString("list")
         val categoryId = extras?.getInt("categoryId")

        mBinding.title.tvTitle.text = title
        mBinding.rv.addItemDecoration(CommonItemDecoration(0, 20.getDp(), 0, 0, 0, 55.getDp()))
        mBinding.rv.adapter = adapter
        loadAdView(mBinding.title.adView)
    }

    /**
     * This is the same StarrySky.with() controller that the click handler calls directly.
     */
    private val playerControl: PlayerControl by lazy { StarrySky.with() }

    override fun mClick(v: View?) {
        when (v?.id) {
            R.id.ibtn_back -> {
                finish()
            }
            R.id.iv_btn_play -> {
                // canPlaySong has three outcomes. Null shows a toast and changes nothing. False
                // pauses playback. True toggles: a playing song pauses, a paused song resumes, and
                // otherwise the current song is stopped and played again from its SongInfo, or
                // nothing happens if there is none.
                lifecycleScope.launch(Dispatchers.Main) {
                    val canPlay = Account.canPlaySong(
                            this@SubCategoryActivity,
                            StarrySky.with().nowPlayingSongId
                    )
                    if (canPlay == null) {
                        showToast(this@SubCategoryActivity, getString(R.string.english_not_found))
                        return@launch
                    }
                    if (!canPlay) {
                        StarrySky.with().pauseMusic()
                    } else {
                        if (!StarrySky.with().isPlaying()) {
                            if (StarrySky.with().isPaused()) {
                                StarrySky.with().restoreMusic()
                            } else {
                                val songInfo: SongInfo? = StarrySky.with().getNowPlayingSongInfo()
                                if (songInfo != null) {
                                    StarrySky.with().stopMusic()
                                    StarrySky.with().playMusicByInfo(songInfo)
                                }
                            }
                        } else {
                            StarrySky.with().pauseMusic()
                        }

                    }
                }
            }

            R.id.cl_playbar -> {
                // Tapping anywhere on the playbar outside the play button opens the full player
                // screen.
                PlayerDetailActivity.launch(this)
            }
        }
    }

}
