/*
 * Shows the user's recently played songs in a list and plays them on tap. initData asks the view
 * model to load the list, and initView collects its recentlyList flow. Each emission is copied
 * into the shared data list that the adapter renders, an empty message is toggled, and the rows
 * are redrawn. Tapping a row fetches the playlist anew and hands it to PlayUtils with the matching
 * index. Events with code 1 only redraw the existing rows, and the back button finishes the
 * activity.
 */
package com.lanbetra.brainwave.ui.profile

import android.os.Bundle
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.gyf.immersionbar.ktx.immersionBar
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.adapter.profile.RecentlyPlayedAdapter
import com.lanbetra.brainwave.common.immStateBar
import com.lanbetra.brainwave.common.loadAdView
import com.lanbetra.brainwave.databinding.ActivityListBinding
import com.lanbetra.brainwave.entity.db.RecentlyPlayed
import com.lanbetra.brainwave.utils.video.PlayUtils
import com.lanbetra.brainwave.viewmodel.RecentlyPlayedViewModel
import com.ok.common.base.BaseEvent
import com.ok.common.base.BaseVMActivity

import kotlinx.coroutines.launch

class RecentlyPlayedActivity : BaseVMActivity<RecentlyPlayedViewModel, ActivityListBinding>() {

    /**
     * The adapter reads this same list instance, so it is only cleared and refilled in place,
     * never reassigned, and the adapter must be notified after each change.
     */
    private val data: MutableList<RecentlyPlayed> by lazy { mutableListOf() }
    private val adapter: RecentlyPlayedAdapter by lazy {
        // Plays the recently played songs, starting at the clicked position
        RecentlyPlayedAdapter(data) { _, position ->
            lifecycleScope.launch {
                // The playlist is fetched anew at click time, newest first, so its order may differ
                // from the rows shown; the clicked row's song is looked up in it by id.
                val recentlyPlayedViewModel = RecentlyPlayedViewModel()
                val recentlyPlayedSongInfo = recentlyPlayedViewModel.getRecentlyPlayedSongInfo()
                PlayUtils.getInstance().startPlaylist(this@RecentlyPlayedActivity, recentlyPlayedSongInfo, recentlyPlayedSongInfo.indexOfFirst { it.songId == data[position].songId })
            }
        }
    }

    override var isRegisterEvent: Boolean = true

    override fun initData() {
        // Starts the load whose result arrives through recentlyList, which is collected in
        // initView.
        mViewModel.getUserRecentlyPlayedList()
    }

    override fun initImmersionBar() {
        immStateBar(mBinding.title.root)
        immersionBar {
            navigationBarColor(R.color.bgDark)
        }
    }

    override fun initListener() {
        mBinding.title.ibtnBack.setOnClickListener(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.title.tvTitle.text = getString(R.string.profile_recent)
        mBinding.rv.adapter = adapter
        lifecycleScope.launch {
            // Each emission replaces the whole list, and an empty emission clears the rows and
            // shows the empty message.
            mViewModel.recentlyList.collect {
                data.clear()
                data.addAll(it)
                if (it.isEmpty()) {
                    mBinding.tvEmpty.setText(getString(R.string.recent_empty))
                    mBinding.tvEmpty.visibility = View.VISIBLE
                } else {
                    mBinding.tvEmpty.visibility = View.GONE
                }
                // This runs after the list is refilled, so the redrawn rows match data.
                adapter.notifyDataSetChanged()
            }
        }
        loadAdView(mBinding.title.adView)
    }

    override fun mClick(v: View?) {
        when (v?.id) {
            R.id.ibtn_back -> {
                finish()
            }
        }
    }

    override fun handleEvent(event: BaseEvent) {
        super.handleEvent(event)
        when(event.code){
            1->{
                // Redraws the current rows without reloading, so the list contents stay as last
                // collected.
                adapter.notifyDataSetChanged()
            }
        }
    }
}
