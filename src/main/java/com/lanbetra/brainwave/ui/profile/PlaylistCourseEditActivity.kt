/*
 * Lets the user select recordings in one playlist and delete them. initData reads the playlist id
 * from the intent and binds the adapter to a list that it shares with a LiveData observer. Each
 * time the repository's playlist LiveData emits, the observer refills that list from
 * PlaylistCourseViewModel. mClick toggles select-all through the adapter, closes the screen, or
 * hands the adapter's selected ids to the view model for deletion and posts BaseEvent(2). The
 * delete branch does not refresh the list itself; the list changes only when the LiveData emits.
 */
package com.lanbetra.brainwave.ui.profile

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.brainwave.adapter.profile.PlaylistCourseEditAdapter
import com.lanbetra.brainwave.common.immStateBar
import com.lanbetra.brainwave.common.loadAdView
import com.lanbetra.brainwave.databinding.ActivityPlaylistEditBinding
import com.lanbetra.brainwave.entity.AddRecordings
import com.lanbetra.brainwave.repository.PlaylistRepository
import com.lanbetra.brainwave.viewmodel.PlaylistCourseViewModel
import com.ok.common.base.BaseActivity
import com.ok.common.base.BaseEvent
import com.ok.common.ext.getDp
import com.ok.common.utils.EventUtils
import com.ok.common.widget.recyclerview.CommonItemDecoration
import kotlinx.coroutines.launch

class PlaylistCourseEditActivity : BaseActivity<ActivityPlaylistEditBinding>() {
    /**
     * Tracks which label the left title button shows. It starts false to match the initial
     * select_all text, and a delete resets it.
     */
    private var isSelectAll = false
    private val adapter: PlaylistCourseEditAdapter by lazy {
        // The adapter holds the same list instance that initData clears and refills, so every
        // refill must be followed by a notify call.
        PlaylistCourseEditAdapter(data)
    }
    private val data by lazy {
        arrayListOf<AddRecordings>()
    }
    private val decoration: CommonItemDecoration by lazy { CommonItemDecoration(0, 0, 0, 10.getDp(), 0, 0) }

    override fun initImmersionBar() {
        immStateBar(binding.title.root)
        ImmersionBar.with(this, false)
            .navigationBarColor(com.lanbetra.brainwave.R.color.bgDark)
            .init()
    }

    override fun initData() {
        // Defaults to -1 when the extra is absent, and that value is still passed to the view
        // model query.
        val playlistId = intent.getIntExtra("playlist_id", -1)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(decoration)
        val playlistRepository = PlaylistRepository()
        // Reload this playlist's recordings whenever the playlists change
        playlistRepository.queryAllLiveData().observe(this){
            // Runs in lifecycleScope, so the reload is tied to this activity's lifecycle. Clearing
            // and then adding keeps the list reference the adapter holds.
            lifecycleScope.launch {
                val allBuy =  PlaylistCourseViewModel().getAddRecordingsByPlaylistId(playlistId)
                data.clear()
                data.addAll(allBuy)
                // The whole list is replaced, so a full data-set notify is used rather than
                // item-level updates.
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun initListener() {
        binding.title.tvTitleLeft.setOnClickListener(this)
        binding.title.tvTitleRight.setOnClickListener(this)
        binding.btnDelete.setOnClickListener(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.title.tvTitle.text = getString(com.lanbetra.brainwave.R.string.download_edit)
        binding.title.tvTitleRight.visibility = View.VISIBLE
        binding.title.tvTitleRight.text = getString(com.lanbetra.brainwave.R.string.common_close)
        // INVISIBLE hides the back button but keeps its layout space, while the left text button
        // takes over as the select-all toggle.
        binding.title.ibtnBack.visibility = View.INVISIBLE
        binding.title.tvTitleLeft.visibility = View.VISIBLE
        binding.title.tvTitleLeft.text = getString(com.lanbetra.brainwave.R.string.select_all)
        loadAdView(binding.title.adView)
    }

    override fun mClick(v: View?) {
        when (v?.id) {
            com.lanbetra.brainwave.R.id.tv_title_left -> {
                isSelectAll = isSelectAll.not()
                adapter.setIsSelectAll(isSelectAll)
                // While everything is selected, the label offers the opposite action,
                // cancel_select_all.
                if (isSelectAll) binding.title.tvTitleLeft.text = getString(
                    com.lanbetra.brainwave.R.string.cancel_select_all
                ) else binding.title.tvTitleLeft.text = getString(com.lanbetra.brainwave.R.string.select_all)
            }
            com.lanbetra.brainwave.R.id.tv_title_right -> {
                finish()
            }
            com.lanbetra.brainwave.R.id.btn_delete -> {
                // Selected ids are read before select-all is reset below, so a select-all delete
                // still covers every item.
                val arrayList = adapter.selectIds
                PlaylistCourseViewModel().deletePlaylistCourseBuyIds(arrayList)
                // Resets only when select-all was on. A manual partial selection leaves the
                // adapter's selection state as it is.
                if (isSelectAll) {
                    isSelectAll = false
                    adapter.setIsSelectAll(false)
                    binding.title.tvTitleLeft.text = getString(com.lanbetra.brainwave.R.string.select_all)
                }
                // Posts a BaseEvent with code 2 through EventUtils so that other subscribers are
                // told a deletion happened.
                EventUtils.sendEvent(BaseEvent(2))
            }
        }
    }
}
