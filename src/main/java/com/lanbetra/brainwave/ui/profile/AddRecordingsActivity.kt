/*
 * Shows the sessions a user can add to the playlist named by the "playlist_id" intent extra. At
 * start a coroutine fills the shared list the adapter reads: every session for super-package or
 * subscribed users, otherwise purchased sessions plus one free session. Tapping an item stores a
 * course-name row for this playlist. A LiveData observer on the playlist repository reloads the
 * English names already in this playlist and hands them to the adapter before redrawing.
 */
package com.lanbetra.brainwave.ui.profile

import android.os.Bundle
import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.adapter.profile.AddRecordingsAdapter
import com.lanbetra.brainwave.common.immStateBar
import com.lanbetra.brainwave.common.loadAdView
import com.lanbetra.brainwave.databinding.ActivityListBinding
import com.lanbetra.brainwave.entity.AddRecordings
import com.lanbetra.brainwave.entity.db.PlaylistCourseName
import com.lanbetra.brainwave.repository.PlaylistRepository
import com.lanbetra.brainwave.storge.Account
import com.lanbetra.brainwave.viewmodel.PlaylistCourseViewModel
import com.lanbetra.brainwave.viewmodel.UserPurchasedViewModel
import com.ok.common.base.BaseActivity
import com.ok.common.ext.getDp
import com.ok.common.widget.recyclerview.CommonItemDecoration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AddRecordingsActivity : BaseActivity<ActivityListBinding>() {
    private lateinit var lifecycleOwner: LifecycleOwner
    /**
     * Stays -1 when the intent has no "playlist_id" extra, and taps then store rows under -1.
     */
    var playlistId: Int = -1
    private val userPurchasedModel by lazy { UserPurchasedViewModel() }
    /**
     * The adapter gets this same list instance, so clearing and refilling it changes what it shows
     * once notified.
     */
    private val data by lazy { mutableListOf<AddRecordings>() }
    private val playListRepository by lazy { PlaylistRepository() }
    private val decoration by lazy { CommonItemDecoration(0, 0, 0, 10.getDp(), 0, 0) }
    internal val adapter by lazy {
        AddRecordingsAdapter(data) {
            // Each tap pairs the current playlistId with the tapped item's English name.
            val tmpName = PlaylistCourseName(null, playlistId, it.englishName)
            lifecycleScope.launch {
                PlaylistRepository().insertCourseName(tmpName)
            }
        }
    }

    override fun initData() {
        lifecycleOwner = this
        playlistId = intent.getIntExtra("playlist_id", playlistId)
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = adapter
        binding.rv.addItemDecoration(decoration)
        lifecycleScope.launch {
            val isSuper = Account.isSuperPackageUser()
            val isSubscribe = Account.isSubscribe()
            // Either flag unlocks the full session list, and the early return skips the
            // purchased-only branch.
            if (isSuper || isSubscribe) {
                val collects = userPurchasedModel.getAllSessions()
                data.clear()
                data.addAll(collects)
                launch(Dispatchers.Main) {
                    adapter.notifyDataSetChanged()
                }
                return@launch
            } else {
                val collects = userPurchasedModel.getUserBuySessions()
                data.clear()
                data.addAll(collects)
                // Users without a subscription also get the free session.
                val item = AddRecordings()
                item.englishName = "Calm Down"
                item.title = getString(R.string.free_product_name)
                item.sessionTime= getString(R.string.free_product_length)
                data.add(item)
                launch(Dispatchers.Main) {
                    adapter.notifyDataSetChanged()
                }
            }
        }
        // Runs on each emission while the activity is at least started, re-reading this playlist's
        // course names so the adapter can tell which items are already added.
        playListRepository.queryAllLiveData().observe(lifecycleOwner) {
            lifecycleScope.launch {
                val addCourseEnglishName =
                    PlaylistCourseViewModel().getUserPlaylistCourseEnglishName(playlistId)
                adapter.setAddCourseEnglishName(addCourseEnglishName)
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun initImmersionBar() {
        immStateBar(binding.title.root)
        ImmersionBar
            .with(this, false)
            .navigationBarColor(R.color.bgDark)
            .init()
    }

    override fun initListener() {
        binding.title.ibtnBack.setOnClickListener(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Removes every "+" from the shared string and trims the spaces left at its ends.
        binding.title.tvTitle.text = getString(R.string.add_recordings).replace("+", "").trim()
        loadAdView(binding.title.adView)
    }

    override fun mClick(v: View?) {
        // Only the back button is handled, and other ids are ignored.
        when (v?.id) {
            R.id.ibtn_back -> {
                finish()
            }
        }
    }
}
