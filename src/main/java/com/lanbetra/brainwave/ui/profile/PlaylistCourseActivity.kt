/*
 * Lists the recordings of one playlist, identified by the "playlist_id" intent extra, and opens
 * screens for editing the playlist and adding recordings. initData connects the RecyclerView to an
 * adapter built over the shared data list, then observes PlaylistRepository.queryAllLiveData.
 * Every emission re-queries the playlist's recordings through PlaylistCourseViewModel and refills
 * data in place. A BaseEvent with code 1 only redraws the current list without querying again.
 */
package com.lanbetra.brainwave.ui.profile

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.adapter.profile.PlaylistCourseAdapter
import com.lanbetra.brainwave.common.immStateBar
import com.lanbetra.brainwave.common.loadAdView
import com.lanbetra.brainwave.databinding.ActivityPlaylistCourseBinding
import com.lanbetra.brainwave.entity.AddRecordings
import com.lanbetra.brainwave.repository.PlaylistRepository
import com.lanbetra.brainwave.viewmodel.PlaylistCourseViewModel
import com.ok.common.base.BaseActivity
import com.ok.common.base.BaseEvent
import com.ok.common.ext.getDp
import com.ok.common.widget.recyclerview.CommonItemDecoration

import kotlinx.coroutines.launch

class PlaylistCourseActivity : BaseActivity<ActivityPlaylistCourseBinding>() {

    override var isRegisterEvent = true
    /**
     * Stays -1 until initData reads the extra, and remains -1 if the extra is absent; the same
     * value goes to the adapter and to both child screens.
     */
    var playlistId = -1
    /**
     * Built over data, the same list object that initData clears and refills, so the list itself
     * is never reassigned.
     */
    internal val adapter by lazy { PlaylistCourseAdapter(data) }
    internal val data by lazy { mutableListOf<AddRecordings>() }
    private val decoration by lazy { CommonItemDecoration(0, 0, 0, getDp(15), 0, 0) }

    override fun handleEvent(event: BaseEvent) {
        super.handleEvent(event)
        when (event.code) {
            1 -> adapter.notifyDataSetChanged()
        }
    }

    override fun initImmersionBar() {
        immStateBar(mBinding.title.root)
        ImmersionBar.with(this, false).apply {
            navigationBarColor(R.color.bgDark)
            init()
        }
    }

    override fun initListener() {
        mBinding.title.ibtnBack.setOnClickListener(this)
        mBinding.tvEdit.setOnClickListener(this)
        mBinding.tvAddRecordings.setOnClickListener(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.title.tvTitle.text = intent.getStringExtra("playlist_Name") ?: ""
        loadAdView(mBinding.title.adView)
    }

    override fun initData() {
        // Read before setPlaylistId and before the observer is attached, since the adapter and
        // every reload use it.
        playlistId = intent.getIntExtra("playlist_id", -1)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = adapter
        adapter.setPlaylistId(playlistId)
        // Called once here; adding it again would stack a second copy of the spacing.
        mBinding.recyclerView.addItemDecoration(decoration)

        // 播单数据变化时重新加载录音列表
        PlaylistRepository().queryAllLiveData().observe(this, Observer { _ ->
            lifecycleScope.launch {
                // The emitted value is ignored: any playlist change triggers a fresh query for
                // this playlistId through a new PlaylistCourseViewModel.
                val list = PlaylistCourseViewModel().getAddRecordingsByPlaylistId(playlistId)
                data.clear()
                data.addAll(list)
                adapter.notifyDataSetChanged()
            }
        })
    }

    override fun mClick(v: View?) {
        when (v?.id) {
            R.id.ibtn_back -> finish()
            R.id.tv_edit -> {
                startActivity(Intent(this, PlaylistCourseEditActivity::class.java).apply {
                    putExtra("playlist_id", playlistId)
                })
            }
            // 添加录音
            R.id.tv_add_recordings -> {
                val intent = Intent(this, AddRecordingsActivity::class.java)
                intent.putExtra("playlist_id", playlistId)
                startActivity(intent)
            }
        }
    }
}
