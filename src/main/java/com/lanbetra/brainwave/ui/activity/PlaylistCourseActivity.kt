/*
 * Lists the recordings added to one playlist, chosen by the "playlist_id" extra. `initData` wires
 * the list and subscribes to two LiveData sources. Any emission of the all-playlists query reloads
 * this playlist's recordings off the main thread, then replaces the shared list on Main. A
 * play-status change only redraws the rows. The edit and add buttons open other screens with the
 * same id.
 */
package com.lanbetra.brainwave.ui.activity

import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lanbetra.baselibrary.mvp.BaseMvpActivity
import com.lanbetra.baselibrary.view.recyclerview.CommonItemDecoration
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.adapter.PlaylistCourseAdapter
import com.lanbetra.brainwave.bean.AddRecordings
import com.lanbetra.brainwave.mvp.model.PlaylistCourseModel
import com.lanbetra.brainwave.mvp.presenter.PlaylistCoursePresenter
import com.lanbetra.brainwave.mvp.view.PlaylistCourseView
import com.lanbetra.brainwave.repository.PlaylistRepository
import com.lanbetra.brainwave.utils.dip2px
import com.lanbetra.brainwave.viewmodel.getPlayStatusModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * PlaylistCourseActivity
 *     播放单，歌单音频列表
 */
class PlaylistCourseActivity : BaseMvpActivity<PlaylistCourseView, PlaylistCoursePresenter>() {
    override fun createPresenter(): PlaylistCoursePresenter {
        return PlaylistCoursePresenter()
    }

    override fun onError(errorCode: Int, errorMsg: String) {}
    override fun onFailure() {}

    /**
     * Stays -1 when the extra is missing, and that value is passed unchanged to the adapter and
     * both child screens.
     */
    private var playlistId = -1
    /**
     * Built on the `data` list, which `initData` later clears and refills before calling
     * `notifyDataSetChanged`.
     */
    private val adapter: PlaylistCourseAdapter by lazy {
        PlaylistCourseAdapter(data)
    }
    private val data: MutableList<AddRecordings> by lazy {
        mutableListOf()
    }
    /**
     * Only the fourth argument is non-zero: 15 dp converted to pixels.
     */
    private val decoration: CommonItemDecoration by lazy {
        CommonItemDecoration(0, 0, 0, dip2px(15f), 0, 0)
    }

    override fun initView() {
        super.initView()
        // A missing name leaves the title empty instead of null.
        val playlistName = intent.getStringExtra("playlist_Name")
        findViewById<TextView>(R.id.tv_title).text = playlistName ?: ""
    }

    override fun initData() {
        // This must run before the adapter and the observer below read `playlistId`, or both would
        // see -1.
        playlistId = intent.getIntExtra("playlist_id", -1)
        findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
        adapter.playlistId = playlistId
        findViewById<RecyclerView>(R.id.recycler_view).addItemDecoration(decoration)

        // The emitted value is ignored; any change to the playlist data triggers a fresh query for
        // this single id.
        PlaylistRepository().queryAllLiveData().observe(this, Observer {
            // The query runs off the main thread. The adapter's list is refilled and refreshed
            // back on Main.
            GlobalScope.launch {
                val latestData = PlaylistCourseModel().getAddRecordingsByPlaylistId(playlistId)
                launch(Dispatchers.Main) {
                    // Clearing and refilling on Main keeps the adapter from seeing a half-filled
                    // list while laying out rows.
                    data.clear()
                    data.addAll(latestData)
                    adapter.notifyDataSetChanged()
                }
            }
        })

        // Only a redraw is needed here; the list contents are not reloaded.
        getPlayStatusModel(this).liveData.observe(this, Observer {
            adapter.notifyDataSetChanged()
        })
    }

    override fun setListener() {
        findViewById<FrameLayout>(R.id.fl_back).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_edit).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_add_recordings).setOnClickListener(this)
    }

    /**
     * Edit and add both forward the same `playlistId`, so they act on this playlist.
     */
    override fun mClick(v: View?) {
        when (v?.id) {
            R.id.fl_back -> {
                finish()
            }
            R.id.tv_edit -> {
                val intent = Intent(this, PlaylistCourseEditActivity::class.java)
                intent.putExtra("playlist_id", playlistId)
                startActivity(intent)
            }
            R.id.tv_add_recordings -> {
                val intent = Intent(this, AddRecordingsActivity::class.java)
                intent.putExtra("playlist_id", playlistId)
                startActivity(intent)
            }
        }
    }

    override fun attachLayoutRes(): Int = R.layout.activity_playlist_course
}
